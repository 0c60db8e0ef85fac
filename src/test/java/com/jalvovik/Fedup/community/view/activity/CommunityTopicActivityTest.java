/*
 * Tests a topic page opened with a topic id and name. It checks that the page lists an article
 * published into that topic, lays the list out below the app bar and shows the name. The follow
 * control must add the topic to the user's stored topics, and must remove it again only after the
 * dialog is confirmed. The share sheet's copy entry must put a short link on the clipboard,
 * fetched with common/shortUrl. The publish button must start the publish screen carrying this
 * topic's id and name.
 */
package com.jalvovik.Fedup.community.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.community.CommunityTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CommunityTopicActivityTest extends CommunityTestCase {

    @Test
    public void showsTheTopicsArticlesFollowsSharesAndPublishesIntoIt() throws Exception {
        publish(login("Guide", "13800000071"), "Best gate food", 2, 2);
        String follower = login("Follower", "13800000072");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityTopicActivity.class)
                .putExtra("topic_id", 2).putExtra("topic_name", "攻略话题");
        CommunityTopicActivity screen = start(CommunityTopicActivity.class, intent);
        View list = screen.findViewById(R.id.fl_fragment);
        waitUntil(() -> findText(list, "Best gate food") != null);
        liesBelow(screen.findViewById(R.id.app_bar), list);
        assertEquals("攻略话题", screen.getBinding().actionText.getText().toString());

        // follow, then unfollow after confirming
        String follow = screen.getString(R.string.add_follow);
        String followed = screen.getString(R.string.disappear_common_follow);
        // The test waits for the not-followed label first, so the tap toggles from a known state.
        waitUntil(() -> follow.equals(screen.getBinding().titleText.getText().toString()));
        tap(screen.getBinding().titleText);
        waitUntil(() -> followed.equals(screen.getBinding().titleText.getText().toString()));
        // Following stores the topic id in the follower's topics list, which becomes [2].
        // Unfollowing below must first pass the dialog and then empties that list.
        assertEquals("[2]", String.valueOf(server.userOfToken(follower).data.get("community.topics")));
        tap(screen.getBinding().titleText);
        tap(dialogButton(R.id.tv_cancel));
        waitUntil(() -> follow.equals(screen.getBinding().titleText.getText().toString()));
        assertEquals("[]", String.valueOf(server.userOfToken(follower).data.get("community.topics")));

        // share: the link is copied
        tap(screen.findViewById(R.id.iv_share));
        RecyclerView platforms = (RecyclerView) shown(R.id.rv_plats);
        // Position 5 is the copy-link entry, so its view holder must exist before it is tapped.
        waitUntil(() -> platforms.findViewHolderForAdapterPosition(5) != null);
        tap(platforms.findViewHolderForAdapterPosition(5).itemView);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("https://s.example/"));
        assertTrue(server.requests.contains("GET common/shortUrl 200"));

        tap(screen.findViewById(R.id.tv_publish));
        Intent next = nextStarted();
        while (next != null && !next.getComponent().getClassName().equals(PublishActivity.class.getName())) next = nextStarted();
        assertEquals(2, next.getIntExtra("mTopicId", 0));
        assertEquals("攻略话题", next.getStringExtra("mTopicName"));
    }
}
