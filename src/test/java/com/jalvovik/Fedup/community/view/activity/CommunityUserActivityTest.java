/*
 * Tests the community user page, for another user and for oneself. On another user's page, the
 * nickname and articles load, the follow control toggles the visitor's stored follows (unfollowing
 * needs a confirmation), the fans label opens the fans list, and the menu can share the user or
 * hide him. On one's own page, the follow control is gone, the pager holds three pages, and the
 * menu rows open the settings screens. A profile that fails to load must start no screen from its
 * buttons, yet still close on back. The open helper starts the page for a user id.
 */
package com.jalvovik.Fedup.community.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.community.CommunityTestCase;
import com.jalvovik.Fedup.UserPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CommunityUserActivityTest extends CommunityTestCase {

    @Test
    public void anotherUsersPageShowsTheArticlesIsFollowedAndUnfollowedSharedAndLeft() throws Exception {
        String author = login("Navigator", "13800000111");
        publish(author, "Sunset landing", 1, 1);
        int authorId = Integer.parseInt(server.userOfToken(author).id);
        String visitor = login("Visitor", "13800000112");
        CommunityUserActivity screen = open(authorId);
        // labelSeven shows the nickname once the profile has loaded.
        waitUntil(() -> "Navigator".equals(screen.getBinding().labelSeven.getText().toString()));
        waitUntil(() -> findText(screen.getBinding().viewPager, "Sunset landing") != null);

        // rightIconFont is the follow control. After the tap, its label changes and the author's
        // id appears in the visitor's stored follows.
        tap(screen.getBinding().rightIconFont);
        String followed = screen.getString(R.string.article_more_14);
        waitUntil(() -> followed.equals(screen.getBinding().rightIconFont.getText().toString()));
        assertTrue(server.userOfToken(visitor).data.get("community.follows").toString().contains(String.valueOf(authorId)));
        // Unfollowing asks first, and here it goes ahead through tv_confirm; the label then
        // returns to the follow text.
        tap(screen.getBinding().rightIconFont);
        tap(dialogButton(R.id.tv_confirm));
        String follow = screen.getString(R.string.follow);
        waitUntil(() -> follow.equals(screen.getBinding().rightIconFont.getText().toString()));

        // labelFive opens the fans list for the author whose page is shown.
        tap(screen.getBinding().labelFive);
        Intent fans = nextStarted();
        assertEquals(FansActivity.class.getName(), fans.getComponent().getClassName());
        assertEquals(authorId, fans.getIntExtra("user_id", 0));

        // the page's share and back buttons
        tap(screen.findViewById(R.id.notifyIcon));
        // The share sheet only needs to be showing; backIcon then finishes the page.
        waitUntil(() -> shownView(R.id.rv_plats) != null);
        tap(screen.findViewById(R.id.backIcon));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void onesOwnPageHasNoFollowButtonAndOpensTheProfileEditor() throws Exception {
        login("Myself", "13800000113");
        // Using the logged-in user's own id from UserPreferences makes this the user's own page.
        CommunityUserActivity screen = open(Integer.parseInt(UserPreferences.INSTANCE.getUserId()));
        waitUntil(() -> "Myself".equals(screen.getBinding().labelSeven.getText().toString()));
        // On one's own page the follow control is gone, and the pager holds three pages.
        assertEquals(View.GONE, screen.getBinding().rightIconFont.getVisibility());
        assertEquals(3, screen.getBinding().viewPager.getAdapter().getItemCount());
        liesBelow(screen.getBinding().appBarLayout, screen.getBinding().viewPager);

        // labelOne opens the profile editor.
        tap(screen.getBinding().labelOne);
        assertEquals(EditInfoActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void onesOwnMenuOpensTheSettingsPagesAndTheDraftsEntryTheDraftBox() throws Exception {
        saveDraft(login("Organiser", "13800000114"), "Unfinished trip");
        CommunityUserActivity screen = open(Integer.parseInt(UserPreferences.INSTANCE.getUserId()));
        // The draft label is formatted with 1, for the single saved draft, and its row opens the
        // draft box.
        String drafts = String.format(screen.getString(R.string.community_draft_num), 1);
        waitUntil(() -> findText(screen.getBinding().viewPager, drafts) != null);
        tap(rowOf(findText(screen.getBinding().viewPager, drafts)));
        assertEquals(DraftActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The own-page menu rows 0 to 4 map in order to these five screens, and the menu is
        // reopened before each row is tapped.
        Class<?>[] pages = {UnInterestActivity.class, PrivacySwitchActivity.class, MessageSwitchActivity.class,
                FindFriendActivity.class, BrowsingHistoryActivity.class};
        for (int i = 0; i < pages.length; i++) {
            tap(screen.getBinding().menuIconFont);
            tap(item(R.id.rv_menu, i));
            assertEquals(pages[i].getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void anotherUsersMenuSharesTheUserAndHidesHim() throws Exception {
        String other = login("Loud", "13800000115");
        int otherId = Integer.parseInt(server.userOfToken(other).id);
        String viewer = login("Quiet", "13800000116");
        CommunityUserActivity screen = open(otherId);
        waitUntil(() -> "Loud".equals(screen.getBinding().labelSeven.getText().toString()));

        tap(screen.getBinding().menuIconFont);
        // On another user's page, row 1 shares the user and row 0 hides him.
        tap(item(R.id.rv_menu, 1));
        RecyclerView platforms = (RecyclerView) shown(R.id.rv_plats);
        waitUntil(() -> platforms.findViewHolderForAdapterPosition(0) != null);
        tap(platforms.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(screen.getString(R.string.wechat_no_install), toastText());

        tap(screen.getBinding().menuIconFont);
        tap(item(R.id.rv_menu, 0));
        tap(dialogButton(R.id.tv_confirm));
        waitUntil(screen::isFinishing);
        // Hiding closes the page and records the other user's id in the viewer's stored
        // shieldUsers.
        assertTrue(server.userOfToken(viewer).data.get("community.shieldUsers").toString().contains(String.valueOf(otherId)));
    }

    @Test
    public void aProfileThatFailsToLoadLeavesItsButtonsIdleAndCanBeLeft() throws Exception {
        login("Visitor", "13800000117");
        // No user has this id, so the profile request answers 404.
        CommunityUserActivity screen = open(987654);
        waitUntil(() -> server.requests.contains("GET community/userInfo 404"));
        // The right icon, share and avatar buttons are tapped while nothing has loaded;
        // nextStarted returning null shows that none of them started a screen.
        for (int id : new int[]{R.id.right_icon, R.id.notifyIcon, R.id.profile_avatar}) {
            tap(screen.findViewById(id));
        }
        assertEquals(null, nextStarted());
        tap(screen.findViewById(R.id.backIcon));
        assertTrue(screen.isFinishing());
    }

    /**
     * Starts the user page for the given id without waiting, so each caller picks its own load
     * condition.
     */
    private CommunityUserActivity open(int userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityUserActivity.class)
                .putExtra("user_id", userId);
        return start(CommunityUserActivity.class, intent);
    }
}
