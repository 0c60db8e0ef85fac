package com.jalvovik.Fedup.complaint.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.jalvovik.Fedup.R;

import fedup.AppTestCase;
import fedup.server.ApiServer;
import fedup.server.ComplaintRoutes;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SigningAuthorizationActivityTest extends AppTestCase {

    private static void draw(View pad) {
        pad.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 600, 300);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, 120, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 400, 200, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 400, 200, 0));
    }

    @Test
    public void aSignedOrderIsSubmittedAndShowsInTheOrderList() throws Exception {
        ApiServer.User user = server.userOfToken(login("Li Lei", "13800000031"));
        String orderId = ComplaintRoutes.openOrder(user, "0");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SigningAuthorizationActivity.class);
        intent.putExtra("orderId", orderId);
        SigningAuthorizationActivity signing = start(SigningAuthorizationActivity.class, intent);
        waitUntil(() -> server.requests.stream().anyMatch(r -> r.contains("signaturePath")));
        idle();

        tap(signing.findViewById(R.id.next));
        assertTrue(shownText(signing.getString(R.string.please_complete_signature_msg)));

        tap(signing.findViewById(R.id.authorize_set));
        Intent signIntent = nextStarted();
        SignatureActivity signature = start(SignatureActivity.class, signIntent);
        tap(signature.findViewById(R.id.tv_confirm));
        assertTrue(shownText(signature.getString(R.string.signature_ts)));
        draw(signature.binding.signatureView);
        tap(signature.findViewById(R.id.tv_confirm));
        tap(windowView(R.id.tv_confirm));
        waitUntil(signature::isFinishing);
        assertTrue(String.valueOf(ComplaintRoutes.storedOrder(user, orderId).get("certificate_pic")).endsWith(".png")
                || String.valueOf(ComplaintRoutes.storedOrder(user, orderId).get("certificate_pic")).endsWith(".jpg"));
        shadowOf(signing).receiveResult(signIntent, shadowOf(signature).getResultCode(), shadowOf(signature).getResultIntent());
        idle();

        tap(signing.findViewById(R.id.next));
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        assertEquals(ComplaintProcessActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(next[0].getBooleanExtra("mIsSuccess", false));
        assertEquals("submitted", ComplaintRoutes.storedOrder(user, orderId).get("status"));
        start(ComplaintProcessActivity.class, next[0]);
    }
}
