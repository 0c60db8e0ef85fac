/*
 * Turns a visitor session into a full user. The visitor's own token is kept, and registration adds
 * phone, email and password to that same server user. A table test then breaks one input at a time
 * to confirm the order in which the screen checks its fields.
 */
package com.jalvovik.Fedup.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.UserPreferences;

import fedup.server.ApiServer;

import org.junit.Test;

public class VisitorRegisterActivityTest extends LoginScreenTestCase {

    /**
     * Starts a fresh screen for each case and fills all five fields and the agreement box.
     */
    private VisitorRegisterActivity fill(String phone, String code, String nickname, String email,
                                         String password, boolean agree) {
        VisitorRegisterActivity screen = start(VisitorRegisterActivity.class);
        type(screen, R.id.etPhoneNumber, phone);
        type(screen, R.id.etVerifyCode, code);
        type(screen, R.id.etUserName, nickname);
        type(screen, R.id.etEmail, email);
        type(screen, R.id.etPassword, password);
        ((CheckBox) screen.findViewById(R.id.cb_agreement)).setChecked(agree);
        return screen;
    }

    @Test
    public void aVisitorBecomesAUser() throws Exception {
        String token = login("", "");
        // Key type 2 marks the stored login as a visitor's; a successful registration turns it
        // into 1.
        UserPreferences.INSTANCE.setKeyType(2);
        VisitorRegisterActivity screen = fill("13900000021", "", "Fay Ho", "fay@example.com", "Secret123", true);
        click(screen, R.id.tvGetVerificationCode);
        waitUntil(() -> server.sentCodes.containsKey("13900000021"));
        type(screen, R.id.etVerifyCode, server.sentCodes.get("13900000021"));
        click(screen, R.id.tvRegister);
        waitUntil(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(1, UserPreferences.INSTANCE.getKeyType());
        ApiServer.User user = server.userOfToken(token);
        // The token stored after registering must name the same server user the visitor logged in
        // as.
        assertEquals(user, server.userOfToken(UserPreferences.INSTANCE.getAccessToken()));
        assertEquals("13900000021", user.phone);
        assertEquals("fay@example.com", user.email);
        assertEquals("Secret123", user.data.get(PASSWORD));
    }

    @Test
    public void theChecksComeInTheCodesOrder() throws Exception {
        // Each row keeps the earlier fields valid, spoils one field and names in its last column
        // the string resource of the expected message; "139" and "1" are enough to pass the phone
        // and code checks.
        String[][] cases = {
                {"", "1", "Fay Ho", "fay@example.com", "Secret123", "vm_string_phone_hint"},
                {"139", "", "Fay Ho", "fay@example.com", "Secret123", "vm_string__enter_code"},
                {"139", "1", "Fay7", "fay@example.com", "Secret123", "vm_string_name_invalid"},
                {"139", "1", "Fay Ho", "", "Secret123", "vm_string_emil_hinted"},
                {"139", "1", "Fay Ho", "fay.example.com", "Secret123", "vm_string_emil_invalid_hinted"},
                {"139", "1", "Fay Ho", "fay@example.com", "", "vm_string_password_hint"},
                {"139", "1", "Fay Ho", "fay@example.com", "secret12", "vm_string_login_password_invalid"}};
        for (String[] c : cases) {
            click(fill(c[0], c[1], c[2], c[3], c[4], true), R.id.tvRegister);
            // The resource id is looked up by name through reflection on R.string, and that name
            // is the failure message when the check fails.
            assertTrue(c[5], shows(string(R.string.class.getField(c[5]).getInt(null))));
        }
        // The agreement box comes last, with every field valid.
        click(fill("139", "1", "Fay Ho", "fay@example.com", "Secret123", false), R.id.tvRegister);
        assertTrue(shows(string(R.string.vm_string_confirm_protral)));
    }
}
