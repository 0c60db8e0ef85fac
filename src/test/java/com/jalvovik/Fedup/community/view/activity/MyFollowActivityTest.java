/*
 * Checks the screen listing whom a user follows: the users tab pages through twelve followed
 * users, offers recommended users to follow and unfollows after a confirmation, and the second tab
 * lists followed topics. A second test checks that a user who follows nobody is still offered
 * recommendations. Follows are set up with direct server requests, and each result is confirmed by
 * polling the server's stored follow data.
 */
package com.jalvovik.Fedup.community.view.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;


import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.community.CommunityTestCase;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MyFollowActivityTest extends CommunityTestCase {

    @Test
    public void listsTheFollowedUsersAndTopicsAndUnfollowsAUser() throws Exception {
        String captain = login("Captain Lee", "13800000131");
        String captainId = server.userOfToken(captain).id;
        // createUser returns a token, which publish and userOfToken take like a login token.
        String pilot = server.createUser("Popular Pilot", "13800002380", "86");
        publish(pilot, "Tarmac tales", 1, 1);
        String me = login("Follower Two", "13800000132");
        send(me, "PUT", "community/follow?user_id=" + captainId);
        for (int i = 0; i < 11; i++) {
            // With the captain this makes twelve follows; crew phone numbers run from 13800002360
            // to 13800002370.
            send(me, "PUT", "community/follow?user_id=" + server.userOfToken(server.createUser("Crew " + i, "138000023" + (60 + i), "86")).id);
        }
        // A followed topic gives the second tab something to list.
        send(me, "POST", "community/topicFollow?topic_id=1");

        MyFollowActivity screen = open(me);
        View pager = screen.getBinding().viewPager;
        waitUntil(() -> findText(pager, "Captain Lee") != null);
        // each followed user's row is as high as its content, so a later one is laid out too
        waitUntil(() -> findText(pager, "Crew 5") != null);
        // the second page of followed users comes with a swipe up, and the footer then stops
        View users = rowOf(findText(pager, "Crew 5"));
        while (!(users instanceof SmartRefreshLayout)) users = (View) users.getParent();
        // The loop above climbs from the row to the nearest SmartRefreshLayout, the one that hosts
        // the users list.
        SmartRefreshLayout refresh = (SmartRefreshLayout) users;
        refresh.autoLoadMore();
        // Crew 10 is the last user followed and is expected only once the second page has loaded.
        waitUntil(() -> findText(pager, "Crew 10") != null);
        waitUntil(() -> !refresh.isLoading());
        // with twelve followed, the recommended users lie below them on the page that scrolls
        waitUntil(() -> findText(pager, "Popular Pilot") != null);
        tap(rowOf(findText(pager, "Popular Pilot")).findViewById(R.id.tvFollow));
        String pilotId = server.userOfToken(pilot).id;
        waitUntil(() -> server.userOfToken(me).data.get("community.follows").toString().contains(pilotId));
        // Unfollowing on this screen asks with its own message and button strings, unlike the
        // cancel-follow dialog used on the other screens.
        tap(rowOf(findText(pager, "Captain Lee")).findViewById(R.id.follow));
        tap(actionAsked(R.string.de_send_cancel_friend_msg, R.string.notice_remove_button));
        waitUntil(() -> !server.userOfToken(me).data.get("community.follows").toString().contains(captainId));

        // Index 1 is the topics tab; the followed topic shows there under its name.
        screen.getBinding().viewPager.setCurrentItem(1);
        waitUntil(() -> findText(pager, "出行话题") != null);
    }

    @Test
    public void withNobodyFollowedRecommendedUsersAreOfferedToFollow() throws Exception {
        String popular = login("Popular", "13800000133");
        publish(popular, "Jet lag cures", 1, 1);
        String popularId = server.userOfToken(popular).id;
        String me = login("Newcomer", "13800000134");
        MyFollowActivity screen = open(me);
        View pager = screen.getBinding().viewPager;
        waitUntil(() -> findText(pager, "Popular") != null);
        tap(rowOf(findText(pager, "Popular")).findViewById(R.id.tvFollow));
        waitUntil(() -> String.valueOf(server.userOfToken(me).data.get("community.follows")).contains(popularId));
    }

    private MyFollowActivity open(String token) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFollowActivity.class)
                .putExtra("user_id", Integer.parseInt(server.userOfToken(token).id));
        MyFollowActivity screen = start(MyFollowActivity.class, intent);
        // The agreement popup may not be shown, so it is declined only when present.
        if (findInPopup(R.id.decline) != null) tap(findInPopup(R.id.decline));
        return screen;
    }

}
