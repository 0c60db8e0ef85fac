/*
 * Tests the avatar home page, both for the signed-in user and for another user. The tabs are
 * UserAvatarsFragment instances found by tag: f0 lists owned avatars and f1 followed ones. count
 * returns -1 until the tagged fragment exists with a view, so waits on it keep polling. row
 * scrolls the owned list to a position and returns that row. Setup actions happen on an avatar
 * detail page first and are confirmed through the server's request log or the user's stored data.
 */
package com.jalvovik.Fedup.head.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.head.view.fragment.UserAvatarsFragment;

import fedup.AppTestCase;
import fedup.server.ApiServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class AvatarHomeActivityTest extends AppTestCase {

    @Test
    public void theOwnHomeListsTheOwnedAndTheFollowedAvatarsAndItsMenuOpensTheUsageRecords() throws Exception {
        ApiServer.User user = server.userOfToken(login("Collector", "13800000631"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvatarHomeActivity.class);
        // The home is opened for the signed-in user's own id, which the isSelf check below relies
        // on.
        intent.putExtra("user_id", Integer.parseInt(user.id));
        // one avatar followed from its detail page first
        tap(avatarDetail(4).findViewById(R.id.follow));
        waitUntil(() -> server.requests.contains("PUT head/follow 200"));

        AvatarHomeActivity home = start(AvatarHomeActivity.class, intent);
        assertTrue(home.isSelf());
        // Two owned avatars appear first, then one followed avatar after switching to the follow
        // tab.
        waitUntil(() -> count(home, "f0") == 2);
        tap(home.findViewById(com.jalvovik.Fedup.R.id.ll_follow_avatar));
        waitUntil(() -> count(home, "f1") == 1);

        // the menu's row opens the usage records
        tap(home.findViewById(R.id.icon_right));
        waitUntil(() -> shownView(R.id.recycler) != null);
        RecyclerView menu = (RecyclerView) shownView(R.id.recycler);
        // The popup's first row is read through its view holder once it is laid out.
        waitUntil(() -> menu.findViewHolderForAdapterPosition(0) != null);
        View usage = menu.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(home.getString(R.string.string_航空公司), text(usage, R.id.text_title));
        tap(usage);
        // Choosing the row closes the menu before the usage records page starts.
        waitUntil(() -> shownView(R.id.recycler) == null);
        assertEquals(UsageRecordsActivity.class.getName(), nextStarted().getComponent().getClassName());

        // the menu closed without a choice opens nothing
        tap(home.findViewById(R.id.icon_right));
        waitUntil(() -> shownView(R.id.recycler) != null);
        // The popup is a private field, read by reflection and dismissed directly so that no row
        // is chosen.
        java.lang.reflect.Field menuDialog = AvatarHomeActivity.class.getDeclaredField("menuDialog");
        menuDialog.setAccessible(true);
        ((razerdp.basepopup.BasePopupWindow) menuDialog.get(home)).dismiss();
        waitUntil(() -> shownView(R.id.recycler) == null);
        assertEquals(null, nextStarted());
    }

    @Test
    public void theOwnHomeUsesAndFollowsAnOwnedAvatar() throws Exception {
        ApiServer.User user = server.userOfToken(login("Wearer", "13800000632"));
        // Cloud put to use from its detail page first
        tap(avatarDetail(3).findViewById(R.id.btn));
        // The server stores the in-use avatar as an Integer, so the comparison uses
        // Integer.valueOf.
        waitUntil(() -> Integer.valueOf(3).equals(user.data.get("usingAvatar")));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvatarHomeActivity.class);
        intent.putExtra("user_id", Integer.parseInt(user.id));
        AvatarHomeActivity home = start(AvatarHomeActivity.class, intent);
        waitUntil(() -> count(home, "f0") == 2);
        // The avatar in use heads the owned list with the current-use tag. Tapping the second
        // row's tag puts avatar 1 in use.
        assertEquals("Cloud", text(row(home, 0), R.id.tvName));
        assertEquals(home.getString(R.string.text_current_use), text(row(home, 0), R.id.tvTag));
        assertEquals(home.getString(R.string.text_cancel_use), text(row(home, 1), R.id.tvTag));
        tap(row(home, 1).findViewById(R.id.tvTag));
        waitUntil(() -> Integer.valueOf(1).equals(user.data.get("usingAvatar")));
        idle();
        // Afterwards, the first row's follow button must send a follow request.
        tap(row(home, 0).findViewById(com.jalvovik.Fedup.R.id.tvFollow));
        waitUntil(() -> server.requests.contains("PUT head/follow 200"));
    }

    @Test
    public void anotherUsersHomeThatFailsToLoadIgnoresItsFollowButton() throws Exception {
        login("Visitor", "13800000633");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvatarHomeActivity.class);
        // The server has no user with this id, so the user info call answers 404.
        intent.putExtra("user_id", 987654);
        AvatarHomeActivity home = start(AvatarHomeActivity.class, intent);
        waitUntil(() -> server.requests.contains("GET community/userInfo 404"));
        int before = server.requests.size();
        tap(home.findViewById(R.id.text1));
        // Only the requests logged after the tap are checked. The substring matches follow calls
        // whatever the case of their first letter.
        assertTrue(server.requests.subList(before, server.requests.size()).stream().noneMatch(r -> r.contains("ollow")));
        assertEquals(false, home.isFinishing());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The row of the owned avatars' list at this position, once the list has scrolled to it. */
    private View row(AvatarHomeActivity home, int position) throws InterruptedException {
        RecyclerView list = ((UserAvatarsFragment) home.getSupportFragmentManager().findFragmentByTag("f0")).getBinding().itemList;
        return scrolledTo(list, position);
    }

    /** The number of avatars the home's tab with this fragment tag lists. */
    private static int count(AvatarHomeActivity home, String tag) {
        Fragment f = home.getSupportFragmentManager().findFragmentByTag(tag);
        if (!(f instanceof UserAvatarsFragment) || f.getView() == null) return -1;
        return ((UserAvatarsFragment) f).getBinding().itemList.getAdapter().getItemCount();
    }
}
