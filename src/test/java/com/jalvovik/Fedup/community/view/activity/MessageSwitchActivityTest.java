package com.jalvovik.Fedup.community.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalvovik.Fedup.community.CommunityTestCase;

import org.junit.Test;

public class MessageSwitchActivityTest extends CommunityTestCase {

    @Test
    public void aSwitchIsSavedAndReadBackAndTheAllSwitchFollowsTheOthers() throws Exception {
        login("Quiet", "13800000091");
        MessageSwitchActivity screen = start(MessageSwitchActivity.class);
        waitUntil(() -> screen.getBinding().firstBox.isChecked() && screen.getBinding().thirdBox.isChecked());

        tap(screen.getBinding().thirdBox);
        assertFalse(screen.getBinding().firstBox.isChecked());
        waitUntil(() -> server.requests.contains("POST community/messageSwitch 200"));

        MessageSwitchActivity again = start(MessageSwitchActivity.class);
        waitUntil(() -> again.getBinding().secondBox.isChecked());
        assertFalse(again.getBinding().thirdBox.isChecked());
        assertFalse(again.getBinding().firstBox.isChecked());

        // the all switch turns every switch on
        tap(again.getBinding().firstBox);
        assertTrue(again.getBinding().thirdBox.isChecked());
        waitUntil(() -> server.requests.stream().filter("POST community/messageSwitch 200"::equals).count() == 2);
        MessageSwitchActivity third = start(MessageSwitchActivity.class);
        waitUntil(() -> third.getBinding().thirdBox.isChecked());
        assertEquals(true, third.getBinding().firstBox.isChecked());
    }
}
