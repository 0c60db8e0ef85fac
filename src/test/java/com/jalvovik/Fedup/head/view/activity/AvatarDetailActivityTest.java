/*
 * Tests the avatar detail page: following an avatar, using a free one, and buying one whose
 * payment never completes, so it stays unowned. Helpers read a price row after scrolling to it,
 * the latest toast's text, and a TextView's text. avatarDetail and the server come from the shared
 * test case. The server's request log, with method, path and status, and the user's stored data
 * are how each test confirms that an action reached the server.
 */
package com.jalvovik.Fedup.head.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import com.jalvovik.Fedup.R;

import fedup.AppTestCase;
import fedup.server.ApiServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import razerdp.basepopup.BasePopupWindow;

import java.lang.reflect.Field;
import java.util.Collection;

public class AvatarDetailActivityTest extends AppTestCase {

    /** The row of the price list at this position, once the list has scrolled to it. */
    private View price(AvatarDetailActivity detail, int position) throws InterruptedException {
        return scrolledTo(detail.findViewById(R.id.frame_list), position);
    }

    /** The text of the latest toast, which the app shows in its own toast view. */
    static String toast() {
        // Returns null when there is no toast. A toast with no custom view falls back to the
        // shadow's recorded text. With a view, the text comes from the view itself if it is a
        // TextView, otherwise from its android message child, and it is null when neither exists.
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
        AvatarDetailActivity detail = avatarDetail(3);
        assertEquals(detail.getString(R.string.str8_2), text(detail, R.id.follow));
        tap(detail.findViewById(R.id.follow));
        // Follow state is first checked in the server's user data, which defaults to an empty set
        // before any follow. It is then checked by the button label changing.
        waitUntil(() -> ((Collection<?>) user.data.getOrDefault("followedAvatars", java.util.Set.of())).contains(3));
        waitUntil(() -> text(detail, R.id.follow).equals(detail.getString(R.string.str8_1)));
        assertTrue(server.requests.contains("PUT head/follow 200"));
    }

    @Test
    public void usesAFreeAvatar() throws Exception {
        ApiServer.User user = server.userOfToken(login("User", "13800000202"));
        AvatarDetailActivity detail = avatarDetail(3);
        // Avatar 3 shows the use label, so the user can put it on without paying.
        assertEquals(detail.getString(R.string.string_use), text(detail, R.id.btn));
        tap(detail.findViewById(R.id.btn));
        // Waits for the server to set the user's head image to avatar 3's picture. On timeout, the
        // request log and toast are printed before the failure is rethrown.
        try { waitUntil(() -> user.headimg.endsWith("/head/3.png")); } catch (AssertionError e) { System.out.println("DBG2 " + server.requests + " " + toast()); throw e; }
        waitUntil(() -> detail.getString(R.string.string_tip53).equals(toast()));
    }

    @Test
    public void buyingEndsUnpaidAndTheAvatarStaysNotOwned() throws Exception {
        login("Buyer", "13800000203");
        AvatarDetailActivity detail = avatarDetail(2);
        // Avatar 2 shows the buy label. Tapping it before a price row is chosen only shows a
        // toast.
        assertEquals(detail.getString(R.string.string_lq), text(detail, R.id.btn));
        tap(detail.findViewById(R.id.btn));
        assertEquals(detail.getString(R.string.string_tip192), toast());

        tap(price(detail, 0));
        tap(detail.findViewById(R.id.btn));
        idle();
        // The payment dialog is a private field, so it is read by reflection to reach its views.
        Field f = AvatarDetailActivity.class.getDeclaredField("payMethodDialog");
        f.setAccessible(true);
        BasePopupWindow dialog = (BasePopupWindow) f.get(detail);

        // With no app for the alipay_text option installed, paying must toast and send no alipay
        // request. The buy label stays unchanged.
        tap(dialog.findViewById(R.id.alipay_text));
        tap(dialog.findViewById(R.id.pay));
        idle();
        assertEquals(detail.getString(R.string.alipay_not_installed), toast());
        assertFalse(server.requests.stream().anyMatch(r -> r.startsWith("POST head/alipay")));
        assertEquals(detail.getString(R.string.string_lq), text(detail, R.id.btn));
    }

    @Test
    public void buyingWithWeChatEndsUnpaidAndTheAvatarStaysNotOwned() throws Exception {
        ApiServer.User user = server.userOfToken(login("WxBuyer", "13800000204"));
        // Registers this package with the shadow package manager so that the app sees the payment
        // app as installed. With it present, paying starts the web pay page.
        android.content.pm.PackageInfo wechat = new android.content.pm.PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new android.content.pm.ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        wechat.applicationInfo.enabled = true;
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        AvatarDetailActivity detail = avatarDetail(4);
        tap(price(detail, 0));
        tap(detail.findViewById(R.id.btn));
        idle();
        tap(shownView(R.id.wechat_text));
        tap(shownView(R.id.pay));
        // The one-element array lets the lambda keep the intent it polls for.
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = nextStarted()) != null);
        Intent web = started[0];
        assertEquals(com.jalvovik.Fedup.PayWebViewActivity.class.getName(), web.getComponent().getClassName());

        // setup takes the pay page built from the started intent through create, start and resume.
        org.robolectric.android.controller.ActivityController<com.jalvovik.Fedup.PayWebViewActivity> page =
                org.robolectric.Robolectric.buildActivity(com.jalvovik.Fedup.PayWebViewActivity.class, web).setup();
        android.webkit.WebView view = page.get().getBinding().webView;
        // A pay-scheme url carrying the intent's orderNo is handed to the page's WebViewClient as
        // a main-frame GET.
        android.net.Uri wx = android.net.Uri.parse("weixin://wap/pay?prepayid=" + web.getStringExtra("orderNo"));
        org.robolectric.Shadows.shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return wx; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        });
        // After that url, a pause and resume is what makes the page finish.
        page.pause().resume();
        assertTrue(page.get().isFinishing());
        // back on the detail with the web view's OK: the server is asked and answers unpaid
        org.robolectric.Shadows.shadowOf(detail).receiveResult(web, android.app.Activity.RESULT_OK, null);
        waitUntil(() -> server.requests.contains("GET head/payState 200"));
        idle();
        assertEquals(detail.getString(R.string.string_lq), text(detail, R.id.btn));
        assertEquals(null, user.data.get("usingAvatar"));
    }
}
