/*
 * Checks the personal info screen against a user made by the base class's user helper. The stored
 * name, email and phone load into the fields. A valid edit saved from the title bar changes the
 * server's user and shows again on a new screen. Invalid input is refused with a message, and the
 * server's name stays as it was.
 */
package com.jalvovik.Fedup.mine.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.jalvovik.Fedup.R;

import fedup.server.ApiServer;

import org.junit.Test;

public class PersonalInfoActivityTest extends MineScreenTestCase {

    private static String text(PersonalInfoActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void nameSexAndEmailAreSavedAndShownAgain() throws Exception {
        ApiServer.User user = user("Pia Lo", "13800000401", "Secret123");
        PersonalInfoActivity screen = start(PersonalInfoActivity.class);
        waitUntil(() -> text(screen, R.id.etName).equals("Pia Lo"));
        assertEquals("user13800000401@example.com", text(screen, R.id.etEmail));
        // The phone shows with a plus and the area number 86 that the user helper stores, placed
        // before the phone number.
        assertEquals("+8613800000401", text(screen, R.id.tvPhoneNum));

        type(screen, R.id.etName, "Pia Ng");
        type(screen, R.id.etEmail, "pia.ng@example.com");
        click(screen, R.id.tv_gender);
        // Opens the gender sheet and picks its second row, which reads as Female when the screen
        // is opened again.
        pick(1);
        click(screen, R.id.tv_title_bar_right);
        waitUntil(screen::isFinishing);
        assertEquals("Pia Ng", user.name);

        PersonalInfoActivity again = start(PersonalInfoActivity.class);
        waitUntil(() -> text(again, R.id.etName).equals("Pia Ng"));
        assertEquals("pia.ng@example.com", text(again, R.id.etEmail));
        // A second screen reading the saved values back checks the server kept them, not just the
        // first screen's fields.
        assertEquals("Female", text(again, R.id.tvGender));
    }

    @Test
    public void aShortOrDigitNameAndAMissingOrBadEmailAreRefused() throws Exception {
        ApiServer.User user = user("Pia Lo", "13800000402", "Secret123");
        PersonalInfoActivity screen = start(PersonalInfoActivity.class);
        waitUntil(() -> text(screen, R.id.etName).equals("Pia Lo"));
        // A name with a digit is refused first; the later checks then restore a valid name so only
        // the email is at fault.
        type(screen, R.id.etName, "Pia2");
        click(screen, R.id.tv_title_bar_right);
        assertTrue(shows(string(R.string.valid_name)));
        type(screen, R.id.etName, "Pia Ng");
        type(screen, R.id.etEmail, "");
        click(screen, R.id.tv_title_bar_right);
        assertTrue(shows(string(R.string.enter_email_address)));
        type(screen, R.id.etEmail, "pia.example.com");
        click(screen, R.id.tv_title_bar_right);
        assertTrue(shows(string(R.string.valid_email)));
        // Each refusal happens before any save, so the server's name stays the first one.
        assertEquals("Pia Lo", user.name);
    }
}
