/*
 * Checks that the third-party page loads its list into a web view, and that a call on the object
 * the page sees as "android" leads to the shared web screen with the chosen link. The test stands
 * in for the page's script: it takes that object from the web view's shadow and calls it directly.
 */
package com.jalvovik.Fedup.homepage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.jalvovik.Fedup.CommonWebActivity;
import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.homepage.view.activity.ThirdPartyActivity;

import fedup.AppTestCase;
import jsbridge.ThirdPartyJsInterface;

import org.junit.Test;

/** The third-party services page: its list is a web page whose "android" object opens a service. */
public class ThirdPartyTest extends AppTestCase {

    @Test
    public void theWebPageOpensAServiceThroughTheAppsObject() throws Exception {
        login("Traveller", "13800000051");
        ThirdPartyActivity page = start(ThirdPartyActivity.class);
        // The web view sits somewhere in the activity's view tree, so the search starts from the
        // decor view.
        WebView web = ArticleListTest.find(page.getWindow().getDecorView(), WebView.class);
        assertEquals("https://web.example/web/tp/index.html?p=android", shadowOf(web).getLastLoadedUrl());

        ThirdPartyJsInterface android = (ThirdPartyJsInterface) shadowOf(web).getJavascriptInterface("android");
        android.openThirdPartyPage("Airport transfer", "https://web.example/tp/1.html");
        // idle() runs what the call queued on the main thread before the tap.
        idle();
        tap(page.findViewById(R.id.tv_login));
        // The screen started by the tap must carry the link that the script passed.
        Intent next = nextStarted();
        assertEquals(CommonWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://web.example/tp/1.html", next.getStringExtra("url"));
    }
}
