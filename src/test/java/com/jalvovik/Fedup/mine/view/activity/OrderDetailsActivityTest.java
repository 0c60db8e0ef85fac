/*
 * Drives the order detail screen against orders the fake server holds, each made by Orders.add
 * with a state and then given fields such as schedule, penalty or payable. Each test opens the
 * screen through open, which waits for the list, then taps through the screen's buttons, dialogs
 * and the activities they request. It then checks either the intents started or what the server
 * recorded: its request log, the order map and the user's payments. The pay tests share
 * payDialogOfAnOrderToPay to reach the pay method dialog, and install makes the WeChat package
 * count as installed.
 */
package com.jalvovik.Fedup.mine.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.PayWebViewActivity;
import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.mine.Orders;

import fedup.server.ApiServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OrderDetailsActivityTest extends MineScreenTestCase {

    /**
     * The screen gets the order through the orderId extra, the order map's id as text. The wait
     * for more than one row means callers only get the screen once its list holds at least two
     * rows.
     */
    private OrderDetailsActivity open(Map<String, Object> order) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class);
        intent.putExtra("orderId", String.valueOf(order.get("id")));
        OrderDetailsActivity a = start(OrderDetailsActivity.class, intent);
        waitUntil(() -> a.getBinding().rvList.getAdapter().getItemCount() > 1);
        return a;
    }

    /** The shown text view with this text in any window, or null. */
    private View withText(String text) {
        // Walks the views of every window breadth first, starting from the window roots, and
        // returns null when nothing matches.
        java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>(windows());
        View found = null;
        while (!queue.isEmpty()) {
            View v = queue.poll();
            // There is no early return: found is overwritten, so of several shown views with
            // exactly this text, the last one reached wins. A view holding the text only inside a
            // longer one does not match.
            if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) found = v;
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) queue.add(((ViewGroup) v).getChildAt(i));
            }
        }
        return found;
    }

    /**
     * One schedule entry of an order; the progress screen titles itself with toplevel, as the
     * first test checks.
     */
    private static Map<String, Object> step(String top, String content) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("toplevel", top);
        s.put("content", content);
        s.put("created_at", "2026-12-02 10:00:00");
        return s;
    }

    @Test
    public void showsTheOrderAndItsStepsAndOpensTheProgressOfAStep() throws Exception {
        ApiServer.User user = server.userOfToken(login("Detail", "13800001321"));
        Map<String, Object> order = Orders.add(user, 1);
        List<Map<String, Object>> steps = new ArrayList<>();
        // Both steps share one toplevel, so the progress screen opened from one row lists both of
        // them.
        steps.add(step("Review", "Submitted"));
        steps.add(step("Review", "Documents checked"));
        order.put("schedule", steps);
        OrderDetailsActivity a = open(order);
        assertEquals(a.getString(R.string.order_no_hint) + order.get("order_no"), a.tvOrderNo.getText().toString());
        RecyclerView list = a.getBinding().rvList;
        // scrolledTo hands back the row view at position 1, and the more button is looked up
        // inside that row only.
        tap(scrolledTo(list, 1).findViewById(R.id.item_order_carriage_more));
        Intent next = nextStarted();
        assertEquals(ComplaintProgressActivity.class.getName(), next.getComponent().getClassName());
        ComplaintProgressActivity progress = start(ComplaintProgressActivity.class, next);
        waitUntil(() -> progress.getBinding().recyclerList.getAdapter().getItemCount() == 2);
        assertEquals("Review", progress.getBinding().titleText.getText().toString());
    }

    @Test
    public void theMoreMenuOffersWhatTheOrderHas() throws Exception {
        ApiServer.User user = server.userOfToken(login("Menu", "13800001322"));
        Map<String, Object> order = Orders.add(user, 1);
        Map<String, Object> enclosure = new LinkedHashMap<>();
        enclosure.put("order_id", order.get("id"));
        enclosure.put("id", 31);
        // An enclosure linked by order_id is what the menu's apply_more entry opens, carrying the
        // enclosure id 31 and the order number.
        order.put("enclosure_real", enclosure);
        OrderDetailsActivity a = open(order);
        View more = a.findViewById(R.id.rl_more);
        assertTrue(more.isShown() && more.getWidth() > 0);
        tap(more);
        assertNotNull(withText(a.getString(R.string.li_007_0_bottom_notice)));
        assertEquals(null, withText(a.getString(R.string.apply_bank)));
        // withText returns the label itself, so the tap goes one level up to its parent.
        tap((View) withText(a.getString(R.string.apply_more)).getParent());
        Intent next = nextStarted();
        assertEquals(31, next.getIntExtra("id", 0));
        assertEquals(order.get("order_no"), next.getStringExtra("order_no"));
    }

    @Test
    public void anOrderAwaitingReviewIsCancelledFromItsDetail() throws Exception {
        ApiServer.User user = server.userOfToken(login("Canceller", "13800001327"));
        // State 0 is the order awaiting review, whose bottom button leads to cancelling.
        Map<String, Object> order = Orders.add(user, 0);
        OrderDetailsActivity a = open(order);
        tap(a.getBinding().tvPay);
        // The first dialog is left with tv_cancel and the flag must still be unset, so only the
        // confirm button cancels.
        tap(shownView(R.id.tv_cancel));
        assertFalse(Boolean.TRUE.equals(order.get("cancelled")));
        tap(a.getBinding().tvPay);
        View confirm = shownView(R.id.tv_confirm);
        // A positive width shows the confirm button has been laid out in the shown dialog before
        // it is tapped.
        assertTrue(confirm.getWidth() > 0);
        tap(confirm);
        waitUntil(() -> Boolean.TRUE.equals(order.get("cancelled")));
    }

    /**
     * Registers an enabled package with Robolectric's shadow package manager so the app finds that
     * pay app installed. Without it, the WeChat path ends in the not-installed toast, as
     * withoutAPayAppNothingIsAskedOfTheServer shows.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.enabled = true;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Adds an order in state 2 whose payable and payment both hold the given amount, opens it and
     * confirms the pay dialog. With 30.00 the pay method dialog follows, while 0.00 makes the
     * screen complete the order through the freeOrder request instead.
     */
    private OrderDetailsActivity payDialogOfAnOrderToPay(ApiServer.User user, String payment) throws Exception {
        Map<String, Object> order = Orders.add(user, 2);
        order.put("payable", payment);
        order.put("payment", payment);
        OrderDetailsActivity a = open(order);
        tap(a.getBinding().tvPay);
        tap(shownView(R.id.tv_confirm));
        return a;
    }

    @Test
    public void payingWithWeChatEndsUnpaidAndTheResultSaysSo() throws Exception {
        ApiServer.User user = server.userOfToken(login("Payer", "13800001323"));
        install("com.tencent.mm");
        payDialogOfAnOrderToPay(user, "30.00");
        tap(shownView(R.id.wechat_text));
        tap(shownView(R.id.pay));
        // The test waits for the pay request's line in the server log, then idles before reading
        // the started intent, so the answer has had its effect.
        waitUntil(() -> server.requests.contains("POST fedup/OrderWxPay 200"));
        idle();
        Intent web = nextStarted();
        assertEquals(PayWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(2, web.getIntExtra("mState", 0));

        // Built with a controller rather than start, so the test can later pause and resume the
        // page as a user leaving for the pay app and coming back.
        ActivityController<PayWebViewActivity> controller = Robolectric.buildActivity(PayWebViewActivity.class, web).setup();
        WebView view = controller.get().getBinding().webView;
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith(server.url() + "pay/"));
        // the pay page hands the payment to WeChat; the user comes back without paying
        Uri wx = Uri.parse("weixin://wap/pay?prepayid=" + web.getStringExtra("orderNo"));
        // Feeds the page's web view client a weixin link as if the pay page had navigated to it.
        // The request is a minimal main-frame GET whose getUrl returns that link, and the client
        // answers by starting an ACTION_VIEW intent.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, new WebResourceRequest() {
            public Uri getUrl() { return wx; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new LinkedHashMap<>(); }
        });
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
        // Pausing and resuming stands for the return from the pay app, after which the page asks
        // for the payment result screen.
        controller.pause().resume();
        idle();
        Intent result = nextStarted();
        assertEquals(PaymentResultActivity.class.getName(), result.getComponent().getClassName());

        PaymentResultActivity shown = start(PaymentResultActivity.class, result);
        waitUntil(() -> shown.getString(R.string.error_msg_3).contentEquals(shown.getBinding().titleText.getText()));
        // The fake server answers payCheck with 400 because no payment of this user is marked
        // paid, and the result screen titles itself with error_msg_3.
        assertTrue(server.requests.contains("GET fedup/payCheck 400"));
        tap(shown.findViewById(R.id.tvToReward));
        assertTrue(shown.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPaidOrdersResultTakesARewardAndGoesBack() throws Exception {
        ApiServer.User user = server.userOfToken(login("Paid", "13800001327"));
        Map<String, Object> order = Orders.add(user, 2);
        // the one payment this test itself marks paid
        Map<String, Object> payment = new LinkedHashMap<>();
        // The out_trade_no must equal the orderNo extra below: P before the order id, so an order
        // with id 7 pairs with P7.
        payment.put("out_trade_no", "P" + order.get("id"));
        payment.put("paid", Boolean.TRUE);
        ((List<Map<String, Object>>) user.data.computeIfAbsent("payments", k -> new ArrayList<>())).add(payment);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentResultActivity.class)
                .putExtra("orderNo", "P" + order.get("id")).putExtra("orderId", String.valueOf(order.get("id")))
                .putExtra("mState", 2);
        PaymentResultActivity shown = start(PaymentResultActivity.class, intent);
        // back_to_order_list in the detail text marks the paid outcome, against error_msg_3 in the
        // title when unpaid.
        waitUntil(() -> shown.getString(R.string.back_to_order_list).contentEquals(shown.getBinding().detailText.getText()));
        tap(shown.findViewById(R.id.tvToReward));
        // a preset amount fills the field, and the reward goes on to the pay methods
        tap(shownView(R.id.tv_reward_money2));
        assertEquals("10", ((TextView) shownView(R.id.et_amount)).getText().toString());
        tap(shownView(R.id.ll_confirm));
        waitUntil(() -> shownView(R.id.wechat_text) != null);
        tap(shown.findViewById(R.id.tvViewOrder));
        assertTrue(shown.isFinishing());
    }

    @Test
    public void withoutAPayAppNothingIsAskedOfTheServer() throws Exception {
        ApiServer.User user = server.userOfToken(login("NoApp", "13800001324"));
        OrderDetailsActivity a = payDialogOfAnOrderToPay(user, "30.00");
        tap(shownView(R.id.wechat_text));
        tap(shownView(R.id.pay));
        // The toast comes before any request, so the user's payments key is never created, unlike
        // with the payment helpers that create it on first use.
        assertEquals(a.getString(R.string.wx_not_installed), toastText());
        assertEquals(null, user.data.get("payments"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aZeroAmountCompletesTheOrderWithoutPaying() throws Exception {
        ApiServer.User user = server.userOfToken(login("Free", "13800001325"));
        OrderDetailsActivity a = payDialogOfAnOrderToPay(user, "0.00");
        // A zero amount goes to freeOrder rather than to a pay request. The first order's state
        // turns 3 and the screen shows order_status_info2.
        waitUntil(() -> server.requests.contains("PUT app/v2.1/freeOrder 200"));
        waitUntil(() -> withText(a.getString(R.string.order_status_info2)) != null);
        assertEquals(3, ((List<Map<String, Object>>) user.data.get("orders")).get(0).get("state"));
        assertEquals(null, user.data.get("payments"));
    }

    @Test
    public void theReceiptAndThePenaltyOfAnOrderToPay() throws Exception {
        ApiServer.User user = server.userOfToken(login("Receipt", "13800001326"));
        Map<String, Object> order = Orders.add(user, 2);
        order.put("payable", "30.00");
        // Payable and payment differ here, unlike in the pay helper, and the penalty map makes the
        // penalty row show.
        order.put("payment", "50.00");
        order.put("certificate_pic", server.url() + "receipts/1.png");
        Map<String, Object> penalty = new LinkedHashMap<>();
        penalty.put("total", "20.00");
        penalty.put("op_amount", "20.00");
        order.put("penalty", penalty);
        OrderDetailsActivity a = open(order);
        // the header shows above the steps, and the bottom button tells what it does
        assertTrue(a.tvOrderNo.isShown() && a.tvOrderNo.getHeight() > 0);
        assertEquals(a.getString(R.string.str_item_order_info_status_2), a.getBinding().tvPay.getText().toString());
        assertTrue(a.getBinding().tvPay.getWidth() > 0);
        assertEquals(View.VISIBLE, a.rlPenalty.getVisibility());
        // each amount shows in its row beside what it is
        assertEquals(a.rlPenalty, a.tvPenaltyAmount.getParent());
        assertNotNull(findText(a.rlPenalty, a.getString(R.string.penalty)));
        assertEquals(a.rlTwo, a.tvServiceAmount.getParent());
        assertNotNull(findText(a.rlTwo, a.getString(R.string.text_payable)));
        // ll_penalty is looked up from the root view, so the tap reaches it wherever it sits in
        // the hierarchy. The penalty list that opens holds one row.
        tap(a.rlPenalty.getRootView().findViewById(R.id.ll_penalty));
        RecyclerView rows = (RecyclerView) shownView(R.id.recycler);
        assertEquals(1, rows.getAdapter().getItemCount());

        // With certificate_pic set, the title bar's right text opens the receipt image by its url
        // with zoom on.
        tap(a.findViewById(R.id.tv_title_bar_right));
        Intent web = nextStarted();
        assertEquals(server.url() + "receipts/1.png", web.getStringExtra("url"));
        assertTrue(web.getBooleanExtra("openZoom", false));
    }
}
