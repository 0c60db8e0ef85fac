/*
 * Drives the sign-in screen against the fake API server from AppTestCase and checks both what the
 * screen shows and the user data the server stores. Sign-ins are counted in the server's request
 * log, whose entries read as method, path and status. One test signs in twice to show the points
 * are granted only once. Another taps a task row and follows it to its screen, and the last
 * follows the grid's exit button to the points history.
 */
package com.jalvovik.Fedup.mine.view.activity.sign_in;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.mine.view.activity.invite.InviteFriendEntranceActivity;

import fedup.AppTestCase;
import fedup.server.ApiServer;

import integral.IntegralRefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.List;

public class SignInActivityTest extends AppTestCase {

    /**
     * Counts the successful sign-in calls in the log, so comparing counts taken before and after
     * an event shows whether that event caused a new sign-in.
     */
    private long signIns() {
        return server.requests.stream().filter(r -> r.equals("PUT common/v2.1/userSign 200")).count();
    }

    @Test
    public void signingInAddsTheDaysPointsOnceADay() throws Exception {
        ApiServer.User user = server.userOfToken(login("Signer", "13800001361"));
        SignInActivity first = start(SignInActivity.class);
        waitUntil(() -> "10".contentEquals(first.getBinding().subtitleText.getText()));
        // Strips every non-digit from the label, so any sign or words around the amount are
        // ignored and only 10 is compared.
        assertEquals("10", ((android.widget.TextView) shownView(R.id.tv_2)).getText().toString().replaceAll("\\D", ""));
        assertEquals(10, user.data.get("integral"));

        // A second start on the same day must not grant points again: integral stays at 10 and the
        // points list keeps its single entry.
        SignInActivity again = start(SignInActivity.class);
        waitUntil(() -> again.getString(R.string.signed).equals(toastText()));
        assertEquals("10", again.getBinding().subtitleText.getText().toString());
        assertEquals(10, user.data.get("integral"));
        assertEquals(1, ((List<?>) user.data.get("points")).size());

        // The count is taken before the refresh event is posted, so the wait below passes only
        // when the event makes the open screen call the sign-in endpoint once more.
        long before = signIns();
        EventBus.getDefault().post(new IntegralRefreshEvent());
        waitUntil(() -> signIns() > before);
    }

    @Test
    public void aTaskOpensItsScreen() throws Exception {
        login("Tasker", "13800001362");
        SignInActivity a = start(SignInActivity.class);
        RecyclerView tasks = a.getBinding().listView;
        // The row at index 1 exists only once the adapter holds all four tasks from the server, so
        // the tap must wait for them.
        waitUntil(() -> tasks.getAdapter().getItemCount() == 4);
        // the second task of the server's list invites friends
        tap(scrolledTo(tasks, 1).findViewById(R.id.tvSignTaskStatus));
        Intent next = nextStarted();
        assertEquals(InviteFriendEntranceActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void thePointsHistoryListsWhatWasEarned() throws Exception {
        login("Earner", "13800001363");
        SignInActivity a = start(SignInActivity.class);
        // The history is opened only after the sign-in succeeded, so it includes the entry that
        // sign-in added: two rows, the first showing +10.
        waitUntil(() -> server.requests.contains("PUT common/v2.1/userSign 200"));
        tap(a.findViewById(R.id.gridExitButton));
        IntegralDetailActivtiy details = start(IntegralDetailActivtiy.class, nextStarted());
        RecyclerView list = details.getBinding().list;
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("+10", ((android.widget.TextView) scrolledTo(list, 0)
                .findViewById(R.id.tvIntegral)).getText().toString());
    }
}
