/*
 * Drives the complaint-order screen, whose pager holds an unfinished-orders list and a
 * completed-orders list, against orders planted with the shared Orders helper. The tests cover
 * cancelling an order awaiting review and moving on to give reasons, deleting a completed order,
 * returning to the main screen when opened from the widget, and paying a reward through WeChat.
 * They also cover completing a to-pay order with nothing due and then paying the next order.
 * Cancel and delete each go through a confirmation dialog whose cancel button is tried first and
 * must leave the order untouched.
 */
package com.jalvovik.Fedup.mine.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.mine.Orders;
import com.jalvovik.Fedup.mine.view.fragment.CompletedOrderFragment;
import com.jalvovik.Fedup.mine.view.fragment.UnFinishOrderFragment;

import fedup.server.ApiServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

public class MineComplaintActivityTest extends MineScreenTestCase {

    /**
     * mType picks the starting pager page: 0 shows unfinished orders, and 1 shows the completed
     * list, as one test checks.
     */
    private MineComplaintActivity open(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineComplaintActivity.class);
        intent.putExtra("mType", tab);
        return start(MineComplaintActivity.class, intent);
    }

    /**
     * Finds the fragment of the given class among the activity's fragments and treats its root
     * view as the list. Throws AssertionError when no such fragment exists.
     */
    private RecyclerView list(MineComplaintActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (RecyclerView) f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private View rowView(RecyclerView list, int id) throws InterruptedException {
        // Scrolls the first row into view and returns its child with the given id.
        return scrolledTo(list, 0).findViewById(id);
    }

    @Test
    public void cancelsAnOrderAwaitingReviewAndAsksWhy() throws Exception {
        ApiServer.User user = server.userOfToken(login("Orderer", "13800001301"));
        Map<String, Object> order = Orders.add(user, 0);
        // A state-3 order belongs on the completed list, so the unfinished list shows only one
        // row.
        Orders.add(user, 3);
        MineComplaintActivity a = open(0);
        RecyclerView list = list(a, UnFinishOrderFragment.class);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        tap(rowView(list, R.id.item_order_info_status_order));
        tap(shownView(R.id.tv_cancel));
        // The server sets "cancelled" on the order only when a cancel request arrives, so
        // dismissing the dialog must leave it unset.
        assertFalse(Boolean.TRUE.equals(order.get("cancelled")));
        tap(rowView(list, R.id.item_order_info_status_order));
        tap(shownView(R.id.tv_confirm));
        waitUntil(() -> Boolean.TRUE.equals(order.get("cancelled")));
        // A one-slot array lets the lambda store the intent it polls, since a lambda cannot assign
        // a local variable.
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = nextStarted()) != null);
        Intent next = started[0];
        assertEquals(CancelOrderMoreActivity.class.getName(), next.getComponent().getClassName());
        // The reasons screen receives the cancelled order's number.
        assertEquals(order.get("order_no"), next.getStringExtra("order_no"));
        // After cancelling, the list is either empty or its first row is no longer of view type 0.
        waitUntil(() -> list.getAdapter().getItemCount() == 0 || list.getAdapter().getItemViewType(0) != 0);
    }

    @Test
    public void theCompletedTabOpensFromTheRouteAndDeletesAnOrder() throws Exception {
        ApiServer.User user = server.userOfToken(login("Finisher", "13800001302"));
        // The state-1 order stays on the unfinished list, so the completed list holds only the
        // state-3 order.
        Orders.add(user, 1);
        Map<String, Object> done = Orders.add(user, 3);
        MineComplaintActivity a = open(1);
        assertEquals(1, a.getBinding().pager.getCurrentItem());
        RecyclerView list = list(a, CompletedOrderFragment.class);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        View delete = rowView(list, R.id.item_order_info_survey_completed);
        assertEquals(a.getString(R.string.delete), ((android.widget.TextView) delete).getText().toString());
        // A positive width shows the delete button is laid out, not just present in the hierarchy.
        assertTrue(delete.getWidth() > 0);
        tap(delete);
        tap(shownView(R.id.tv_cancel));
        // Requests are logged as method, path and status; cancelling must send no orderDel.
        assertFalse(server.requests.contains("PUT app/v2.1/orderDel 200"));
        tap(delete);
        tap(shownView(R.id.tv_confirm));
        // The server marks the order "removed" once the delete request arrives.
        waitUntil(() -> Boolean.TRUE.equals(done.get("removed")));
        assertTrue(server.requests.contains("PUT app/v2.1/orderDel 200"));
    }

    @Test
    public void openedFromTheWidgetBackGoesToTheMainScreen() throws Exception {
        login("Widget", "13800001303");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineComplaintActivity.class);
        intent.putExtra("isAppWidget", true);
        MineComplaintActivity a = start(MineComplaintActivity.class, intent);
        assertEquals(a.getColor(R.color.black),
                findText(a.getTitleBar(), a.getString(R.string.complaint_order)).getCurrentTextColor());
        assertTrue(a.fromWidget);
        a.onBackPressed();
        // The widget flag makes back start MainActivity.
        assertEquals("com.jalvovik.Fedup.MainActivity", nextStarted().getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aRewardForACompletedOrderGoesToThePayPage() throws Exception {
        ApiServer.User user = server.userOfToken(login("Thanks", "13800001304"));
        // Registering a package named com.tencent.mm makes WeChat appear installed, so the WeChat
        // pay option can be chosen.
        android.content.pm.PackageInfo wechat = new android.content.pm.PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new android.content.pm.ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        wechat.applicationInfo.enabled = true;
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        Map<String, Object> done = Orders.add(user, 3);
        MineComplaintActivity a = open(1);
        RecyclerView list = list(a, CompletedOrderFragment.class);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        tap(rowView(list, R.id.item_order_info_status_order));
        ((android.widget.EditText) shownView(R.id.et_amount)).setText("8");
        tap(shownView(R.id.ll_confirm));
        tap(shownView(R.id.wechat_text));
        tap(shownView(R.id.pay));
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = nextStarted()) != null);
        // The screen started after paying receives mState 3.
        assertEquals(3, started[0].getIntExtra("mState", 0));
        Map<String, Object> payment = ((java.util.List<Map<String, Object>>) user.data.get("payments")).get(0);
        assertEquals("reward", payment.get("type"));
        assertEquals("8", payment.get("payment"));
        assertEquals(done.get("id"), payment.get("id"));
        // The server records a reward payment for the order's id that is still marked unpaid.
        assertEquals(Boolean.FALSE, payment.get("paid"));
    }

    @Test
    public void anOrderToPayWithNothingToPayCompletesFromTheList() throws Exception {
        ApiServer.User user = server.userOfToken(login("Zero", "13800001305"));
        Map<String, Object> order = Orders.add(user, 2);
        // With a payment of "0.00", confirming must complete the order directly.
        order.put("payment", "0.00");
        MineComplaintActivity a = open(0);
        RecyclerView list = list(a, UnFinishOrderFragment.class);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        tap(rowView(list, R.id.item_order_info_status_order));
        tap(shownView(R.id.tv_confirm));
        waitUntil(() -> Integer.valueOf(3).equals(order.get("state")));
        // The order completes to state 3 without creating any payment record.
        assertEquals(null, user.data.get("payments"));
    }

    @Test
    public void afterAnOrderWithNothingToPayTheNextOrderShowsItsAmountAndThePayMethods() throws Exception {
        ApiServer.User user = server.userOfToken(login("Payer", "13800002103"));
        Map<String, Object> due = Orders.add(user, 2);
        // The order still due has payable and payment of 120.00.
        due.put("payable", "120.00");
        due.put("payment", "120.00");
        Map<String, Object> free = Orders.add(user, 2);
        free.put("payment", "0.00");
        MineComplaintActivity a = open(0);
        RecyclerView list = list(a, UnFinishOrderFragment.class);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // newest first: the order with nothing to pay, then the one to pay
        tap(rowView(list, R.id.item_order_info_status_order));
        tap(shownView(R.id.tv_confirm));
        waitUntil(() -> Integer.valueOf(3).equals(free.get("state")));
        // A further confirm dialog follows the free order's completion; accepting it lets the list
        // drop to the order still due.
        tap(shownView(R.id.tv_confirm));
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        tap(rowView(list, R.id.item_order_info_status_order));
        // The remaining order shows its amount with the ￥ sign and two decimals.
        assertTrue(shownText("￥120.00"));
        tap(shownView(R.id.tv_confirm));
        // For a non-zero amount, confirming goes on to the pay methods, where WeChat is offered.
        assertTrue(shownView(R.id.wechat_text) != null);
    }
}
