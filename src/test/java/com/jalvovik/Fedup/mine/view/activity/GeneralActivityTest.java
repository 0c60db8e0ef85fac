/*
 * Checks the general settings screen. Picking Simplified Chinese switches the app's applied
 * language and reports "zh-Hans" to the server. Picking a theme does nothing when it matches the
 * current one and switches to dark mode when dark is chosen. The after-test hook resets night mode
 * to follow the system, because AppCompatDelegate's default mode is static and would otherwise
 * carry into later tests.
 */
package com.jalvovik.Fedup.mine.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatDelegate;

import com.blankj.utilcode.util.LanguageUtils;
import com.jalvovik.Fedup.R;

import app.common2.ThemeManager;
import fedup.server.ApiServer;

import org.junit.After;
import org.junit.Test;

import java.util.Locale;

public class GeneralActivityTest extends MineScreenTestCase {

    @After
    public void followTheSystemAgain() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void choosingChineseTellsTheServerAndSwitchesTheAppsLanguage() throws Exception {
        ApiServer.User user = user("Gen Li", "13800000601", "Secret123");
        GeneralActivity screen = start(GeneralActivity.class);
        click(screen, R.id.language_fl_id);
        pick(1); // Simplified Chinese
        // The language is applied asynchronously, so the test waits for the applied locale to
        // become Chinese.
        waitUntil(() -> Locale.CHINESE.equals(LanguageUtils.getAppliedLanguage()));
        assertEquals("zh-Hans", user.data.get("language"));
    }

    @Test
    public void theChosenThemeIsStoredAndTheOneAlreadyChosenChangesNothing() throws Exception {
        login("Gen Dark", "13800000602");
        GeneralActivity screen = start(GeneralActivity.class);
        // Drains the intents already started, so the later null check sees only what the theme
        // pick starts.
        while (nextStarted() != null) { }
        click(screen, R.id.theme_rl);
        pick(0); // follow the system, as it already does
        assertTrue(ThemeManager.INSTANCE.isFollowingSystem());
        // Picking the theme already in use must start no activity.
        assertNull(nextStarted());

        click(screen, R.id.theme_rl);
        pick(2); // dark
        assertTrue(ThemeManager.INSTANCE.isDarkMode());
        // Dark mode is both recorded in ThemeManager and applied globally as MODE_NIGHT_YES.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
