/*
 * Checks the points task list. The four tasks come from the server's task list request, and the
 * second task's status button asks for the invite entrance. The avatar task is checked by a shared
 * base class helper.
 */
package com.jalvovik.Fedup.mine.view.activity.sign_in;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.mine.view.activity.invite.InviteFriendEntranceActivity;

import fedup.AppTestCase;
import fedup.server.ApiServer;

import org.junit.Test;

public class IntegralTaskListActivityTest extends AppTestCase {

    @Test
    public void listsTheTasksAndEachOpensItsScreen() throws Exception {
        login("More", "13800001371");
        IntegralTaskListActivity a = start(IntegralTaskListActivity.class);
        RecyclerView tasks = a.getBinding().rlInviteList;
        waitUntil(() -> tasks.getAdapter().getItemCount() == 4);
        assertTrue(server.requests.contains("GET common/v2.1/taskList 200"));
        // Row 1's status button is the one tapped, found inside the row view that scrolledTo
        // returns.
        tap(scrolledTo(tasks, 1).findViewById(R.id.tvSignTaskStatus));
        Intent next = nextStarted();
        assertEquals(InviteFriendEntranceActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theAvatarTaskOpensTheAvatarWelcomeOnlyOnceTheAgreementIsAccepted() throws Exception {
        ApiServer.User user = server.userOfToken(login("Avatar", "13800001372"));
        IntegralTaskListActivity a = start(IntegralTaskListActivity.class);
        RecyclerView tasks = a.getBinding().rlInviteList;
        // The helper gets the task list, the server's user and the share_failed text to check the
        // avatar task against.
        avatarTaskWaitsForTheAgreement(tasks, user, a.getString(R.string.share_failed));
    }
}
