/*
 * Checks that when a JPush notification is opened while logged in, the receiver starts the message
 * center; it calls the callback directly with an empty NotificationMessage and reads the next
 * started intent.
 */
package com.jalvovik.Fedup.push;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import cn.jpush.android.api.NotificationMessage;

import com.jalvovik.Fedup.mine.view.activity.MessageCenterActivity;

import fedup.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MyJPushMessageReceiverTest extends AppTestCase {

    @Test
    public void openingANotificationOpensTheMessageCenter() {
        login("Pushed", "13800000301");
        new MyJPushMessageReceiver().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), new NotificationMessage());
        Intent next = nextStarted();
        assertEquals(MessageCenterActivity.class.getName(), next.getComponent().getClassName());
    }
}
