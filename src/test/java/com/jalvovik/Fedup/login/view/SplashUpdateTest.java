/*
 * Checks the update dialog that the splash screen shows when the test server publishes a version
 * newer than the app, and where its download button leads. With a store package installed,
 * download opens the app's details page in that store. With only a browser present, it offers a
 * chooser for the published package link.
 */
package com.jalvovik.Fedup.login.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.ComponentName;
import android.widget.TextView;

import com.jalvovik.Fedup.R;

import fedup.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The version check at the start: a newer version published by the server shows the update dialog. */
public class SplashUpdateTest extends AppTestCase {

    /** Starts the app with a stored login while the server publishes a newer version; taps download. */
    private Intent download() throws Exception {
        login("Updater", "13800001509");
        server.latestVersion = "99.0.0";
        server.latestApk = "https://download.example/fedup.apk";
        // The server is shared across tests, so the finally block takes the published version back
        // even when an assertion here fails.
        try {
            start(SplashActivity.class);
            // The dialog appears only after the version check answers, so the test waits for its
            // confirm button.
            waitUntil(() -> shownView(R.id.tv_confirm) != null);
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_version_upgrade),
                    ((TextView) shownView(R.id.tv_content)).getText().toString());
            tap(shownView(R.id.tv_confirm));
            // The intent started by the download button is what each test inspects.
            return nextStarted();
        } finally {
            server.latestVersion = "";
            server.latestApk = "";
        }
    }

    @Test
    public void downloadOpensThisAppInTheInstalledStore() throws Exception {
        PackageInfo store = new PackageInfo();
        store.packageName = "com.xiaomi.market";
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = store.packageName;
        // Installing a package together with its application info makes the package manager report
        // the store as present.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);

        Intent next = download();
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals("com.xiaomi.market", next.getPackage());
        // The details link names this app's own package.
        assertEquals("market://details?id=com.jalvovik.Fedup", next.getDataString());
    }

    @Test
    public void withoutAStoreDownloadOffersTheBrowsersForThePackageLink() throws Exception {
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("https");
        web.addCategory(Intent.CATEGORY_DEFAULT);
        // An activity is picked for an implicit view intent only if it declares the default
        // category, so the browser's filter includes it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);

        Intent next = download();
        assertEquals(Intent.ACTION_CHOOSER, next.getAction());
        // The chooser wraps the view intent for the published link in EXTRA_INTENT.
        Intent view = next.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://download.example/fedup.apk", view.getDataString());
    }
}
