/*
 * Covers buying the black-gold membership. Without the agreement ticked, the pay button only shows
 * a prompt, and no payment is recorded. With it ticked and Alipay reported installed, choosing
 * Alipay creates a server payment of type member and opens the pay web page for its order number.
 * The web page test then drives the page's WebViewClient by hand, first with a cashier URL and
 * then with a certificate error. It checks that neither leaves the page or marks the payment paid.
 */
package com.jalvovik.Fedup.vip.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.jalvovik.Fedup.PayWebViewActivity;
import com.jalvovik.Fedup.R;

import fedup.AppTestCase;
import fedup.server.ApiServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OpenBlackGoldActivityTest extends AppTestCase {

    @Test
    public void theAgreementIsRequiredBeforeAnyPayment() throws Exception {
        // The user is kept so its data can be read afterwards; a null payments entry means no
        // order was created.
        ApiServer.User user = server.userOfToken(login("Reader", "13800001401"));
        OpenBlackGoldActivity a = start(OpenBlackGoldActivity.class);
        tap(a.findViewById(R.id.button));
        assertTrue(shownText("请阅读并同意《（付费）黑金会员服务规则》"));
        assertNull(shownView(R.id.alipay_text));
        assertNull(user.data.get("payments"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void payingWithAlipayEndsUnpaid() throws Exception {
        ApiServer.User user = server.userOfToken(login("Gold", "13800001402"));
        // Registers an enabled package under Alipay's package name with Robolectric's package
        // manager, so the app sees Alipay as installed and offers that payment choice.
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        alipay.applicationInfo = new ApplicationInfo();
        alipay.applicationInfo.packageName = alipay.packageName;
        alipay.applicationInfo.enabled = true;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);

        OpenBlackGoldActivity a = start(OpenBlackGoldActivity.class);
        a.getMViewBind().checkIcon.setChecked(true);
        tap(a.findViewById(R.id.button));
        tap(shownView(R.id.alipay_text));
        tap(shownView(R.id.pay));
        Intent[] started = new Intent[1];
        // The assignment happens inside the condition because each nextStarted call pops the
        // queue; calling it again after the wait would return a later intent or null.
        waitUntil(() -> (started[0] = nextStarted()) != null);
        Intent web = started[0];
        assertEquals(PayWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(1, web.getIntExtra("mState", 0));
        assertEquals(2, web.getIntExtra("mBlackGold", 0));
        Map<String, Object> payment = ((List<Map<String, Object>>) user.data.get("payments")).get(0);
        assertEquals("member", payment.get("type"));
        assertEquals(payment.get("out_trade_no"), web.getStringExtra("orderNo"));

        ActivityController<PayWebViewActivity> controller = Robolectric.buildActivity(PayWebViewActivity.class, web).setup();
        WebView view = controller.get().getBinding().webView;
        assertEquals(web.getStringExtra("url"), shadowOf(view).getLastLoadedUrl());
        // the pay page sends the browser to Alipay's cashier; the Alipay stand-in takes no payment
        Uri cashier = Uri.parse("https://mclient.alipay.com/cashier/mobilepay.htm?out_trade_no=" + payment.get("out_trade_no"));
        // Hands the cashier URL to the page's client as a main-frame GET with no redirect or
        // gesture. Afterwards the page must stay open, start nothing and leave paid false.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, new WebResourceRequest() {
            public Uri getUrl() { return cashier; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new LinkedHashMap<>(); }
        });
        idle();
        assertFalse(controller.get().isFinishing());
        assertNull(nextStarted());
        assertEquals(Boolean.FALSE, payment.get("paid"));

        // a pay page whose certificate fails is not loaded, whichever button is tapped
        assertEquals("cancel", afterCertificateWarning(view));
    }
}
