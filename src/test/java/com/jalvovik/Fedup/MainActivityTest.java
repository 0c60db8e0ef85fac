/*
 * Drives MainActivity's bottom navigation from three sources: the route's currentIndex extra, a
 * MainGudieEvent posted on the default EventBus, and switchToHomeTab. Each check reads the item
 * selected in navView.
 */
package com.jalvovik.Fedup;

import static org.junit.Assert.assertEquals;

import com.jalvovik.Fedup.event.MainGudieEvent;

import fedup.AppTestCase;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

/** The main screen's tabs: the guide's events and the home page switch them. */
public class MainActivityTest extends AppTestCase {

    @Test
    public void theRoutesCurrentIndexOpensThatTab() throws Exception {
        login("Traveller", "13800000001");
        // The route is started from the application, and startNext returns the activity it
        // launched. With currentIndex 4 that activity must select navigation_mine.
        router.Router.INSTANCE.build("/login/main").withInt("currentIndex", 4).navigation(MyApp.getInstance());
        MainActivity main = (MainActivity) startNext();
        assertEquals(R.id.navigation_mine, main.binding.navView.getSelectedItemId());
    }

    @Test
    public void theGuideEventsAndTheHomePageSwitchTabs() {
        login("Traveller", "13800000001");
        MainActivity main = start(MainActivity.class);
        EventBus.getDefault().post(new MainGudieEvent(MainGudieEvent.constant.THREE));
        // idle() lets the posted event's tab switch run before the checks. THREE must select
        // navigation_complaint and pager page 2.
        idle();
        assertEquals(R.id.navigation_complaint, main.binding.navView.getSelectedItemId());
        assertEquals(2, main.binding.viewPager.getCurrentItem());

        main.switchToHomeTab();
        idle();
        assertEquals(R.id.navigation_home_page, main.binding.navView.getSelectedItemId());
    }
}
