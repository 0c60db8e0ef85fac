package com.jalvovik.Fedup.community.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.community.CommunityTestCase;
import com.jalvovik.Fedup.UserPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CommunityUserActivityTest extends CommunityTestCase {

    @Test
    public void anotherUsersPageShowsTheArticlesAndIsFollowedAndUnfollowed() throws Exception {
        String author = login("Navigator", "13800000111");
        publish(author, "Sunset landing", 1, 1);
        int authorId = Integer.parseInt(server.userOfToken(author).id);
        String visitor = login("Visitor", "13800000112");
        CommunityUserActivity screen = open(authorId);
        waitUntil(() -> "Navigator".equals(screen.getBinding().labelSeven.getText().toString()));
        waitUntil(() -> findText(screen.getBinding().viewPager, "Sunset landing") != null);

        tap(screen.getBinding().rightIconFont);
        String followed = screen.getString(R.string.article_more_14);
        waitUntil(() -> followed.equals(screen.getBinding().rightIconFont.getText().toString()));
        assertTrue(server.userOfToken(visitor).data.get("community.follows").toString().contains(String.valueOf(authorId)));
        tap(screen.getBinding().rightIconFont);
        tap(dialogButton(R.id.tv_confirm));
        String follow = screen.getString(R.string.follow);
        waitUntil(() -> follow.equals(screen.getBinding().rightIconFont.getText().toString()));

        tap(screen.getBinding().labelFive);
        Intent fans = nextStarted();
        assertEquals(FansActivity.class.getName(), fans.getComponent().getClassName());
        assertEquals(authorId, fans.getIntExtra("user_id", 0));
    }

    @Test
    public void onesOwnPageHasNoFollowButtonAndOpensTheProfileEditor() throws Exception {
        login("Myself", "13800000113");
        CommunityUserActivity screen = open(Integer.parseInt(UserPreferences.INSTANCE.getUserId()));
        waitUntil(() -> "Myself".equals(screen.getBinding().labelSeven.getText().toString()));
        assertEquals(View.GONE, screen.getBinding().rightIconFont.getVisibility());
        assertEquals(3, screen.getBinding().viewPager.getAdapter().getItemCount());

        tap(screen.getBinding().labelOne);
        assertEquals(EditInfoActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    private CommunityUserActivity open(int userId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunityUserActivity.class)
                .putExtra("user_id", userId);
        return start(CommunityUserActivity.class, intent);
    }
}
