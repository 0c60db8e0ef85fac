/*
 * Checks the find-friends screen: a user with a published article shows up as a recommendation,
 * can be followed and, after a confirmation, unfollowed, and tapping the header opens the contacts
 * screen.
 */
package com.jalvovik.Fedup.community.view.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.community.CommunityTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class FindFriendActivityTest extends CommunityTestCase {

    @Test
    public void followsARecommendedUserAndOpensTheContacts() throws Exception {
        String writer = login("Recommended Rita", "13800000181");
        publish(writer, "Window or aisle", 1, 1);
        String writerId = server.userOfToken(writer).id;
        String me = login("Friendless", "13800000182");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FindFriendActivity.class)
                .putExtra("user_id", Integer.parseInt(server.userOfToken(me).id));
        FindFriendActivity screen = start(FindFriendActivity.class, intent);
        View list = screen.getBinding().recyclerView;
        waitUntil(() -> findText(list, "Recommended Rita") != null);

        tap(rowOf(list, findText(list, "Recommended Rita")).findViewById(R.id.follow));
        // String.valueOf turns a missing follow set into the text "null", so the check is false
        // until the first follow is stored.
        waitUntil(() -> String.valueOf(server.userOfToken(me).data.get("community.follows")).contains(writerId));
        tap(rowOf(list, findText(list, "Recommended Rita")).findViewById(R.id.follow));
        // Unfollowing asks first; the dialog is found by its message and confirm-button strings.
        tap(actionAsked(R.string.cancel_follow_support, R.string.agreed));
        waitUntil(() -> !String.valueOf(server.userOfToken(me).data.get("community.follows")).contains(writerId));

        tap(screen.getBinding().headerLayout);
        // Only the launched intent's target class is checked; the contacts screen itself is not
        // started here.
        assertEquals(MailsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
