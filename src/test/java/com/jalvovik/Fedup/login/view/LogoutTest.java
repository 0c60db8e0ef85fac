/*
 * Logging out from the settings screen asks for confirmation first: cancelling the dialog starts
 * no screen, while confirming opens the welcome screen and empties the stored access token and
 * user id.
 */
package com.jalvovik.Fedup.login.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.UserPreferences;
import com.jalvovik.Fedup.mine.view.activity.SettingActivity;

import org.junit.Test;

public class LogoutTest extends LoginScreenTestCase {

    @Test
    public void loggingOutInTheSettingsClearsTheLoginAndOpensTheWelcomeScreen() throws Exception {
        login("Hal Fu", "13900000041");
        SettingActivity settings = start(SettingActivity.class);
        click(settings, R.id.tv_logout);
        clickInTopWindow(R.id.tv_cancel);
        assertEquals(null, nextStarted());
        // A second tap on logout is accepted because tap waits 510 ms, past the app's half-second
        // guard against quick repeat clicks.
        click(settings, R.id.tv_logout);
        clickInTopWindow(R.id.tv_confirm);
        Intent next = nextStarted();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", UserPreferences.INSTANCE.getAccessToken());
        assertEquals("", UserPreferences.INSTANCE.getUserId());
    }
}
