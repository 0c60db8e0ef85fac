package com.jalvovik.Fedup.push;

import static org.junit.Assert.assertEquals;

import cn.jpush.android.api.JPushInterface;

import com.jalvovik.Fedup.MainActivity;
import com.jalvovik.Fedup.UserPreferences;

import fedup.AppTestCase;
import fedup.server.Aes;

import org.junit.Test;

/** The push alias: the main screen sets the phone of the user's info (AES-encrypted as the server sends it), logging out removes it. */
public class PushAliasTest extends AppTestCase {

    @Test
    public void thePhoneIsSetAsAliasAndLogoutRemovesIt() throws Exception {
        login("Pusher", "13800001504");
        // a phone kept from an earlier login gives way to the one the user info gives
        UserPreferences.INSTANCE.setPhoneNum(Aes.encrypt("13800009999"));
        start(MainActivity.class);
        waitUntil(() -> "13800001504".equals(JPushInterface.aliasOnServer()));

        UserPreferences.INSTANCE.logout();
        idle();
        assertEquals("", JPushInterface.aliasOnServer());
        assertEquals("", UserPreferences.INSTANCE.getAccessToken());
    }
}
