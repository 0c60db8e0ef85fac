/*
 * Covers password login against users created on the test server, following the next started
 * screen and what the app stored. A full login opens the main screen. A user without an email
 * detours through the full-info page, and each bad input shows its own message.
 */
package com.jalvovik.Fedup.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.jalvovik.Fedup.MainActivity;
import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.UserPreferences;
import com.jalvovik.Fedup.login.model.ParamRegister;

import org.junit.Test;

public class LoginActivityTest extends LoginScreenTestCase {

    /**
     * Logs out before each start so that no earlier login in the same test carries into the
     * screen; agree sets the agreement box.
     */
    private LoginActivity fill(String phone, String password, boolean agree) {
        UserPreferences.INSTANCE.logout();
        LoginActivity screen = start(LoginActivity.class);
        type(screen, R.id.et_phone_number, phone);
        type(screen, R.id.et_password, password);
        ((CheckBox) screen.findViewById(R.id.check_icon)).setChecked(agree);
        return screen;
    }

    @Test
    public void passwordLoginStoresTheLoginAndOpensTheMainScreen() throws Exception {
        user("Ann Lee", "13900000001", "ann@example.com", "Secret123");
        LoginActivity screen = fill("13900000001", "Secret123", true);
        assertEquals(View.GONE, screen.findViewById(R.id.info_container).getVisibility()); // no WeChat
        click(screen, R.id.login);
        // A one-slot array lets the lambda store the intent it polls for, since a lambda may only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // The stored access token must name this user on the server; the stored phone is kept
        // encrypted, so it is decrypted before comparing.
        assertEquals("Ann Lee", server.userOfToken(UserPreferences.INSTANCE.getAccessToken()).name);
        assertEquals("13900000001", plain(UserPreferences.INSTANCE.getPhoneNum()));
    }

    @Test
    public void aLoginWithoutEmailOpensTheFullInfoPage() throws Exception {
        user("Bo Wu", "13900000002", "", "Secret123");
        click(fill("13900000002", "Secret123", true), R.id.login);
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        assertEquals(FullInfoActivity.class.getName(), next[0].getComponent().getClassName());
        // mType 1 and the encrypted phone in paramRegister carry the login over to the full-info
        // page.
        assertEquals(1, next[0].getIntExtra("mType", 0));
        ParamRegister register = next[0].getParcelableExtra("paramRegister");
        assertEquals("13900000002", plain(register.getPhone()));

        // the missing email is given, the server stores it and the main screen opens
        android.app.Activity info = start(FullInfoActivity.class, next[0]);
        type(info, R.id.propertyInput, "Bo Wu");
        type(info, R.id.et_title_prompt, "bo.wu@example.com");
        click(info, R.id.complete);
        waitUntil(() -> (next[0] = nextStarted()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        // The email typed on the full-info page reaches the server user behind the newly stored
        // token.
        assertEquals("bo.wu@example.com", server.userOfToken(UserPreferences.INSTANCE.getAccessToken()).email);
    }

    @Test
    public void eachMissingInputAndAWrongPasswordGiveTheirMessage() throws Exception {
        user("Cy Ma", "13900000003", "cy@example.com", "Secret123");
        // The checks run phone, then password, then agreement box; each case fills everything else
        // correctly, so only one check fails.
        click(fill("", "Secret123", true), R.id.login);
        assertTrue(shows(string(R.string.phone_number_valid_tips)));
        click(fill("13900000003", "", true), R.id.login);
        assertTrue(shows(string(R.string.input_passwd)));
        click(fill("13900000003", "Secret123", false), R.id.login);
        assertTrue(shows(string(R.string.agree_agreement)));

        click(fill("13900000003", "Wrong1234", true), R.id.login);
        waitUntil(() -> shows("Wrong phone number or password"));
        // A refused login stores no access token.
        assertEquals("", UserPreferences.INSTANCE.getAccessToken());
    }
}
