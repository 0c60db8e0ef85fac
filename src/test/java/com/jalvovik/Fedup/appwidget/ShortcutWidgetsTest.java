/*
 * Tests the widgets that open a screen. place installs a widget with the initial layout named in
 * its provider's manifest meta-data, and tap clicks one of its views and returns the activity
 * started; FlightWidgetsTest uses both as well. SHORTCUTS gives, per provider, the views to tap
 * and the screen expected after a login. One test lays out each widget at its smallest size and
 * checks its image and labelled tap targets. The other checks the splash screen without a login
 * and the target screen with one.
 */
package com.jalvovik.Fedup.appwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvovik.Fedup.MainActivity;
import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.login.view.SplashActivity;
import com.jalvovik.Fedup.mine.view.activity.MineComplaintActivity;
import com.jalvovik.Fedup.mine.view.activity.invite.InviteFriendEntranceActivity;
import com.jalvovik.Fedup.mine.view.activity.sign_in.IntegralTaskListActivity;
import com.jalvovik.Fedup.mine.view.activity.sign_in.SignInActivity;

import fedup.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/** The shortcut widgets, placed as a launcher places them from the manifest's widget info. */
public class ShortcutWidgetsTest extends AppTestCase {

    /** Provider, the view tapped without a login, the view tapped with one, the screen it opens. */
    private static final Object[][] SHORTCUTS = {
            {FedupWidgetProvider22Complaint.class, R.id.ll_widget, R.id.ll_widget, MainActivity.class},
            {FedupWidgetProvider22MoreTask.class, R.id.ll_widget, R.id.ll_widget, IntegralTaskListActivity.class},
            {FedupWidgetProvider22SearchFlight.class, R.id.parent_layout, R.id.parent_layout, MainActivity.class},
            {FedupWidgetProvider22Invite.class, R.id.ll_widget, R.id.ll_widget, InviteFriendEntranceActivity.class},
            {FedupWidgetProvider22Signin.class, R.id.parent_layout, R.id.parent_layout, SignInActivity.class},
            {FedupWidgetProviderNew42.class, R.id.iv_logo, R.id.tv_complain, MineComplaintActivity.class},
    };

    /** Places one widget of the provider with the initial layout its manifest entry names. */
    static int place(Class<? extends AppWidgetProvider> provider) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Without GET_META_DATA, metaData is null. The android.appwidget.provider entry holds the
        // resource id of the widget info XML.
        ActivityInfo receiver = app.getPackageManager()
                .getReceiverInfo(new ComponentName(app, provider), PackageManager.GET_META_DATA);
        XmlResourceParser info = app.getResources().getXml(receiver.metaData.getInt("android.appwidget.provider"));
        // Skips past the XML prolog to the root element, the tag that carries initialLayout.
        while (info.next() != XmlPullParser.START_TAG) { }
        // The attribute is read in the android namespace; 0 comes back when it is absent.
        int layout = info.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
        return shadowOf(AppWidgetManager.getInstance(app)).createWidget(provider, layout);
    }

    static Intent tap(int widget, int view) {
        shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
                .getViewFor(widget).findViewById(view).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each start is
        // returned once.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Whether the view, shown, holds text or an image; its shown tap targets and images are collected. */
    private static boolean labelled(View view, List<View> targets, List<View> images) {
        // A hidden view, and everything under it, counts as neither a target nor a label.
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view.hasOnClickListeners()) targets.add(view);
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) images.add(view);
        // && binds tighter than ||: a view shows something if it is a non-empty TextView or an
        // image just collected with a drawable.
        boolean shows = view instanceof TextView && ((TextView) view).length() > 0 || images.contains(view);
        if (view instanceof ViewGroup) {
            // |= keeps true once any child shows something, yet the walk still visits every child
            // to collect all targets and images.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shows |= labelled(((ViewGroup) view).getChildAt(i), targets, images);
        }
        return shows;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void atItsSmallestSizeEachWidgetShowsItsIconAndLabelledTargets() throws Exception {
        login("Widget", "13800001505");
        // List.of is immutable, so it is copied into an ArrayList before the shortcut providers
        // are appended.
        List<Class<?>> providers = new ArrayList<>(List.of(FedupWidgetProvider22.class, FedupWidgetProvider42.class, FedupWidgetProvider22Order.class));
        for (Object[] s : SHORTCUTS) providers.add((Class<?>) s[0]);
        float dp = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        for (Class<?> provider : providers) {
            View widget = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
                    .getViewFor(place((Class<? extends AppWidgetProvider>) provider));
            // Names containing 42 get 250 dp of width, others 110 dp, at 110 dp of height. At a
            // density of 2 that is 500 by 220 pixels, or 220 by 220.
            int width = (int) ((provider.getSimpleName().contains("42") ? 250 : 110) * dp);
            widget.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec((int) (110 * dp), View.MeasureSpec.EXACTLY));
            // layout sets the sizes that getWidth and getHeight read below; measure alone leaves
            // them at 0.
            widget.layout(0, 0, width, (int) (110 * dp));
            List<View> targets = new ArrayList<>();
            List<View> images = new ArrayList<>();
            labelled(widget, targets, images);
            // The first image must have width, so the icon still shows at this size.
            assertTrue(provider.getSimpleName(), !targets.isEmpty() && !images.isEmpty() && images.get(0).getWidth() > 0);
            for (View target : targets) {
                // Every tap target must have area and must show text or an image, itself or below
                // it.
                assertTrue(provider.getSimpleName(), target.getWidth() > 0 && target.getHeight() > 0
                        && labelled(target, new ArrayList<>(), new ArrayList<>()));
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Test
    public void withoutALoginEachOpensTheSplashScreenAndWithOneItsScreen() throws Exception {
        for (Object[] s : SHORTCUTS) {
            // Without a login, the s[1] view of each provider must lead to SplashActivity.
            Intent next = tap(place((Class<? extends AppWidgetProvider>) s[0]), (int) s[1]);
            assertEquals(s[0].toString(), SplashActivity.class.getName(), next.getComponent().getClassName());
        }
        login("Widget", "13800001501");
        for (Object[] s : SHORTCUTS) {
            Intent next = tap(place((Class<? extends AppWidgetProvider>) s[0]), (int) s[2]);
            assertEquals(s[0].toString(), ((Class<?>) s[3]).getName(), next.getComponent().getClassName());
            assertTrue(s[0].toString(), next.getBooleanExtra("isAppWidget", false));
            // The target screen is started with the widget's intent and must not finish itself at
            // once, so it accepts that intent.
            Activity screen = start((Class<? extends Activity>) s[3], next);
            assertTrue(s[0].toString(), !screen.isFinishing());
        }
    }
}
