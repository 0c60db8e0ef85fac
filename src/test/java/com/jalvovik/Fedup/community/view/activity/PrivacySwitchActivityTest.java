package com.jalvovik.Fedup.community.view.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalvovik.Fedup.community.CommunityTestCase;

import org.junit.Test;

public class PrivacySwitchActivityTest extends CommunityTestCase {

    @Test
    public void theContactsSwitchIsSavedAndReadBack() throws Exception {
        login("Private", "13800000092");
        PrivacySwitchActivity screen = start(PrivacySwitchActivity.class);
        waitUntil(() -> server.requests.contains("GET community/mailSwitch 200"));
        assertTrue(screen.getBinding().checkBox.isChecked());

        tap(screen.getBinding().checkBox);
        waitUntil(() -> server.requests.contains("POST community/mailSwitch 200"));
        PrivacySwitchActivity again = start(PrivacySwitchActivity.class);
        waitUntil(() -> server.requests.stream().filter("GET community/mailSwitch 200"::equals).count() == 2);
        assertFalse(again.getBinding().checkBox.isChecked());
    }
}
