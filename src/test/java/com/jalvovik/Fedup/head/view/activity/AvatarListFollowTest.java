/*
 * Drives the avatar list screen against the server the tests run with. It logs a user in and waits
 * for the list fragment to show two rows. It follows the first avatar from its row, then unfollows
 * it through the confirmation dialog and follows it again. Last, it posts a FollowAvatarEvent on
 * the default EventBus and checks that the row's button is back to its first label. Each
 * server-side change is read from the user's data map under the key followedAvatars.
 */
package com.jalvovik.Fedup.head.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.event.FollowAvatarEvent;
import com.jalvovik.Fedup.head.view.fragment.AvatarListFragment;

import fedup.AppTestCase;
import fedup.server.ApiServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.Collection;

public class AvatarListFollowTest extends AppTestCase {

    /**
     * Returns the RecyclerView of a resumed AvatarListFragment, or null when none is resumed yet.
     * Callers poll it through waitUntil, so null is expected right after the activity starts.
     */
    private static RecyclerView list(AvatarListActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof AvatarListFragment && f.isResumed()) {
                return ((AvatarListFragment) f).requireBinding().recyclerView;
            }
        }
        return null;
    }

    /** The follow button of the list's row at this position, once the list has scrolled to it. */
    private TextView follow(AvatarListActivity a, int position) throws InterruptedException {
        return scrolledTo(list(a), position).findViewById(R.id.tvFollow);
    }

    /** What the first row's follow button reads, or null while the list lays that row out anew. */
    private static String firstFollow(AvatarListActivity a) {
        RecyclerView.ViewHolder row = list(a).findViewHolderForAdapterPosition(0);
        return row == null ? null : ((TextView) row.itemView.findViewById(R.id.tvFollow)).getText().toString();
    }

    @Test
    public void anAvatarFollowedInTheListAndUnfollowedOnItsPageShowsBoth() throws Exception {
        // The server-side record for this login. Its data map is read directly below to see what
        // the server stored.
        ApiServer.User user = server.userOfToken(login("Lister", "13800000641"));
        AvatarListActivity a = start(AvatarListActivity.class);
        // Both checks are needed: list() is null until the fragment resumes, and the count reaches
        // 2 only once the rows are loaded.
        waitUntil(() -> list(a) != null && list(a).getAdapter().getItemCount() == 2);
        TextView follow = follow(a, 0);
        // The label before following is kept so that later waits compare against it instead of a
        // fixed string.
        String before = follow.getText().toString();
        tap(follow);
        // getOrDefault covers the time before the first follow, when the user's data has no
        // followedAvatars entry yet.
        waitUntil(() -> ((Collection<?>) user.data.getOrDefault("followedAvatars", java.util.Set.of())).contains(1));
        // Waits for the row to be rebound with a new label as well, since the server change alone
        // does not mean the UI has updated.
        waitUntil(() -> firstFollow(a) != null && !before.equals(firstFollow(a)));

        // unfollowing in the list asks first
        tap(follow(a, 0));
        // actionAsked finds the prompt by its message and action strings, and tapping the returned
        // view confirms the unfollow.
        tap(actionAsked(R.string.cancel_follow_avatar_message, R.string.cancel_follow_avatar));
        waitUntil(() -> before.equals(firstFollow(a)));
        // The key exists by now, so a plain get is used instead of getOrDefault.
        assertTrue(!((Collection<?>) user.data.get("followedAvatars")).contains(1));
        tap(follow(a, 0));
        waitUntil(() -> ((Collection<?>) user.data.get("followedAvatars")).contains(1));

        // the avatar's own page unfollows it and says so
        EventBus.getDefault().post(new FollowAvatarEvent(1, false));
        idle();
        assertEquals(before, follow(a, 0).getText().toString());
        // Request log entries have the form method, path, status. This checks that a follow
        // request succeeded at some point in the test.
        assertTrue(server.requests.contains("PUT head/follow 200"));
    }
}
