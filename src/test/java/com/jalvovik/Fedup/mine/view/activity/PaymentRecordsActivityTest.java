/*
 * Checks that the payment records screen lists only the server's payments marked paid, and that
 * tapping one opens the order detail screen for that payment's id.
 */
package com.jalvovik.Fedup.mine.view.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import fedup.server.ApiServer;

import org.junit.Test;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PaymentRecordsActivityTest extends MineScreenTestCase {

    /** A payment of the server's records; only the test sets one paid (no billing here pays). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> payment(ApiServer.User user, String orderId, boolean paid) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", orderId);
        // Seconds since the epoch: the current time in milliseconds divided by 1000, with the
        // fraction dropped.
        r.put("paydate", String.valueOf(System.currentTimeMillis() / 1000));
        r.put("payment", "30.00");
        r.put("type", "order");
        r.put("payment_channel", "wechat");
        // P followed by the order id, as the paid result test pairs it, so 7101 gives P7101.
        r.put("out_trade_no", "P" + orderId);
        r.put("paid", paid);
        ((List<Map<String, Object>>) user.data.computeIfAbsent("payments", k -> new ArrayList<>())).add(r);
        return r;
    }

    @Test
    public void listsThePaidPaymentsAndOpensTheirOrder() throws Exception {
        ApiServer.User user = server.userOfToken(login("Records", "13800001331"));
        payment(user, "7101", true);
        payment(user, "7102", false);
        PaymentRecordsActivity a = start(PaymentRecordsActivity.class);
        RecyclerView list = a.getBinding().recyclerView;
        // There are two payments but one row, because the unpaid 7102 stays off the list.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        tap(scrolledTo(list, 0));
        Intent next = nextStarted();
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7101", next.getStringExtra("orderId"));
    }
}
