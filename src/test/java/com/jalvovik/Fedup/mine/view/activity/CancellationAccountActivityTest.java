/*
 * Walks account deletion across its two screens. The first screen keeps its button disabled
 * through a countdown and also needs the agreement box checked; the second needs the verification
 * code the in-process server sent. Cancelling the confirmation dialog keeps the account, while
 * confirming it removes the user on the server, empties the stored access token and opens the
 * welcome screen. A second test shows that an empty or mismatched code leaves the account in
 * place.
 */
package com.jalvovik.Fedup.mine.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.UserPreferences;
import com.jalvovik.Fedup.login.view.WelcomeActivity;

import org.junit.Test;

import java.time.Duration;

public class CancellationAccountActivityTest extends MineScreenTestCase {

    @Test
    public void theAgreementAndTheSentCodeDeleteTheAccountAndLeadToTheWelcomeScreen() throws Exception {
        user("Cy Del", "13800000501", "Secret123");
        String token = UserPreferences.INSTANCE.getAccessToken();
        CancellationAccountActivity first = start(CancellationAccountActivity.class);
        assertFalse(first.findViewById(R.id.contentText).isEnabled()); // during its 10 s countdown
        // Advancing the main looper's clock by the full ten seconds lets the countdown's posted
        // callbacks run, which enables the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(first.findViewById(R.id.contentText).isEnabled());
        click(first, R.id.contentText);
        // A tap before the agreement box is checked only brings up the read-and-agree prompt.
        assertTrue(shows(string(R.string.Please_Read_Agree)));
        ((CheckBox) first.findViewById(R.id.checkIcon)).setChecked(true);
        click(first, R.id.contentText);
        CancellationAccountStep2Activity second = (CancellationAccountStep2Activity) startNext();

        click(second, R.id.tvGetVerificationCode);
        waitUntil(() -> server.sentCodes.containsKey("13800000501"));
        // The code is read back from the server's record of sent codes, keyed by phone number, so
        // the test needs no fixed code.
        type(second, R.id.pwdEdit, server.sentCodes.get("13800000501"));
        click(second, R.id.tvNext);
        clickInWindow(R.id.tv_cancel);
        // Cancelling the dialog must leave the token valid on the server before the confirm path
        // is tried.
        assertNotNull(server.userOfToken(token));
        click(second, R.id.tvNext);
        clickInWindow(R.id.tv_confirm); // the dialog's deactivating button
        waitUntil(() -> shows(string(R.string.personal_confirmed_cancel_tip_2)));
        // The second confirm dismisses the success tip, and that is what leads to the welcome
        // screen.
        clickInWindow(R.id.tv_confirm);
        assertEquals(WelcomeActivity.class.getName(), opened());
        // After deletion the stored access token is the empty string, not null.
        assertEquals("", UserPreferences.INSTANCE.getAccessToken());
        assertNull(server.userOfToken(token));
        assertNull(server.userOfPhone("86", "13800000501"));
    }

    @Test
    public void anEmptyOrWrongCodeLeavesTheAccount() throws Exception {
        user("Cy Keep", "13800000502", "Secret123");
        CancellationAccountStep2Activity screen = start(CancellationAccountStep2Activity.class);
        click(screen, R.id.tvNext);
        // With no code typed, Next shows the enter-code tip instead of the dialog.
        assertTrue(shows(string(R.string.input_verification_code_tip_1)));
        click(screen, R.id.tvGetVerificationCode);
        waitUntil(() -> server.sentCodes.containsKey("13800000502"));
        // Any code other than the one sent will do: if the server sent "000000" the test types
        // "111111", otherwise it types "000000".
        String wrong = server.sentCodes.get("13800000502").equals("000000") ? "111111" : "000000";
        type(screen, R.id.pwdEdit, wrong);
        click(screen, R.id.tvNext);
        // The confirmation dialog still appears for a wrong code; the code is checked only after
        // confirming.
        clickInWindow(R.id.tv_confirm);
        waitUntil(() -> shows("验证码错误"));
        // The account can still be found by country code 86 and phone number.
        assertNotNull(server.userOfPhone("86", "13800000502"));
    }
}
