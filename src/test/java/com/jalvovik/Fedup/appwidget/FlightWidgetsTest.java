/*
 * Checks the flight widgets against the followed flights the test server holds. A shadow of
 * AppWidgetManager applies provider-wide updates to each placed widget. The set-up runs
 * WorkManager synchronously, followed seeds the logged-in user's list, and text reads a view of a
 * widget. FedupWidgetProvider42 is filled when FollowedFlightsActivity opens.
 * FedupWidgetProvider22 is filled by its periodic work once enabled. After a logout the update
 * broadcast switches the widget to its empty layout.
 */
package com.jalvovik.Fedup.appwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.UserPreferences;
import com.jalvovik.Fedup.homepage.view.activity.FollowedFlightsActivity;
import com.jalvovik.Fedup.homepage.view.activity.NewSearchFlightsActivity;
import com.jalvovik.Fedup.login.view.SplashActivity;

import fedup.AppTestCase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.List;

/** The flight widgets: filled by AppWidgetWorker from the flight list's broadcast or its periodic work. */
@Config(shadows = FlightWidgetsTest.LauncherWidgetHost.class)
public class FlightWidgetsTest extends AppTestCase {

    /**
     * The launcher's side of updateAppWidget(provider, views), which Robolectric's widget host
     * lacks: the views replace those of every placed widget of that provider.
     */
    @Implements(AppWidgetManager.class)
    public static class LauncherWidgetHost extends ShadowAppWidgetManager {
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            // getAppWidgetIds(provider) lists each placed widget of the provider, and the per-id
            // overload then sets the views on all of them.
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    private Application app;

    @Before
    public void launcherAndWork() {
        app = RuntimeEnvironment.getApplication();
        // Rebuilding the views on each update makes getViewFor return views built from the latest
        // RemoteViews, so text read later reflects the newest update.
        shadowOf(AppWidgetManager.getInstance(app)).setAlwaysRecreateViewsDuringUpdate(true);
        // With the synchronous executor, work runs on the calling thread as soon as the test
        // driver marks it ready.
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
    }

    @SuppressWarnings("unchecked")
    private List<Integer> followed(int... ids) {
        // The list lives in the server's per-user data under followedFlights and is created on
        // first use. A copy-on-write list lets the server iterate it while ids are added.
        List<Integer> list = (List<Integer>) server.user(UserPreferences.INSTANCE.getUserId()).data
                .computeIfAbsent("followedFlights", k -> new java.util.concurrent.CopyOnWriteArrayList<Integer>());
        // Ids are appended, so a second call keeps the earlier ones and adds duplicates as given.
        for (int id : ids) list.add(id);
        return list;
    }

    private String text(int widget, int id) {
        View view = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widget).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    @Test
    public void theFollowedListSendsItsFlightsToThe4x2Widget() throws Exception {
        login("Widget", "13800001502");
        followed(6, 7, 8);
        int widget = ShortcutWidgetsTest.place(FedupWidgetProvider42.class);
        // Before any flights arrive, iv_add_todo already opens FollowedFlightsActivity.
        assertEquals(FollowedFlightsActivity.class.getName(),
                ShortcutWidgetsTest.tap(widget, R.id.iv_add_todo).getComponent().getClassName());

        start(FollowedFlightsActivity.class);
        // Opening the followed list is what sends the flights to the widget. The wait polls until
        // the first row shows CA1831, the flight the test server returns first here.
        waitUntil(() -> shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widget).findViewById(R.id.flight_no_1) != null
                && "CA1831".equals(text(widget, R.id.flight_no_1)));
        assertEquals("MU5101", text(widget, R.id.flight_no_2));
        assertEquals("PEKT3", text(widget, R.id.route_dep_1));
        // the refreshed widget keeps the provider's taps
        assertEquals(FollowedFlightsActivity.class.getName(),
                ShortcutWidgetsTest.tap(widget, R.id.iv_add_todo).getComponent().getClassName());
        assertEquals(SplashActivity.class.getName(), ShortcutWidgetsTest.tap(widget, R.id.iv_logo).getComponent().getClassName());
        // With three followed flights the more_item row is shown.
        assertEquals(View.VISIBLE, shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widget)
                .findViewById(R.id.more_item).getVisibility());
        // second_item carries the second followed id: 7 of 6, 7, 8. Its flag is spelled
        // isAppwidget, with a lower-case w, unlike the isAppWidget read by the shortcut widgets'
        // tests.
        Intent row = ShortcutWidgetsTest.tap(widget, R.id.second_item);
        assertEquals(NewSearchFlightsActivity.class.getName(), row.getComponent().getClassName());
        assertEquals(7, row.getIntExtra("flightsId", -1));
        assertTrue(row.getBooleanExtra("isAppwidget", false));
    }

    @Test
    public void theCompactWidgetsPeriodicWorkLoadsTheFollowedFlights() throws Exception {
        login("Widget", "13800001503");
        followed(11);
        int widget = ShortcutWidgetsTest.place(FedupWidgetProvider22.class);
        assertEquals(FollowedFlightsActivity.class.getName(),
                ShortcutWidgetsTest.tap(widget, R.id.more_item).getComponent().getClassName());

        // The first widget of its kind: the system tells the provider it is enabled.
        new FedupWidgetProvider22().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        // Enabling the provider queues unique work under WORK_NAME_1; get(0) takes its one record,
        // which must be waiting.
        WorkInfo work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(AppWidgetWorker.WORK_NAME_1).get().get(0);
        assertEquals(WorkInfo.State.ENQUEUED, work.getState());
        // Marking the constraints and the period delay as met makes the queued periodic work run
        // now on the synchronous executor.
        WorkManagerTestInitHelper.getTestDriver(app).setAllConstraintsMet(work.getId());
        WorkManagerTestInitHelper.getTestDriver(app).setPeriodDelayMet(work.getId());

        waitUntil(() -> shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widget).findViewById(R.id.flight_no_1) != null
                && "CA1831".equals(text(widget, R.id.flight_no_1)));
        // With one followed flight, 11, only the first row is filled and second_item is gone.
        assertEquals(View.GONE, shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widget)
                .findViewById(R.id.second_item).getVisibility());
        assertEquals(FollowedFlightsActivity.class.getName(),
                ShortcutWidgetsTest.tap(widget, R.id.more_item).getComponent().getClassName());
        // the row tapped is the one showing the flight
        View flight = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widget).findViewById(R.id.flight_no_1);
        // The flight's text sits directly inside click_1, so tapping click_1 opens flight 11.
        assertEquals(R.id.click_1, ((View) flight.getParent()).getId());
        Intent row = ShortcutWidgetsTest.tap(widget, R.id.click_1);
        assertEquals(11, row.getIntExtra("flightsId", -1));
        // The periodic work loads its flights through GET app/v2.2/flighList, answered with 200.
        assertTrue(server.requests.contains("GET app/v2.2/flighList 200"));
    }

    @Test
    public void afterALogoutTheUpdateBroadcastEmptiesTheWidget() throws Exception {
        login("Widget", "13800001512");
        followed(6);
        int widget = ShortcutWidgetsTest.place(FedupWidgetProvider22.class);
        AppWidgetWorker.Companion.sendUpdateBroadcast(app, "");
        // The widget must first show the logged-in flights, so the empty state checked later comes
        // from the logout.
        waitUntil(() -> shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widget).findViewById(R.id.flight_no_1) != null
                && "CA1831".equals(text(widget, R.id.flight_no_1)));

        UserPreferences.INSTANCE.logout();
        // a load started before the logout may still land; the next broadcast empties it again
        waitUntil(() -> {
            AppWidgetWorker.Companion.sendUpdateBroadcast(app, "");
            return shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widget)
                    .findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE;
        });
        // After the logout layout_content is gone, and layout_click opens SplashActivity.
        assertEquals(View.GONE, shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widget)
                .findViewById(R.id.layout_content).getVisibility());
        assertEquals(SplashActivity.class.getName(), ShortcutWidgetsTest.tap(widget, R.id.layout_click).getComponent().getClassName());
    }
}
