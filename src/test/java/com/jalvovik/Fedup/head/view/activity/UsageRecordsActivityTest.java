/*
 * Logs a user in and uses avatar 1 from its detail page. It then checks that the usage records
 * list shows one row whose follow button sends a follow request, and that the purchase records
 * screen loads with no rows. Both screens are also checked to hold their list directly inside the
 * refresh layout.
 */
package com.jalvovik.Fedup.head.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import fedup.AppTestCase;
import fedup.server.ApiServer;

import org.junit.Test;

public class UsageRecordsActivityTest extends AppTestCase {

    @Test
    public void aUsedAvatarIsInTheUsageRecordsAndNoUnpaidOneInThePurchases() throws Exception {
        ApiServer.User user = server.userOfToken(login("Wearer", "13800000621"));
        tap(avatarDetail(1).findViewById(com.jalvovik.Fedup.R.id.btn));
        // The wait ends when the server's head image for the user points at avatar 1, which is the
        // sign that the use went through.
        waitUntil(() -> user.headimg.endsWith("/head/1.png"));

        UsageRecordsActivity usage = start(UsageRecordsActivity.class);
        waitUntil(() -> usage.getBinding().list.getAdapter().getItemCount() == 1);
        // the list is the refresh layout's content, and the row's follow button follows the avatar
        assertSame(usage.getBinding().refreshLayout, usage.getBinding().list.getParent());
        tap(usage.getBinding().list.findViewHolderForAdapterPosition(0).itemView.findViewById(com.jalvovik.Fedup.R.id.tvFollow));
        waitUntil(() -> server.requests.contains("PUT head/follow 200"));

        BuyRecordActivity bought = start(BuyRecordActivity.class);
        waitUntil(() -> server.requests.contains("GET head/buyRecords 200"));
        idle();
        assertSame(bought.getBinding().refreshLayout, bought.getBinding().recyclerView.getParent());
        // The purchase list's adapter is a BaseQuickAdapter, so its data list gives the row count,
        // which is read after the buyRecords request and idle().
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) bought.getBinding().recyclerView.getAdapter()).getData().size());
    }
}
