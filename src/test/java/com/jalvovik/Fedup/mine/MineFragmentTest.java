/*
 * Tests the main screen's mine tab against the test server: what it shows for the logged-in user,
 * where each button and menu row leads, how a visitor is redirected, and the first-start guides
 * that end in the agreement dialog. openMineTab starts the main screen, keeps it in the main field
 * and returns the tab's view. guide() and touch() step through the guide masks that lie over that
 * screen. Before each tap the started-intent queue is drained, so the next read sees only what
 * that tap started.
 */
package com.jalvovik.Fedup.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvovik.Fedup.MainActivity;
import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.UserPreferences;
import com.jalvovik.Fedup.login.view.WelcomeActivity;
import com.jalvovik.Fedup.mine.view.activity.FeedBackActivity;
import com.jalvovik.Fedup.mine.view.activity.MessageCenterActivity;
import com.jalvovik.Fedup.mine.view.fragment.MineFragment;

import fedup.AppTestCase;

import org.junit.Test;

public class MineFragmentTest extends AppTestCase {

    /** The main screen with the mine tab picked on the bottom bar; returns the tab's view. */
    private MainActivity main;

    /**
     * Picks the tab on the bottom bar and lets the fragment change run with idle(). It then
     * searches the attached fragments for the mine fragment and returns its view, failing here if
     * none is attached.
     */
    private View openMineTab() {
        main = start(MainActivity.class);
        BottomNavigationView tabs = main.findViewById(2131296377);
        tabs.setSelectedItemId(R.id.navigation_mine);
        idle();
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.getView();
        }
        throw new AssertionError("no mine tab");
    }

    @Test
    public void mineTabShowsTheUserFromTheServerAndOpensSettings() throws Exception {
        login("Mina", "13800000101");
        View tab = openMineTab();
        TextView name = tab.findViewById(2131297521);
        // The name arrives from the server after the tab opens, so the test waits for it before
        // reading the level.
        waitUntil(() -> "Mina".contentEquals(name.getText()));
        assertEquals("Lv.1", ((TextView) tab.findViewById(2131297483)).getText().toString());
        // Drains the intents started so far, so the next read returns only the one that the
        // settings button starts.
        while (nextStarted() != null) { }
        tap(tab.findViewById(R.id.toolbarSetting));
        assertEquals("com.jalvovik.Fedup.mine.view.activity.SettingActivity",
                nextStarted().getComponent().getClassName());
    }

    @Test
    public void theServersCountsAndUnreadMessagesShowAndTheButtonsOpenTheirScreens() throws Exception {
        // login returns the token, through which the test reaches the server's user and seeds its
        // data before the tab loads it.
        fedup.server.ApiServer.User user = server.userOfToken(login("Mina", "13800000102"));
        java.util.List<java.util.Map<String, Object>> held = new java.util.ArrayList<>();
        // One message of category 1 with is_read 0 counts as unread. It is held in a HashMap
        // rather than a fixed Map.of map, so it can be changed afterwards.
        held.add(new java.util.HashMap<>(java.util.Map.of("category", 1, "is_read", 0)));
        user.data.put("messages", held);
        java.util.List<java.util.Map<String, Object>> orders = new java.util.ArrayList<>();
        // Two orders, with states 1 and 3, seed the counts that the tab shows.
        orders.add(java.util.Map.of("id", 1, "state", 1));
        orders.add(java.util.Map.of("id", 2, "state", 3));
        user.data.put("orders", orders);
        View tab = openMineTab();
        // The seeded data shows only once the server has answered, hence the wait before any count
        // is read.
        waitUntil(() -> "2".contentEquals(((TextView) tab.findViewById(2131297435)).getText()));
        assertEquals("1", ((TextView) tab.findViewById(2131297495)).getText().toString());
        // The unread message switches that icon to the warning drawable, which is checked by the
        // resource it was created from.
        assertEquals(R.drawable.ic_message_warning, org.robolectric.Shadows.shadowOf(
                ((android.widget.ImageView) tab.findViewById(2131296748)).getDrawable()).getCreatedFromResId());
        while (nextStarted() != null) { }
        tap(tab.findViewById(R.id.toolbarMessage));
        assertEquals(MessageCenterActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(tab.findViewById(2131297184));
        assertEquals(FeedBackActivity.class.getName(), nextStarted().getComponent().getClassName());
        androidx.recyclerview.widget.RecyclerView menu = tab.findViewById(2131297213);
        String[] screens = {"MineComplaintActivity", "FollowedFlightsActivity", "PaymentRecordsActivity",
                "MineCouponsListActivity"};
        // Menu rows 0 to 3 open their screens in this order; endsWith with the leading dot matches
        // the simple class name only as a whole name.
        for (int row = 0; row < screens.length; row++) {
            tap(scrolledTo(menu, row));
            assertTrue(nextStarted().getComponent().getClassName().endsWith("." + screens[row]));
        }
    }

    @Test
    public void theShareInviteAndLevelWordsOpenWhatTheySay() throws Exception {
        login("Mina", "13800000106");
        View tab = openMineTab();
        waitUntil(() -> "Mina".contentEquals(((TextView) tab.findViewById(2131297521)).getText()));
        while (nextStarted() != null) { }
        // The share image opens a pop-up holding rv_plats, which is closed through its iv_close
        // before the next tap.
        tap(tab.findViewById(R.id.shareImage));
        waitUntil(() -> shownView(R.id.rv_plats) != null);
        tap(shownView(R.id.iv_close));
        tap(tab.findViewById(R.id.fifthImage));
        assertEquals(com.jalvovik.Fedup.mine.view.activity.invite.InviteFriendEntranceActivity.class.getName(),
                nextStarted().getComponent().getClassName());
        tap(tab.findViewById(R.id.secondImage));
        // Tapping secondImage moves the bottom bar's selection to navigation_vip.
        assertEquals(R.id.navigation_vip, ((BottomNavigationView) main.findViewById(2131296377)).getSelectedItemId());
    }

    @Test
    public void aVisitorIsSentToTheWelcomeScreen() throws Exception {
        login("", "");
        // Key type 2 makes the stored login a visitor's.
        UserPreferences.INSTANCE.setKeyType(2);
        View tab = openMineTab();
        while (nextStarted() != null) { }
        // For a visitor, the message button leads to the welcome screen instead of the message
        // center, and the welcome screen gets mWelcomeType 2.
        tap(tab.findViewById(R.id.toolbarMessage));
        Intent welcome = nextStarted();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        assertEquals(2, welcome.getIntExtra("mWelcomeType", 0));
    }

    /** The guide's mask over the main screen, or null. */
    private View guide() {
        // Walks the main window's view tree breadth-first from its decor view; it returns the
        // first MaskView it meets, or null once the tree is exhausted.
        java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>();
        queue.add(main.getWindow().getDecorView());
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if (v instanceof com.jalvovik.core.widget.guideview.MaskView) return v;
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) queue.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        return null;
    }

    private void touch(View view) {
        // A down event and an up event 10 ms apart at (5, 5) make one full touch; idle() then runs
        // what the touch posted, so the next guide can appear.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
    }

    @Test
    public void theFirstStartsGuidesLeadThroughTheAgreementToTheAvatarWelcome() throws Exception {
        fedup.server.ApiServer.User user = server.userOfToken(login("Mina", "13800000104"));
        UserPreferences.INSTANCE.setFirstEnter(false); // the home tab's guide was seen before
        openMineTab();
        while (nextStarted() != null) { }
        // The guides appear after the tab opens, so the test waits for the first mask.
        waitUntil(() -> guide() != null);
        touch(guide()); // the message guide
        org.junit.Assert.assertFalse(UserPreferences.INSTANCE.isGuideMessagesStep());
        // Each touch on a mask completes one step and clears that step's flag; after two steps no
        // mask remains.
        touch(guide()); // the avatar guide
        org.junit.Assert.assertFalse(UserPreferences.INSTANCE.isGuideAvatarStep());
        org.junit.Assert.assertNull(guide());
        // The agreement dialog follows the last guide step and shows only later, hence the wait
        // for its button.
        waitUntil(() -> shownView(R.id.decline) != null);
        tap(shownView(R.id.decline)); // agree
        // String.valueOf reads the stored agreements as text whatever type the server keeps them
        // in, and the wait ends once that text holds 3.
        waitUntil(() -> String.valueOf(user.data.get("acceptedAgreements")).contains("3"));
        assertEquals(com.jalvovik.Fedup.head.view.activity.WelcomeAvatarActivity.class.getName(),
                nextStarted().getComponent().getClassName());
    }
}
