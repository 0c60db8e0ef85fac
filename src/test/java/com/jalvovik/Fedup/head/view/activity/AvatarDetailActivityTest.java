package com.jalvovik.Fedup.head.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;

import fedup.AppTestCase;
import fedup.server.ApiServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import razerdp.basepopup.BasePopupWindow;

import java.lang.reflect.Field;
import java.util.Collection;

public class AvatarDetailActivityTest extends AppTestCase {

    private void click(View view) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        view.performClick();
    }

    private AvatarDetailActivity open(int headId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AvatarDetailActivity.class);
        intent.putExtra("head_id", headId);
        AvatarDetailActivity detail = start(AvatarDetailActivity.class, intent);
        waitUntil(() -> server.requests.stream().anyMatch(r -> r.startsWith("GET head/detail")));
        waitUntil(() -> ((TextView) detail.findViewById(R.id.btn)).length() > 0);
        return detail;
    }

    /** The text of the latest toast, which the app shows in its own toast view. */
    static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() == null) return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        View v = t.getView();
        TextView m = v instanceof TextView ? (TextView) v : v.findViewById(android.R.id.message);
        return m == null ? null : m.getText().toString();
    }

    private String text(AvatarDetailActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void followsAndUnfollowsTheAvatar() throws Exception {
        ApiServer.User user = server.userOfToken(login("Fan", "13800000201"));
        AvatarDetailActivity detail = open(3);
        assertEquals(detail.getString(R.string.str8_2), text(detail, R.id.follow));
        click(detail.findViewById(R.id.follow));
        waitUntil(() -> ((Collection<?>) user.data.getOrDefault("followedAvatars", java.util.Set.of())).contains(3));
        waitUntil(() -> text(detail, R.id.follow).equals(detail.getString(R.string.str8_1)));
        assertTrue(server.requests.contains("PUT head/follow 200"));
    }

    @Test
    public void usesAFreeAvatar() throws Exception {
        ApiServer.User user = server.userOfToken(login("User", "13800000202"));
        AvatarDetailActivity detail = open(3);
        assertEquals(detail.getString(R.string.string_use), text(detail, R.id.btn));
        click(detail.findViewById(R.id.btn));
        try { waitUntil(() -> user.headimg.endsWith("/head/3.png")); } catch (AssertionError e) { System.out.println("DBG2 " + server.requests + " " + toast()); throw e; }
        waitUntil(() -> detail.getString(R.string.string_tip53).equals(toast()));
    }

    @Test
    public void buyingEndsUnpaidAndTheAvatarStaysNotOwned() throws Exception {
        login("Buyer", "13800000203");
        AvatarDetailActivity detail = open(2);
        assertEquals(detail.getString(R.string.string_lq), text(detail, R.id.btn));
        click(detail.findViewById(R.id.btn));
        assertEquals(detail.getString(R.string.string_tip192), toast());

        RecyclerView prices = detail.findViewById(R.id.frame_list);
        prices.measure(0, 0);
        prices.layout(0, 0, 1000, 1000);
        prices.getChildAt(0).performClick();
        click(detail.findViewById(R.id.btn));
        idle();
        Field f = AvatarDetailActivity.class.getDeclaredField("payMethodDialog");
        f.setAccessible(true);
        BasePopupWindow dialog = (BasePopupWindow) f.get(detail);

        dialog.findViewById(R.id.alipay_text).performClick();
        dialog.findViewById(R.id.pay).performClick();
        idle();
        assertEquals(detail.getString(R.string.alipay_not_installed), toast());
        assertFalse(server.requests.stream().anyMatch(r -> r.startsWith("POST head/alipay")));
        assertEquals(detail.getString(R.string.string_lq), text(detail, R.id.btn));
    }
}
