/*
 * Tests the message center and its per-category list against messages planted in the in-process
 * server's user data. The shared fixture holds three unread messages in categories 1 to 3, and
 * each one's params decide where a tap leads: an order id, a red-envelope price and a survey
 * number. The tests cover marking everything read, opening a category, routing each message type
 * to its screen, filtering by a category chip, rebinding a reused row, the push entry with no
 * messages and the notifications-off banner.
 */
package com.jalvovik.Fedup.mine.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;

import fedup.server.ApiServer;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MessageCenterActivityTest extends MineScreenTestCase {

    /** Messages the server holds for the user: an order notice, a red envelope and a survey, all unread. */
    private static List<Map<String, Object>> messages(ApiServer.User user) {
        // The test thread and the server code share this one list, which it serves and updates in
        // place, so it is wrapped as synchronized.
        List<Map<String, Object>> list = Collections.synchronizedList(new ArrayList<>());
        // This order notice carries order_id "77" in its params, while message() sets the row's
        // own order_id to "1". The details screen receiving "77" therefore proves that the params
        // are used.
        list.add(message(1, 2, 0, "Order notices", Map.of("order_id", "77")));
        // Category 2, type 4 with child type 5 is the red envelope; its deduction_roll price
        // "8.00" must show on the red-envelope screen.
        list.add(message(2, 4, 5, "Red envelopes", Map.of("deduction_roll", Map.of("price", "8.00"))));
        // The survey number "S-9" must end up as the "&no=S-9" suffix of the opened web page's
        // URL.
        list.add(message(3, 1, 0, "Surveys", Map.of("survey", "S-9")));
        user.data.put("messages", list);
        return list;
    }

    /**
     * Builds one message map in the server's shape. Every message starts unread at both levels
     * (is_read and type_is_read are 0), and order_id repeats the category number, which keeps it
     * distinct from any order id in params.
     */
    private static Map<String, Object> message(int category, int type, int childType, String typeText,
                                               Map<String, Object> params) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("content", typeText + " content");
        m.put("created_at", "2026-12-01 10:00:00");
        m.put("is_read", 0);
        m.put("type_is_read", 0);
        m.put("order_id", String.valueOf(category));
        m.put("type", type);
        m.put("type_text", typeText);
        m.put("child_type", childType);
        m.put("params", params);
        m.put("category", category);
        return m;
    }

    @Test
    public void theServersCategoriesAreMarkedReadAndOpenTheirList() throws Exception {
        List<Map<String, Object>> held = messages(server.userOfToken(login("Mel Msg", "13800000701")));
        MessageCenterActivity screen = start(MessageCenterActivity.class);
        RecyclerView list = screen.findViewById(R.id.list);
        // Three server categories make three rows.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        View clear = screen.findViewById(R.id.tv_title_bar_right);
        // The clear-all action is visible while unread messages exist and hides once they are all
        // read.
        assertEquals(View.VISIBLE, clear.getVisibility());
        tap(clear);
        clickInWindow(R.id.tv_confirm);
        waitUntil(() -> clear.getVisibility() != View.VISIBLE);
        // The server updates the held maps in place, so their is_read values show the clear
        // reached it.
        assertEquals(1, held.get(0).get("is_read"));
        assertEquals(1, held.get(2).get("is_read"));

        // Row 1 is category 2, so its intent carries mCategory 2 and that category's type_text as
        // the title.
        tap(scrolledTo(list, 1));
        Intent next = next();
        assertEquals(MessageCommunityActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("mCategory", 0));
        assertEquals("Red envelopes", next.getStringExtra("title_text"));
    }

    @Test
    public void aCategorysMessagesOpenTheirScreensTheSurveyAndTheRedEnvelopeWithItsAmount() throws Exception {
        messages(server.userOfToken(login("Mel Msg", "13800000702")));
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MessageCommunityActivity.class)
                .putExtra("mCategory", 0).putExtra("title_text", "All");
        MessageCommunityActivity screen = start(MessageCommunityActivity.class, intent);
        RecyclerView list = screen.findViewById(R.id.rv_messages);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        // Row 2 is the survey, which opens the common web screen.
        tap(scrolledTo(list, 2));
        Intent survey = next();
        assertEquals(com.jalvovik.Fedup.CommonWebActivity.class.getName(), survey.getComponent().getClassName());
        assertTrue(survey.getStringExtra("url").endsWith("&no=S-9"));
        // Row 0 is the order notice, which opens order details with the id taken from params.
        tap(scrolledTo(list, 0));
        Intent order = next();
        assertEquals(OrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("77", order.getStringExtra("orderId"));

        tap(scrolledTo(list, 1));
        // The red-envelope screen is actually created here, so that its amount view can be read.
        RedBagInfoActivity redBag = (RedBagInfoActivity) startNext();
        assertEquals("8.00", ((TextView) redBag.findViewById(R.id.tv_bag_red_amount)).getText().toString());
    }

    @Test
    public void theCommunityListHasTheServersCategoriesAndShowsTheChosenOnesMessages() throws Exception {
        messages(server.userOfToken(login("Mel Msg", "13800000703")));
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MessageCommunityActivity.class)
                .putExtra("mCategory", 0).putExtra("title_text", string(R.string.community_sys_message));
        MessageCommunityActivity screen = start(MessageCommunityActivity.class, intent);
        RecyclerView categories = screen.findViewById(R.id.rv_categorys);
        RecyclerView list = screen.findViewById(R.id.rv_messages);
        // Four chips exist for three server categories, and the chip at index 2 filters the list
        // down to the red envelope alone, so one chip comes before category 1.
        waitUntil(() -> categories.getAdapter().getItemCount() == 4 && list.getAdapter().getItemCount() == 3);
        tap(scrolledTo(categories, 2));
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        tap(scrolledTo(list, 0));
        assertEquals(RedBagInfoActivity.class.getName(), opened());
    }

    @Test
    public void aRowReusedForACommentMessageLosesTheCardLookOfTheNoticeBeforeIt() throws Exception {
        List<Map<String, Object>> held = messages(server.userOfToken(login("Mel Msg", "13800000706")));
        // A fourth message of type 6 with empty params appends a comment row after the three
        // notices.
        held.add(message(5, 6, 0, "Comments", Map.of()));
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MessageCommunityActivity.class)
                .putExtra("mCategory", 0).putExtra("title_text", "All");
        MessageCommunityActivity screen = start(MessageCommunityActivity.class, intent);
        RecyclerView list = screen.findViewById(R.id.rv_messages);
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        // Row 0 is the order notice, which is drawn with a background.
        RecyclerView.ViewHolder notice = list.getChildViewHolder(scrolledTo(list, 0));
        assertTrue(notice.itemView.getBackground() != null);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).onBindViewHolder(notice, 3);
        assertNull(notice.itemView.getBackground());
        assertEquals(0, ((RecyclerView.LayoutParams) notice.itemView.getLayoutParams()).topMargin);
        assertEquals(View.VISIBLE, notice.itemView.findViewById(R.id.tvMsgDot).getVisibility());
    }

    @Test
    public void openedByAPushForAUserWithNoMessagesItSaysSoAndItsBackLeadsToTheMainScreen() throws Exception {
        login("Mel Push", "13800000704");
        Intent push = new Intent("fedup.jiguang.action.MESSAGECENTER")
                .setClass(org.robolectric.RuntimeEnvironment.getApplication(), MessageCenterActivity.class);
        MessageCenterActivity screen = start(MessageCenterActivity.class, push);
        waitUntil(() -> findText(screen.getWindow().getDecorView(), string(R.string.empty_message)) != null);
        // Drains the intents already started, so the intent checked after back is the one back
        // started.
        while (nextStarted() != null) { }
        click(screen, R.id.tv_title_bar_back);
        // Opened from a push, back both starts MainActivity and finishes the center.
        assertEquals(com.jalvovik.Fedup.MainActivity.class.getName(), opened());
        assertEquals(true, screen.isFinishing());
    }

    @Test
    public void withNotificationsOffABannerOpensTheAppsSettingsAndCanBeClosed() throws Exception {
        login("Mel Banner", "13800000705");
        // The shadow turns notifications off, which makes the enable-notifications banner appear.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class))
                .setNotificationsEnabled(false);
        MessageCenterActivity screen = start(MessageCenterActivity.class);
        View root = screen.getWindow().getDecorView();
        tap(findText(root, string(R.string.message_notifi_enable_tip)));
        Intent settings = next();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // Tapping the tip opens this app's details page in system settings, addressed by a
        // "package:" URI.
        assertEquals("package:" + screen.getPackageName(), settings.getData().toString());
        tap(findText(root, string(R.string.close)));
        // Closing the banner removes its text from the view tree.
        assertNull(findText(root, string(R.string.message_notifi_enable_tip)));
    }
}
