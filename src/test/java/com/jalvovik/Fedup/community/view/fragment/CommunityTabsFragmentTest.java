package com.jalvovik.Fedup.community.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvovik.Fedup.MainActivity;
import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.community.CommunityTestCase;

import org.junit.Test;

public class CommunityTabsFragmentTest extends CommunityTestCase {

    @Test
    public void communityTabShowsTheFeedAndLikesAnArticle() throws Exception {
        publish(login("Writer", "13800000012"), "Window seat tips", 1, 1);
        login("Reader", "13800000011");
        MainActivity main = start(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_roast);
        View feed = main.findViewById(R.id.viewPager_find);
        waitUntil(() -> findText(feed, "Window seat tips") != null);
        assertNotNull(findText(main.findViewById(R.id.tablayout_find), "达人榜"));

        View row = (View) findText(feed, "Window seat tips").getParent();
        while (row.findViewById(R.id.ll_action) == null) row = (View) row.getParent();
        row.findViewById(R.id.ll_action).performClick();
        View likedRow = row;
        waitUntil(() -> "1".equals(((TextView) likedRow.findViewById(R.id.tv_like_count)).getText().toString()));
        assertEquals(true, server.requests.contains("POST community/articleLiked 200"));
    }
}
