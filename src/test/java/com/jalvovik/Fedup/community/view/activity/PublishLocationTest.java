/*
 * Checks that tapping the location button on the publish screen opens the place picker with the
 * phone's coordinates and sends the place to the server. The location is set through
 * fedup.location.* system properties, which the test sets before starting the app's set-up and
 * clears afterwards; the app's process set-up runs with a synchronous WorkManager, and both
 * location permissions are granted before the screen starts.
 */
package com.jalvovik.Fedup.community.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.work.Configuration;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.jalvovik.Fedup.MyApp;
import com.jalvovik.Fedup.R;

import fedup.AppTestCase;

import org.junit.After;
import org.junit.Test;

/** The location of the phone (the location service's stand-in reports what the test sets) goes to the server. */
public class PublishLocationTest extends AppTestCase {

    @After
    public void noLocation() {
        // System properties outlive a test in the same JVM, so all five are cleared after each
        // test.
        for (String key : new String[] {"lat", "lng", "province", "city", "district"}) {
            System.clearProperty("fedup.location." + key);
        }
    }

    @Test
    public void theLocationButtonSendsThePhonesPlaceToTheServerAndOpensThePicker() throws Exception {
        System.setProperty("fedup.location.lat", "22.54");
        System.setProperty("fedup.location.lng", "113.93");
        System.setProperty("fedup.location.province", "广东省");
        System.setProperty("fedup.location.city", "深圳市");
        System.setProperty("fedup.location.district", "南山区");
        String token = login("Locator", "13800001508");
        // the agreed user's start: its set-up work gives the location service the user's consent
        MyApp app = MyApp.getInstance();
        // A SynchronousExecutor runs enqueued work on the calling thread, so the set-up work is
        // done by the time the screen starts.
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        app.initProcess(app.getProcessName(app));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);

        PublishActivity screen = start(PublishActivity.class);
        waitUntil(() -> shownView(R.id.decline) != null);
        tap(shownView(R.id.decline));
        tap(screen.findViewById(R.id.location));

        // A one-element array lets the lambda below store the intent, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        assertEquals(SelLocationActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(22.54, next[0].getDoubleExtra("lat", 0), 1e-9);
        waitUntil(() -> server.userOfToken(token).data.containsKey("positioning_area"));
        // The area is province, city and district joined without separators; the coordinates below
        // are longitude first, then latitude.
        assertEquals("广东省深圳市南山区", server.userOfToken(token).data.get("positioning_area"));
        assertEquals("113.93,22.54", server.userOfToken(token).data.get("longitude_latitude"));
    }
}
