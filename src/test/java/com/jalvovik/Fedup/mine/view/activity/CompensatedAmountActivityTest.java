/*
 * Checks the compensated-amount screen. Of three orders, only the two in state 4 that carry
 * amount_paid are listed, and the title begins with their sum. Tapping a row opens order details,
 * the share button brings up a platform list, and the back button finishes the screen.
 */
package com.jalvovik.Fedup.mine.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.mine.Orders;

import fedup.server.ApiServer;

import org.junit.Test;

public class CompensatedAmountActivityTest extends MineScreenTestCase {

    @Test
    public void showsWhatTheOrdersPaidOut() throws Exception {
        ApiServer.User user = server.userOfToken(login("Paid", "13800001341"));
        Orders.add(user, 4).put("amount_paid", "120.5");
        Orders.add(user, 4).put("amount_paid", "80");
        // An order in state 1 has no payout and must be left out, which is why the list waits for
        // exactly two rows.
        Orders.add(user, 1);
        CompensatedAmountActivity a = start(CompensatedAmountActivity.class);
        RecyclerView list = a.getBinding().listView;
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // 120.5 + 80 = 200.5, which the title shows with two decimals as "200.50".
        assertTrue(a.getBinding().titleView.getText().toString().startsWith("200.50"));
        tap(scrolledTo(list, 0));
        assertEquals(OrderDetailsActivity.class.getName(), nextStarted().getComponent().getClassName());

        tap(a.findViewById(R.id.iv_share));
        waitUntil(() -> shownView(R.id.rv_plats) != null);
        tap(a.findViewById(R.id.tv_back));
        assertTrue(a.isFinishing());
    }
}
