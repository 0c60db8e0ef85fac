/*
 * Resets a password through the verification code that the test server records, then proves the
 * reset by logging in with both passwords. A second test leaves inputs empty to see each check's
 * message. The code is read from server.sentCodes once the send step has reached the server.
 */
package com.jalvovik.Fedup.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import com.jalvovik.Fedup.MainActivity;
import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.UserPreferences;

import org.junit.Test;

public class ForgotPasswordActivityTest extends LoginScreenTestCase {

    /**
     * Logs out first so the login screen starts without a stored login, then fills both fields,
     * ticks the agreement and submits.
     */
    private void loginWith(String phone, String password) throws Exception {
        UserPreferences.INSTANCE.logout();
        LoginActivity screen = start(LoginActivity.class);
        type(screen, R.id.et_phone_number, phone);
        type(screen, R.id.et_password, password);
        ((CheckBox) screen.findViewById(R.id.check_icon)).setChecked(true);
        click(screen, R.id.login);
    }

    @Test
    public void theNewPasswordLogsInAndTheOldOneIsRefused() throws Exception {
        user("Gus Yu", "13900000031", "gus@example.com", "OldSecret1");
        ForgotPasswordActivity screen = start(ForgotPasswordActivity.class);
        type(screen, R.id.phone_edit, "13900000031");
        click(screen, R.id.sendCode);
        // The code reaches the server after the click, so the test waits for it before typing it.
        waitUntil(() -> server.sentCodes.containsKey("13900000031"));
        type(screen, R.id.code_edit, server.sentCodes.get("13900000031"));
        // The new password goes into the view with the id name_edit.
        type(screen, R.id.name_edit, "NewSecret1");
        click(screen, R.id.confirm);
        waitUntil(screen::isFinishing);
        // The success toast is read after the screen has finished.
        assertEquals(string(R.string.tip_updatePasswordSuccess), toastText());

        loginWith("13900000031", "OldSecret1");
        // The server's refusal of the old password shows as a message on screen, not as a next
        // screen.
        waitUntil(() -> shows("Wrong phone number or password"));
        loginWith("13900000031", "NewSecret1");
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
    }

    /**
     * The send button checks the phone; the confirm button then checks the code and the password
     * in that order, each message showing while the later fields are still empty.
     */
    @Test
    public void eachMissingInputGivesItsMessage() throws Exception {
        ForgotPasswordActivity screen = start(ForgotPasswordActivity.class);
        click(screen, R.id.sendCode);
        assertTrue(shows(string(R.string.errorMobile)));
        type(screen, R.id.phone_edit, "13900000032");
        click(screen, R.id.confirm);
        assertTrue(shows(string(R.string.errorCode)));
        type(screen, R.id.code_edit, "123456");
        click(screen, R.id.confirm);
        assertTrue(shows(string(R.string.errorPassword)));
    }
}
