/*
 * Checks the invite entrance screen against invites stored on the fake server's user. The count
 * shows every invite, and the reward detail link opens the invite list showing only registered
 * friends. Withdrawing with nothing to withdraw shows the text of the server's 400 answer.
 */
package com.jalvovik.Fedup.mine.view.activity.invite;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;

import fedup.AppTestCase;
import fedup.server.ApiServer;

import org.junit.Test;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InviteFriendEntranceActivityTest extends AppTestCase {

    /** Friends this user invited, as the server records them (state 1 registered, 2 tried). */
    static void invited(ApiServer.User user, String name, int state) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("price", "5.00");
        m.put("phone", "138****0000");
        m.put("date", "2026-12-01");
        m.put("nickname", name);
        // The status text follows the state: 1 gives registered, and any other value gives tried.
        m.put("status", state == 1 ? "registered" : "tried");
        m.put("headimg", "");
        m.put("state", state);
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> list = (List<Map<String, Object>>) user.data.computeIfAbsent("invites", k -> new ArrayList<>());
        list.add(m);
    }

    @Test
    public void showsTheInvitesAndOpensTheRegisteredOnes() throws Exception {
        ApiServer.User user = server.userOfToken(login("Host", "13800001381"));
        invited(user, "Ann", 1);
        invited(user, "Bob", 2);
        InviteFriendEntranceActivity a = start(InviteFriendEntranceActivity.class);
        // The count waits for 2, both invites, registered or not.
        waitUntil(() -> "2".contentEquals(a.getBinding().countText.getText()));
        tap(a.findViewById(R.id.tv_invite_reward_detail));
        Intent next = nextStarted();
        // showType 1 asks the list for the registered friends, so of the two invites only the one
        // of state 1 shows.
        assertEquals(1, next.getIntExtra("showType", 0));
        InviteListActivity list = start(InviteListActivity.class, next);
        RecyclerView rows = list.getBinding().list;
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(list.getString(R.string.mine_invited_has_registered), list.getBinding().title.getText().toString());
    }

    @Test
    public void withdrawingWithNoBonusShowsTheServersAnswer() throws Exception {
        login("Poor", "13800001382");
        InviteFriendEntranceActivity a = start(InviteFriendEntranceActivity.class);
        tap(a.findViewById(R.id.btn_withdraw));
        waitUntil(() -> server.requests.contains("PUT app/v2.1/bounsExtract 400"));
        // Any exception from shownText counts as not shown yet, so the wait keeps polling instead
        // of failing on the first try.
        waitUntil(() -> { try { return shownText("暂无可提现金额"); } catch (Exception e) { return false; } });
    }
}
