package com.jalvovik.Fedup.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jalvovik.Fedup.MainActivity;
import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.UserPreferences;

import org.junit.Test;

public class WelcomeActivityTest extends LoginScreenTestCase {

    @Test
    public void disagreeingLeavesWithoutStoringTheAgreement() throws Exception {
        UserPreferences.INSTANCE.setAppAgree(false);
        WelcomeActivity welcome = start(WelcomeActivity.class);
        waitUntil(() -> shows(server.announcement));
        clickInTopWindow(R.id.confirm); // "Disagree"
        assertTrue(welcome.isFinishing());
        assertFalse(UserPreferences.INSTANCE.isAppAgree());
    }
}
