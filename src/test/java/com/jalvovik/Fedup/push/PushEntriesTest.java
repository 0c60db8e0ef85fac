/*
 * Checks both JPush entry points for an opened notification, the message service and the legacy
 * NOTIFICATION_OPENED broadcast; each must start the message center, and back from the message
 * center must lead to the main screen.
 */
package com.jalvovik.Fedup.push;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;

import com.jalvovik.Fedup.mine.view.activity.MessageCenterActivity;

import fedup.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The push service of newer SDKs and the legacy broadcast receiver: an opened notification opens the message center. */
public class PushEntriesTest extends AppTestCase {

    @Test
    public void theServiceOpensTheMessageCenterForAnOpenedNotification() throws Exception {
        login("Pushed", "13800001505");
        // Built and created through Robolectric so the service's onCreate has run before its
        // callback is called.
        MyJPushMessageService service = Robolectric.buildService(MyJPushMessageService.class).create().get();
        service.onNotifyMessageOpened(service, new NotificationMessage());
        idle();
        Intent next = nextStarted();
        assertEquals(MessageCenterActivity.class.getName(), next.getComponent().getClassName());
        MessageCenterActivity center = start(MessageCenterActivity.class, next);
        // Drains every intent started while the message center opened, so the next one read is the
        // one the back button starts.
        while (nextStarted() != null) { }
        tap(center.findViewById(com.jalvovik.Fedup.R.id.tv_title_bar_back)); // back leads to the main screen
        assertEquals(com.jalvovik.Fedup.MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theLegacyBroadcastOfAnOpenedNotificationOpensTheMessageCenter() throws Exception {
        login("Pushed", "13800001506");
        Application app = RuntimeEnvironment.getApplication();
        // Scoped to the app's own package so the broadcast reaches only receivers registered by
        // the app.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.getPackageName()));
        idle();
        assertEquals(MessageCenterActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
