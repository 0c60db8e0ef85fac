/*
 * Places one FedupWidgetProvider22Order widget through Robolectric's widget manager, clicks its
 * parent layout and reads the activity that started. Without a login that activity is
 * SplashActivity. With a login it is MineComplaintActivity, with isAppWidget set true.
 */
package com.jalvovik.Fedup.appwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.login.view.SplashActivity;
import com.jalvovik.Fedup.mine.view.activity.MineComplaintActivity;

import fedup.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

public class FedupWidgetProvider22OrderTest extends AppTestCase {

    private Intent tap() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        // The layout is given directly here rather than read from the manifest entry, as
        // ShortcutWidgetsTest.place does.
        int id = widgets.createWidget(FedupWidgetProvider22Order.class, R.layout.fedup_appwidget_layout2_2);
        View view = widgets.getViewFor(id);
        view.findViewById(R.id.parent_layout).performClick();
        // nextStarted returns the intent of the activity the click launched.
        return nextStarted();
    }

    @Test
    public void withoutALoginTheWidgetOpensTheSplashScreen() {
        assertEquals(SplashActivity.class.getName(), tap().getComponent().getClassName());
    }

    @Test
    public void withALoginTheWidgetOpensTheOrderList() {
        login("Widget", "13800000302");
        Intent next = tap();
        assertEquals(MineComplaintActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isAppWidget", false));
    }
}
