/*
 * Covers the avatar welcome screen while the welcomeAvatar preference is set. Whether it counts
 * down or the enter button is tapped, it starts AvatarListActivity and clears the preference. Once
 * the preference is cleared, Navigator.start must start the list directly.
 */
package com.jalvovik.Fedup.head.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.jalvovik.Fedup.UserPreferences;

import fedup.AppTestCase;

import org.junit.Test;

public class WelcomeAvatarActivityTest extends AppTestCase {

    @Test
    public void theWelcomeCountsDownIntoTheShopOnce() throws Exception {
        login("Newcomer", "13800000611");
        UserPreferences.INSTANCE.setWelcomeAvatar(true);
        WelcomeAvatarActivity welcome = start(WelcomeAvatarActivity.class);
        Intent[] started = new Intent[1];
        // The one-element array carries the intent out of the lambda. The wait lasts until the
        // countdown records the next activity start.
        waitUntil(() -> (started[0] = nextStarted()) != null);
        assertEquals(AvatarListActivity.class.getName(), started[0].getComponent().getClassName());
        assertFalse(UserPreferences.INSTANCE.isWelcomeAvatar());
        waitUntil(welcome::isFinishing);
        // the next time the shop opens directly
        WelcomeAvatarActivity.Navigator.start(welcome, "");
        assertEquals(AvatarListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theEnterButtonOpensTheShopAtOnce() throws Exception {
        login("Hasty", "13800000612");
        UserPreferences.INSTANCE.setWelcomeAvatar(true);
        WelcomeAvatarActivity welcome = start(WelcomeAvatarActivity.class);
        android.widget.TextView enter = findText(welcome.getWindow().getDecorView(), welcome.getString(com.jalvovik.Fedup.R.string.enter_now));
        // A width above zero shows the button was laid out before it is tapped.
        org.junit.Assert.assertTrue(enter.getWidth() > 0);
        tap(enter);
        assertEquals(AvatarListActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(UserPreferences.INSTANCE.isWelcomeAvatar());
    }
}
