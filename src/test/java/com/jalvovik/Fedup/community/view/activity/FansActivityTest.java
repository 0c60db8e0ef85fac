/*
 * Drives the fans screen in Robolectric against the server the base class provides: one test
 * follows a fan back and then unfollows after a confirmation dialog, the other loads a second page
 * of fans. Each test sets up follow relations by sending requests straight to the server, starts
 * the screen with the star's numeric user_id extra, then polls the server's stored user data or
 * the list's adapter, since the screen's requests finish asynchronously.
 */
package com.jalvovik.Fedup.community.view.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.community.CommunityTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;

public class FansActivityTest extends CommunityTestCase {

    @Test
    public void aFanIsFollowedBackAndUnfollowedAfterConfirming() throws Exception {
        String fan = login("Admirer", "13800000122");
        // Parsed to an int because the stored follow set holds Integer ids; testing it with the
        // String id would never match.
        int fanId = Integer.parseInt(server.userOfToken(fan).id);
        String star = login("Star", "13800000121");
        String starId = server.userOfToken(star).id;
        // The fan follows the star first, so the fan is listed among the star's fans.
        send(fan, "PUT", "community/follow?user_id=" + starId);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FansActivity.class)
                .putExtra("user_id", Integer.parseInt(starId));
        FansActivity screen = start(FansActivity.class, intent);
        View list = screen.getBinding().rvFans;
        waitUntil(() -> findText(list, "Admirer") != null);
        TextView toggle = rowOf(list, findText(list, "Admirer")).findViewById(R.id.tvToggleFollow);

        tap(toggle);
        waitUntil(() -> follows(star).contains(fanId));
        // The second tap on the same toggle opens a confirmation dialog, and only after its
        // confirm button does the follow disappear from the server.
        tap(toggle);
        tap(dialogButton(R.id.tv_confirm));
        waitUntil(() -> !follows(star).contains(fanId));
    }

    @Test
    public void swipingUpLoadsTheNextPageOfFans() throws Exception {
        String star = login("Idol", "13800002110");
        String starId = server.userOfToken(star).id;
        for (int i = 0; i < 12; i++) {
            // Phone numbers run from 13800002120 (i = 0) to 13800002131 (i = 11), so each follower
            // is a distinct user.
            send(server.createUser("Follower " + i, "138000021" + (20 + i), "86"), "PUT", "community/follow?user_id=" + starId);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FansActivity.class)
                .putExtra("user_id", Integer.parseInt(starId));
        FansActivity screen = start(FansActivity.class, intent);
        androidx.recyclerview.widget.RecyclerView list = screen.getBinding().rvFans;
        // Only ten of the twelve fans come on the first page; the other two arrive after
        // load-more.
        waitUntil(() -> list.getAdapter().getItemCount() == 10);
        screen.getBinding().refreshLayout.autoLoadMore();
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
    }

    @SuppressWarnings("unchecked")
    private Set<Integer> follows(String token) {
        Object follows = server.userOfToken(token).data.get("community.follows");
        return follows == null ? Set.of() : (Set<Integer>) follows;
    }
}
