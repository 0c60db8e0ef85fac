/*
 * Checks the coupon list screen against coupons stored on the fake server's user. Opened with
 * mType 1, it lists only the coupon of state 1. Its title bar's right text asks for the same
 * screen with mType 4, which lists the two coupons of state 2.
 */
package com.jalvovik.Fedup.mine.view.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.mine.view.activity.MineCouponsListActivity;

import fedup.AppTestCase;
import fedup.server.ApiServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MineCouponsListActivityTest extends AppTestCase {

    /**
     * Builds one coupon as the server stores it. The name doubles as the id, so each call needs
     * its own name, and the state decides which list shows the coupon.
     */
    private static Map<String, Object> coupon(String name, int state) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", name);
        c.put("coupon_name", name);
        c.put("type", "2");
        c.put("price", "10");
        c.put("e_date", "2027-01-01");
        c.put("state", state);
        return c;
    }

    private MineCouponsListActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineCouponsListActivity.class);
        intent.putExtra("mType", type);
        return start(MineCouponsListActivity.class, intent);
    }

    @Test
    public void unusedCouponsAndTheHistoryFromTheRightText() throws Exception {
        ApiServer.User user = server.userOfToken(login("Coupons", "13800001351"));
        List<Object> coupons = new ArrayList<>();
        coupons.add(coupon("Fresh", 1));
        coupons.add(coupon("Used", 2));
        coupons.add(coupon("Spent", 2));
        // The coupons go on the server's user before any screen starts, so both screens load the
        // same three.
        user.data.put("coupons", coupons);
        MineCouponsListActivity unused = open(1);
        RecyclerView list = unused.getBinding().recycler;
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        tap(unused.findViewById(com.jalvovik.Fedup.R.id.tv_title_bar_right));
        Intent next = nextStarted();
        assertEquals(4, next.getIntExtra("mType", 0));
        // Starting the intent the tap asked for, rather than building one, checks the extras the
        // screen itself passes on.
        MineCouponsListActivity history = start(MineCouponsListActivity.class, next);
        waitUntil(() -> history.getBinding().recycler.getAdapter().getItemCount() == 2);
    }
}
