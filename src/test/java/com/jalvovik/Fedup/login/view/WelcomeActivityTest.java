/*
 * Walks the welcome screen from a cleared login. The agreement dialog waits for the server's
 * announcement, and its answer decides whether the agreement is stored or the screen closes. After
 * agreeing, the login and register buttons open their screens, and visitor mode logs in and opens
 * the main screen.
 */
package com.jalvovik.Fedup.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jalvovik.Fedup.MainActivity;
import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.UserPreferences;

import org.junit.Test;

public class WelcomeActivityTest extends LoginScreenTestCase {

    @Test
    public void agreementThenLoginRegisterAndVisitorMode() throws Exception {
        UserPreferences.INSTANCE.logout();
        // The agreement is cleared so that the dialog shows on start.
        UserPreferences.INSTANCE.setAppAgree(false);
        WelcomeActivity welcome = start(WelcomeActivity.class);
        // The dialog's text comes from the server, so the test waits until it is on screen.
        waitUntil(() -> shows(server.announcement));
        clickInTopWindow(R.id.decline); // "Agree"
        assertTrue(UserPreferences.INSTANCE.isAppAgree());

        click(welcome, R.id.btnLogin);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(welcome, R.id.btnRegister);
        assertEquals(RegisterActivity.class.getName(), nextStarted().getComponent().getClassName());

        click(welcome, R.id.btn_outLogin);
        Intent[] main = new Intent[1];
        waitUntil(() -> (main[0] = nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
        // Visitor mode stores key type 2 locally, and the server records the same login type for
        // the new token.
        assertEquals(2, UserPreferences.INSTANCE.getKeyType());
        assertEquals(2, server.userOfToken(UserPreferences.INSTANCE.getAccessToken()).data.get("login.type"));
    }

    @Test
    public void disagreeingLeavesWithoutStoringTheAgreement() throws Exception {
        UserPreferences.INSTANCE.setAppAgree(false);
        WelcomeActivity welcome = start(WelcomeActivity.class);
        waitUntil(() -> shows(server.announcement));
        clickInTopWindow(R.id.confirm); // "Disagree"
        // Disagreeing closes the welcome screen.
        assertTrue(welcome.isFinishing());
        assertFalse(UserPreferences.INSTANCE.isAppAgree());
    }
}
