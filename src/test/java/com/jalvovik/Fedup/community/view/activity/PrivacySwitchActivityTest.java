/*
 * Checks that the contacts-privacy switch starts checked, that unchecking it stores openMailList
 * as 1 on the server, and that a reopened screen reads the unchecked state back.
 */
package com.jalvovik.Fedup.community.view.activity;

import static org.junit.Assert.assertFalse;

import com.jalvovik.Fedup.community.CommunityTestCase;

import org.junit.Test;

public class PrivacySwitchActivityTest extends CommunityTestCase {

    @Test
    public void theContactsSwitchIsSavedAndReadBack() throws Exception {
        String token = login("Private", "13800000092");
        PrivacySwitchActivity screen = start(PrivacySwitchActivity.class);
        waitUntil(() -> screen.getBinding().checkBox.isChecked());

        tap(screen.getBinding().checkBox);
        waitUntil(() -> "1".equals(String.valueOf(server.userOfToken(token).data.get("community.openMailList"))));
        // Counting the reads first lets the wait below prove the new screen fetched the switch
        // again instead of showing stale state.
        long reads = server.requests.stream().filter("GET community/mailSwitch 200"::equals).count();
        PrivacySwitchActivity again = start(PrivacySwitchActivity.class);
        waitUntil(() -> server.requests.stream().filter("GET community/mailSwitch 200"::equals).count() > reads);
        assertFalse(again.getBinding().checkBox.isChecked());
    }
}
