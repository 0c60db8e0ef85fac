/*
 * Checks the change-password screen against the in-process server. A code fetched for the user's
 * phone plus a new password finishes the screen with a changed toast, and that password then logs
 * in through the login screen. A second test fills the inputs one at a time so that each
 * validation message shows in turn, and checks that the stored password stays unchanged.
 */
package com.jalvovik.Fedup.mine.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.jalvovik.Fedup.MainActivity;
import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.UserPreferences;
import com.jalvovik.Fedup.login.view.LoginActivity;

import fedup.server.ApiServer;

import org.junit.Test;

public class ChangePasswordActivityTest extends MineScreenTestCase {

    @Test
    public void theCodeFromTheServerSetsAPasswordThatThenLogsIn() throws Exception {
        user("Cat Pw", "13800000301", "OldSecret1");
        ChangePasswordActivity screen = start(ChangePasswordActivity.class);
        click(screen, R.id.tvGetVerificationCode);
        waitUntil(() -> server.sentCodes.containsKey("13800000301"));
        // The code is taken from what the server recorded as sent to this phone.
        type(screen, R.id.etVerifyCode, server.sentCodes.get("13800000301"));
        type(screen, R.id.etPassword, "NewSecret1");
        click(screen, R.id.tvNext);
        waitUntil(screen::isFinishing);
        assertEquals(string(R.string.tv_setting_changed), toastText());

        // Logging out first makes the login screen a fresh sign-in, which succeeds only with the
        // new password.
        UserPreferences.INSTANCE.logout();
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_phone_number, "13800000301");
        type(login, R.id.et_password, "NewSecret1");
        ((CheckBox) login.findViewById(R.id.check_icon)).setChecked(true);
        click(login, R.id.login);
        assertEquals(MainActivity.class.getName(), opened());
    }

    @Test
    public void anEmptyCodeAnEmptyPasswordAndAWeakOneEachGiveTheirMessage() throws Exception {
        ApiServer.User user = user("Cat Pw", "13800000302", "OldSecret1");
        ChangePasswordActivity screen = start(ChangePasswordActivity.class);
        // A password is typed but the code is left empty, so the first message must be the one for
        // the missing code.
        type(screen, R.id.etPassword, "NewSecret1");
        click(screen, R.id.tvNext);
        assertTrue(shows(string(R.string.tv_input_verification_code_hint)));
        type(screen, R.id.etVerifyCode, "123456");
        // With a code now present, clearing the password isolates the empty-password message.
        type(screen, R.id.etPassword, "");
        click(screen, R.id.tvNext);
        assertTrue(shows(string(R.string.tv_input_password_hint)));
        // "newsecret" has no upper-case letter or digit, unlike the accepted "NewSecret1", and
        // gets the password-check hint.
        type(screen, R.id.etPassword, "newsecret");
        click(screen, R.id.tvNext);
        assertTrue(shows(string(R.string.tv_check_password_hint)));
        // None of the rejected attempts may change the server's stored password, kept under
        // "login.password".
        assertEquals("OldSecret1", user.data.get("login.password"));
    }
}
