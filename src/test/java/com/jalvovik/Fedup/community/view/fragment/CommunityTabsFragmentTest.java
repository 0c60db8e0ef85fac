/*
 * Drives the community tab of the main screen against the test server. Each test seeds articles
 * through writers' tokens, logs in the reader, selects the community item in the bottom navigation
 * and waits for the feed pager to show the seeded titles. The tests cover the header and floating
 * buttons, liking from a row and from the opened article, and the long-press menu for reporting
 * and hiding. They also cover a visitor being sent to the welcome screen and the talent ranking
 * page. The helpers find the ranking fragment three fragment levels down and long-press a feed row
 * by its title.
 */
package com.jalvovik.Fedup.community.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
        // The writer only publishes through its returned token; the reader logs in afterwards,
        // before the screen starts.
        publish(login("Writer", "13800000012"), "Window seat tips", 1, 1);
        login("Reader", "13800000011");
        MainActivity main = start(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_roast);
        View feed = main.findViewById(R.id.viewPager_find);
        waitUntil(() -> findText(feed, "Window seat tips") != null);
        // The ranking tab's title in the tab strip shows the whole tab set was built, not only the
        // first page.
        assertNotNull(findText(main.findViewById(R.id.tablayout_find), "达人榜"));

        // the header's Publish and Search, and the floating publish button
        while (nextStarted() != null) { }
        tap(main.findViewById(R.id.left_image));
        assertEquals(com.jalvovik.Fedup.community.view.activity.PublishActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(main.findViewById(R.id.rightImage));
        assertEquals(com.jalvovik.Fedup.community.view.activity.SearchOneActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(main.findViewById(R.id.publishButton));
        assertEquals(com.jalvovik.Fedup.community.view.activity.PublishActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Climbs from the title view through its parents until one contains the like control,
        // which is the whole feed row.
        View row = (View) findText(feed, "Window seat tips").getParent();
        while (row.findViewById(R.id.ll_action) == null) row = (View) row.getParent();
        tap(row.findViewById(R.id.ll_action));
        // row is reassigned in the loop above, so the lambda below needs an effectively final
        // copy.
        View likedRow = row;
        // The count reads 1 once the server has accepted the like.
        waitUntil(() -> "1".equals(((TextView) likedRow.findViewById(R.id.tv_like_count)).getText().toString()));
        assertEquals(true, server.requests.contains("POST community/articleLiked 200"));
        // The like label changes to the liked text after the tap succeeds.
        assertEquals(main.getString(R.string.community2_2_0_DoLike), ((TextView) likedRow.findViewById(R.id.iv_like)).getText().toString());
    }

    @Test
    public void aLongPressReportsAnArticleThenTakesItAndItsAuthorOffTheFeed() throws Exception {
        publish(login("Spammer", "13800000013"), "Buy miles cheap", 1, 1);
        publish(login("Pilot", "13800000015"), "Fog at dawn", 1, 1);
        // The reader's server record is kept so reports and hidden articles can be read straight
        // from its data map.
        fedup.server.ApiServer.User reader = server.userOfToken(login("Reader", "13800000014"));
        MainActivity main = start(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_roast);
        View feed = main.findViewById(R.id.viewPager_find);
        waitUntil(() -> findText(feed, "Buy miles cheap") != null && findText(feed, "Fog at dawn") != null);

        // the community agreement first
        waitUntil(() -> findInPopup(R.id.decline) != null);
        // The agreement popup is declined first, so the popups found afterwards are the long-press
        // menus and dialogs.
        tap(findInPopup(R.id.decline));

        // a report with a reason: Cancel sends nothing, OK sends it
        longPress(feed, "Fog at dawn");
        // Checking the row's label before tapping it makes a reordered menu fail here instead of
        // quietly tapping another action.
        assertMenuRow(2, R.string.mine);
        tap(item(R.id.rv_menu, 2));
        tap(item(R.id.rvList, 0));
        actionAsked(R.string.confirm_report, R.string.ok);
        // This time tv_confirm is tapped instead of the OK button that actionAsked returns, and
        // the reports entry must stay unset.
        tap(shownView(R.id.tv_confirm));
        assertNull(reader.data.get("community.reports"));
        longPress(feed, "Fog at dawn");
        tap(item(R.id.rv_menu, 2));
        tap(item(R.id.rvList, 0));
        tap(actionAsked(R.string.confirm_report, R.string.ok));
        // The report reaches the reader's data only through the OK path.
        waitUntil(() -> reader.data.get("community.reports") != null);

        // not interested in the article: Cancel keeps its row, OK takes it away
        longPress(feed, "Fog at dawn");
        assertMenuRow(0, R.string.string_航班信息);
        tap(item(R.id.rv_menu, 0));
        actionAsked(R.string.dislike_content, R.string.ok);
        tap(shownView(R.id.tv_confirm));
        // getOrDefault compares against an empty set both when the key was never created and when
        // it exists but is empty.
        assertEquals(java.util.Collections.emptySet(), reader.data.getOrDefault("community.shieldArticles", java.util.Collections.emptySet()));
        longPress(feed, "Fog at dawn");
        tap(item(R.id.rv_menu, 0));
        tap(actionAsked(R.string.dislike_content, R.string.ok));
        waitUntil(() -> findText(feed, "Fog at dawn") == null);
        // The other author's article stays, so only the chosen article was hidden.
        assertNotNull(findText(feed, "Buy miles cheap"));

        // not interested in the author: the feed reloads without any of the author's articles
        longPress(feed, "Buy miles cheap");
        assertMenuRow(1, R.string.string_更多);
        tap(item(R.id.rv_menu, 1));
        tap(actionAsked(R.string.dislike_me, R.string.ok));
        // The row can leave the feed only after the shieldUser request succeeds and the feed
        // reloads, so the two are awaited in that order.
        waitUntil(() -> server.requests.contains("PUT community/shieldUser 200"));
        waitUntil(() -> findText(feed, "Buy miles cheap") == null);
    }

    @Test
    public void aLikeInTheOpenedArticleShowsInTheFeedRow() throws Exception {
        publish(login("Poster", "13800000017"), "Red-eye survival", 1, 1);
        login("Liker", "13800000018");
        MainActivity main = start(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_roast);
        View feed = main.findViewById(R.id.viewPager_find);
        waitUntil(() -> findText(feed, "Red-eye survival") != null);
        waitUntil(() -> findInPopup(R.id.decline) != null);
        tap(findInPopup(R.id.decline));
        // The row is kept so its like count can be read on the feed after the like is made in the
        // detail screen.
        View row = rowOf(findText(feed, "Red-eye survival"));
        tap(row);

        // startNext brings up the activity that the row tap asked for.
        android.app.Activity detail = startNext();
        assertTrue(detail instanceof com.jalvovik.Fedup.community.view.activity.ArticleDetailActivity);
        waitUntil(() -> "Red-eye survival".equals(((TextView) detail.findViewById(R.id.subtitleText)).getText().toString()));
        tap(detail.findViewById(R.id.firstActionIcon));
        View likedRow = row;
        // The like made in the detail screen must show on the feed row without the test reloading
        // the feed.
        waitUntil(() -> "1".equals(((TextView) likedRow.findViewById(R.id.tv_like_count)).getText().toString()));
    }

    @Test
    public void aVisitorWhoLikesIsSentToTheWelcomeScreen() throws Exception {
        publish(login("Open Writer", "13800000019"), "Gate changes", 1, 1);
        login("Guest", "13800000010");
        // With key type 2 set, the test expects a like to open the welcome screen instead of
        // reaching the server.
        com.jalvovik.Fedup.UserPreferences.INSTANCE.setKeyType(2);
        MainActivity main = start(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_roast);
        View feed = main.findViewById(R.id.viewPager_find);
        waitUntil(() -> findText(feed, "Gate changes") != null);
        while (nextStarted() != null) { }
        View row = (View) findText(feed, "Gate changes").getParent();
        while (row.findViewById(R.id.ll_action) == null) row = (View) row.getParent();
        tap(row.findViewById(R.id.ll_action));
        android.content.Intent next = nextStarted();
        // getIntExtra returns 0 when the extra is absent, so 2 shows the welcome type was passed
        // on.
        assertEquals(2, next.getIntExtra("mWelcomeType", 0));
        assertTrue(next.getComponent().getClassName().contains("Welcome"));
    }

    @Test
    public void theTalentTabShowsTheRankingAndItsRules() throws Exception {
        login("Ranker", "13800000016");
        MainActivity main = start(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_roast);
        View feed = main.findViewById(R.id.viewPager_find);
        // The pager has five pages once its adapter exists; page 4, the last, holds the talent
        // ranking.
        waitUntil(() -> ((androidx.viewpager2.widget.ViewPager2) feed).getAdapter() != null
                && ((androidx.viewpager2.widget.ViewPager2) feed).getAdapter().getItemCount() == 5);
        ((androidx.viewpager2.widget.ViewPager2) feed).setCurrentItem(4, false);
        // The ranking shows the logged-in user's own name once its request returns.
        waitUntil(() -> talentTab(main) != null && "Ranker".equals(talentTab(main).getMViewBind().nameText.getText().toString()));
        assertTrue(server.requests.contains("GET community/talent 200"));

        // its rules button explains the ranking, with the rules as a link
        tap(talentTab(main).getView().findViewById(R.id.button));
        waitUntil(() -> shownView(R.id.tv_content) != null);
        CharSequence rules = ((TextView) shownView(R.id.tv_content)).getText();
        // Exactly one ClickableSpan in the dialog text is the rules link.
        assertEquals(1, ((android.text.Spanned) rules).getSpans(0, rules.length(), android.text.style.ClickableSpan.class).length);
    }

    /** The talent ranking tab inside the community tab's feed pager, once it is created. */
    private static TalentRankFragment talentTab(MainActivity main) {
        // Walks the activity's fragments, their children and their grandchildren, the level at
        // which the feed pager's pages sit. It returns the first TalentRankFragment found, else
        // null, which the waitUntil calls poll on.
        for (androidx.fragment.app.Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment find : tab.getChildFragmentManager().getFragments()) {
                for (androidx.fragment.app.Fragment page : find.getChildFragmentManager().getFragments()) {
                    if (page instanceof TalentRankFragment) return (TalentRankFragment) page;
                }
            }
        }
        return null;
    }

    private void longPress(View feed, String title) {
        // The long press goes to the whole row holding the title, and the idle lets the popup menu
        // lay out before the caller taps it.
        rowOf(findText(feed, title)).performLongClick();
        idle();
    }

}
