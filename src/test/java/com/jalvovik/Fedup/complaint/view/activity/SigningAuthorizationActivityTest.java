/*
 * Drives the signing step of a complaint against the test server. One helper seeds an order whose
 * documents are already uploaded, another feeds a short stroke to the signature pad, and a third
 * reads the order list over HTTP with the login token. The first test signs and submits, follows
 * the flow to the process and main screens, then checks that the server lists the order. The
 * second opens the pad directly for a signature the review asked to redo, and checks the stored
 * certificate is replaced and the edit request cleared.
 */
package com.jalvovik.Fedup.complaint.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.jalvovik.Fedup.R;

import fedup.AppTestCase;
import fedup.server.ApiServer;
import fedup.server.ComplaintRoutes;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.ArrayList;

import com.jalvovik.Fedup.complaint.param.ParamFlightData;
import com.jalvovik.Fedup.mine.model.OrderEdit;
import com.jalvovik.Fedup.mine.model.OrderEditPage;
import com.jalvovik.Fedup.mine.view.activity.OrderDetailsActivity;

public class SigningAuthorizationActivityTest extends AppTestCase {

    /** An order past step 4: its required documents are on the server. */
    @SuppressWarnings("unchecked")
    private static String orderWithDocuments(ApiServer.User user) {
        String orderId = ComplaintRoutes.openOrder(user, "0");
        Map<String, List<String>> documents =
                (Map<String, List<String>>) ComplaintRoutes.storedOrder(user, orderId).get("documents");
        // The stored order's documents map is changed in place, so the server then reports a
        // boarding pass and a passport as uploaded. The unchecked cast above assumes the route
        // stores that value as a map of lists.
        documents.put("boarding_pass", Collections.singletonList(server.url() + "uploads/bp.jpg"));
        documents.put("passport", Collections.singletonList(server.url() + "uploads/pp.jpg"));
        return orderId;
    }

    /**
     * Sends down, move and up events 10 and 20 ms apart, going from (10,10) to (60,40). This makes
     * one stroke that the pad accepts as a signature. All three events share the down time t, as
     * MotionEvent.obtain expects.
     */
    private static void draw(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60, 40, 0));
    }

    /**
     * Reads the type 1 order list with the Token header and returns the raw JSON body.
     * getInputStream throws on an error status, which fails the test.
     */
    private String orderList(String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "api/app/orderList?type=1").openConnection();
        c.setRequestProperty("Token", token);
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void aSignedOrderIsSubmittedAndShowsInTheOrderList() throws Exception {
        String token = login("Li Lei", "13800000041");
        ApiServer.User user = server.userOfToken(token);
        String orderId = orderWithDocuments(user);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SigningAuthorizationActivity.class)
                .putExtra("orderId", orderId);
        SigningAuthorizationActivity signing = start(SigningAuthorizationActivity.class, intent);
        // shownText can throw a checked exception, so the lambda rethrows it unchecked. The
        // empty-signature tip appearing means the page has loaded.
        waitUntil(() -> {
            try {
                return shownText(signing.getString(R.string.signature_empty_tips));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Pressing next before signing must be refused with the complete-signature prompt.
        tap(signing.findViewById(R.id.next));
        assertTrue(shownText(signing.getString(R.string.please_complete_signature_msg)));

        // The sign button starts the pad for a result. Robolectric only records the intent, so the
        // test starts the pad from it and later answers the same request with receiveResult.
        tap(signing.findViewById(R.id.authorize_set));
        Intent request = nextStarted();
        SignatureActivity pad = start(SignatureActivity.class, request);
        draw(pad.binding.signatureView);
        tap(pad.findViewById(R.id.tv_confirm));
        // The second confirm belongs to a dialog that the first tap opens, hence shownView rather
        // than the pad's own views.
        tap(shownView(R.id.tv_confirm));
        waitUntil(pad::isFinishing);
        // Passes the pad's result code and intent back to the signing page as the answer to the
        // original request. idle then runs the work this posts.
        shadowOf(signing).receiveResult(request, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        idle();
        // the signed amounts read white on red
        TextView actual = signing.findViewById(R.id.tvActualAmount);
        assertEquals(signing.getColor(R.color.text_red), actual.getBackgroundTintList().getDefaultColor());
        assertEquals(Color.WHITE, actual.getCurrentTextColor());

        tap(signing.findViewById(R.id.next));
        // Submitting calls the server first, so the test waits until an activity start has been
        // recorded.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent result = nextStarted();
        assertEquals(ComplaintProcessActivity.class.getName(), result.getComponent().getClassName());
        ComplaintProcessActivity process = start(ComplaintProcessActivity.class, result);
        assertTrue(process.mIsSuccess);
        // the title shows whole, clear of the red envelope rules at the bar's end
        TextView title = findText(process.getTitleBar(), process.getString(R.string.complaint_success));
        TextView rules = findText(process.getTitleBar(), process.getString(R.string.detailed_rules_tip3));
        assertEquals(0, title.getLayout().getEllipsisCount(0));
        int[] titleAt = new int[2], rulesAt = new int[2];
        title.getLocationOnScreen(titleAt);
        rules.getLocationOnScreen(rulesAt);
        // The title's right edge, its x plus its width, must not pass the left x of the rules
        // text.
        assertTrue(titleAt[0] + title.getWidth() <= rulesAt[0]);
        // The order number is FD followed by the order id. The server's list must hold that number
        // together with status 1.
        assertEquals("FD" + orderId, process.complaintOrderid);
        tap(process.findViewById(R.id.tv_back_success));
        assertEquals(com.jalvovik.Fedup.MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        String list = orderList(token);
        // The list is passed as the message, so a failure prints the whole body.
        assertTrue(list, list.contains("\"order_no\":\"FD" + orderId + "\"") && list.contains("\"status\":1"));
    }

    @Test
    public void aSignatureTheReviewAsksForAgainIsSignedWithTheLetterPreviewed() throws Exception {
        ApiServer.User user = server.userOfToken(login("Li Lei", "13800000042"));
        String orderId = orderWithDocuments(user);
        // A certificate picture is stored beforehand, so the test can see it replaced by the new
        // signature upload.
        ComplaintRoutes.storedOrder(user, orderId).put("certificate_pic", server.url() + "uploads/old.png");
        ComplaintRoutes.requestEdit(user, orderId, 0, 0, 1, false, false, "Please sign again");
        int id = Integer.parseInt(orderId);
        // The pad is started directly with an OrderEdit carrying the review note and a
        // ParamFlightData. Both hold the numeric order id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignatureActivity.class)
                .putExtra("order_edit", new OrderEdit("", "", "", id, new OrderEditPage(0, 1, 0), "", "Please sign again"))
                .putExtra("paramFlightData", new ParamFlightData(new ArrayList<>(), "", "", -1, id));
        SignatureActivity pad = start(SignatureActivity.class, intent);
        assertTrue(shownText("Please sign again"));

        // The title bar's right action previews the letter. The started intent's url must point at
        // the server's letters path for this order.
        tap(pad.findViewById(R.id.tv_title_bar_right));
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(server.url() + "letters/" + orderId + ".png", nextStarted().getStringExtra("url"));

        // Confirming a blank pad only shows the signature tip.
        tap(pad.findViewById(R.id.tv_confirm));
        assertTrue(shownText(pad.getString(R.string.signature_ts)));
        draw(pad.binding.signatureView);
        // Three confirms follow: the pad's own, the dialog's tv_confirm, and a further dialog's
        // confirm. After these, order details opens with the resubmit toast.
        tap(pad.findViewById(R.id.tv_confirm));
        tap(shownView(R.id.tv_confirm));
        tap(shownView(R.id.confirm));
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(OrderDetailsActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(pad.getString(R.string.toast_resubmit), toastText());
        // The stored certificate now points at a signature upload, and the order's edit request
        // has been removed.
        assertTrue(String.valueOf(ComplaintRoutes.storedOrder(user, orderId).get("certificate_pic")).contains("/signature."));
        assertEquals(null, ComplaintRoutes.storedOrder(user, orderId).get("order_edit"));
    }
}
