/*
 * Registers through the test server's verification code. The register screen checks phone, code,
 * password and agreement, then hands over to the full-info page, whose name and email complete the
 * account and log it in. The server judges the typed code only at that final step, so a wrong code
 * still reaches the full-info page and fails there. A last test checks the full-info page's own
 * rules on name and email.
 */
package com.jalvovik.Fedup.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.jalvovik.Fedup.MainActivity;
import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.UserPreferences;

import fedup.server.ApiServer;

import org.junit.Test;

public class RegisterActivityTest extends LoginScreenTestCase {

    /**
     * Each call starts a fresh screen, so the inputs of one case never carry into the next.
     */
    private RegisterActivity fill(String phone, String code, String password, boolean agree) {
        RegisterActivity screen = start(RegisterActivity.class);
        type(screen, R.id.etPhoneNumber, phone);
        type(screen, R.id.etVerifyCode, code);
        type(screen, R.id.etPassword, password);
        ((CheckBox) screen.findViewById(R.id.cb_agreement)).setChecked(agree);
        return screen;
    }

    /**
     * Waits until a screen has been started and returns its intent, through the same one-slot
     * array the lambda writes into.
     */
    private Intent next() throws Exception {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    @Test
    public void theSentCodeThenNameAndEmailRegisterAndLogIn() throws Exception {
        UserPreferences.INSTANCE.logout();
        RegisterActivity register = fill("13900000011", "", "Secret123", true);
        // The code is requested while the code field is empty; it is typed only after the server
        // has recorded it.
        click(register, R.id.tvGetVerificationCode);
        waitUntil(() -> server.sentCodes.containsKey("13900000011"));
        type(register, R.id.etVerifyCode, server.sentCodes.get("13900000011"));
        click(register, R.id.tvNext);
        Intent fullInfo = next();
        assertEquals(FullInfoActivity.class.getName(), fullInfo.getComponent().getClassName());

        Activity info = start(FullInfoActivity.class, fullInfo);
        type(info, R.id.propertyInput, "Dee Ray");
        type(info, R.id.et_title_prompt, "dee@example.com");
        click(info, R.id.complete);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        // The new account is found through the stored token. Its area code is the one the screen
        // started with, and its password comes from the register screen.
        ApiServer.User user = server.userOfToken(UserPreferences.INSTANCE.getAccessToken());
        assertEquals("13900000011", user.phone);
        assertEquals("86", user.areaCode);
        assertEquals("dee@example.com", user.email);
        assertEquals("Secret123", user.data.get(PASSWORD));
    }

    @Test
    public void eachMissingOrWeakInputGivesItsMessage() throws Exception {
        // Each case breaks one rule while the rules checked earlier hold, so the order of the
        // cases is the order of the checks: phone, code, password, password strength, agreement.
        click(fill("", "123456", "Secret123", true), R.id.tvNext);
        assertTrue(shows(string(R.string.vm_string_phone_hint)));
        click(fill("13900000012", "", "Secret123", true), R.id.tvNext);
        assertTrue(shows(string(R.string.vm_string__enter_code)));
        click(fill("13900000012", "123456", "", true), R.id.tvNext);
        assertTrue(shows(string(R.string.vm_string_password_hint)));
        // The lowercase "secret" is refused where "Secret123" passes.
        click(fill("13900000012", "123456", "secret", true), R.id.tvNext);
        assertTrue(shows(string(R.string.vm_string_login_password_invalid)));
        click(fill("13900000012", "123456", "Secret123", false), R.id.tvNext);
        assertTrue(shows(string(R.string.vm_string_confirm_protral)));
    }

    @Test
    public void aCodeTheServerDidNotSendIsRefused() throws Exception {
        UserPreferences.INSTANCE.logout();
        RegisterActivity register = fill("13900000013", "", "Secret123", true);
        click(register, R.id.tvGetVerificationCode);
        waitUntil(() -> server.sentCodes.containsKey("13900000013"));
        // Picks a code that differs from the sent one: if the server sent 000000 the test types
        // 111111, otherwise it types 000000.
        String wrong = server.sentCodes.get("13900000013").equals("000000") ? "111111" : "000000";
        type(register, R.id.etVerifyCode, wrong);
        click(register, R.id.tvNext);
        Activity info = start(FullInfoActivity.class, next());
        type(info, R.id.propertyInput, "Eve Lin");
        type(info, R.id.et_title_prompt, "eve@example.com");
        click(info, R.id.complete);
        // The refusal appears only after the full-info page submits, and no token is stored.
        waitUntil(() -> shows("Wrong verification code"));
        assertEquals("", UserPreferences.INSTANCE.getAccessToken());
    }

    @Test
    public void fullInfoChecksTheNameAndTheEmail() throws Exception {
        // Started without an intent, the page is checked on its own: first a name with a digit,
        // then an empty email, then an email without an @.
        Activity info = start(FullInfoActivity.class);
        type(info, R.id.propertyInput, "Al2");
        click(info, R.id.complete);
        assertTrue(shows(string(R.string.errorName2)));
        type(info, R.id.propertyInput, "Al Bo");
        type(info, R.id.et_title_prompt, "");
        click(info, R.id.complete);
        assertTrue(shows(string(R.string.errorEmail)));
        type(info, R.id.et_title_prompt, "al.example.com");
        click(info, R.id.complete);
        assertTrue(shows(string(R.string.errorEmailFormat)));
    }
}
