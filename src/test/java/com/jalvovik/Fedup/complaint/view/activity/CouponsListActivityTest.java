/*
 * Checks what the coupon picker hands back. Three coupons are stored for the user on the test
 * server, and one of them is marked with state 2. The list is opened with a couponId extra and the
 * second row is chosen. The test then reads the result code and intent the activity sets when
 * confirmed.
 */
package com.jalvovik.Fedup.complaint.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;

import fedup.AppTestCase;
import fedup.server.ApiServer;
import fedup.server.ComplaintRoutes;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

public class CouponsListActivityTest extends AppTestCase {

    @Test
    public void theChosenUnusedCouponIsHandedBack() throws Exception {
        ApiServer.User user = server.userOfToken(login("Li Lei", "13800000024"));
        ComplaintRoutes.giveCoupon(user, "Ten off", "10");
        Map<String, Object> chosen = ComplaintRoutes.giveCoupon(user, "Twenty off", "20");
        // Setting state to 2 on the stored coupon map keeps it off the list, which is why the wait
        // below expects exactly two rows.
        ComplaintRoutes.giveCoupon(user, "Used", "5").put("state", 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CouponsListActivity.class)
                .putExtra("couponId", "0");
        CouponsListActivity list = start(CouponsListActivity.class, intent);
        RecyclerView rows = list.binding.recyclerList;
        waitUntil(() -> rows.getChildCount() == 2);

        // The second row is the twenty-off coupon, matched below by its stored id and its name.
        tap(rows.getChildAt(1));
        tap(list.findViewById(R.id.confirmButton));
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        Intent result = shadowOf(list).getResultIntent();
        assertEquals(chosen.get("id"), result.getStringExtra("couponId"));
        assertEquals("Twenty off", result.getStringExtra("couponName"));
    }
}
