/*
 * Checks the message-switch screen: a fresh user sees every switch on, turning one off clears the
 * all switch and is saved on the server, a reopened screen shows the saved state, and turning the
 * all switch on checks the rest and saves them.
 */
package com.jalvovik.Fedup.community.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalvovik.Fedup.community.CommunityTestCase;

import org.junit.Test;

public class MessageSwitchActivityTest extends CommunityTestCase {

    @Test
    public void aSwitchIsSavedAndReadBackAndTheAllSwitchFollowsTheOthers() throws Exception {
        String token = login("Quiet", "13800000091");
        MessageSwitchActivity screen = start(MessageSwitchActivity.class);
        waitUntil(() -> screen.getBinding().firstBox.isChecked() && screen.getBinding().thirdBox.isChecked());

        tap(screen.getBinding().thirdBox);
        assertFalse(screen.getBinding().firstBox.isChecked());
        // String.valueOf lets the check pass whether the server stores the flag as a number or as
        // text.
        waitUntil(() -> "0".equals(String.valueOf(switches(token).get("is_comment"))));

        // A new screen instance reads the switches back from the server, so the second stays on
        // and the third off.
        MessageSwitchActivity again = start(MessageSwitchActivity.class);
        waitUntil(() -> again.getBinding().secondBox.isChecked());
        assertFalse(again.getBinding().thirdBox.isChecked());
        assertFalse(again.getBinding().firstBox.isChecked());

        // the all switch turns every switch on
        tap(again.getBinding().firstBox);
        assertTrue(again.getBinding().thirdBox.isChecked());
        waitUntil(() -> "1".equals(String.valueOf(switches(token).get("is_comment"))));
        MessageSwitchActivity third = start(MessageSwitchActivity.class);
        waitUntil(() -> third.getBinding().thirdBox.isChecked());
        assertEquals(true, third.getBinding().firstBox.isChecked());
    }

    @SuppressWarnings("unchecked")
    private java.util.Map<String, Object> switches(String token) {
        // The saved switches sit under community.messageSwitch as a map keyed by field name, such
        // as is_comment.
        return (java.util.Map<String, Object>) server.userOfToken(token).data.get("community.messageSwitch");
    }
}
