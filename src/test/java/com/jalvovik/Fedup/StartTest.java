/*
 * Walks the app's start in Robolectric against the test server. splashGoesTo starts SplashActivity
 * and waits for the next activity it launches, and each test checks where that leads and what is
 * stored or requested. A first start leads to WelcomeActivity, whose dialog stores agreement. An
 * agreed start queues AppInitWorker. A stored login fetches user info and checks the version
 * before opening MainActivity. A refused token leads back to WelcomeActivity.
 */
package com.jalvovik.Fedup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.jalvovik.Fedup.login.view.SplashActivity;
import com.jalvovik.Fedup.login.view.WelcomeActivity;

import fedup.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The app's start: splash, welcome with the agreement, the agreed user's set-up, a stored login. */
public class StartTest extends AppTestCase {

    /**
     * The splash screen decides later, so the next intent is polled for; the one-element array
     * lets the lambda keep the intent it found.
     */
    private Intent splashGoesTo() throws InterruptedException {
        start(SplashActivity.class);
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    @Test
    public void firstStartShowsTheAgreementAndAgreeingIsStored() throws Exception {
        Intent next = splashGoesTo();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        start(WelcomeActivity.class, next);
        waitUntil(() -> shownView(R.id.decline) != null);
        TextView content = (TextView) shownView(R.id.content);
        // The agreement text must include the server's announcement.
        assertTrue(content.getText().toString().contains(server.announcement));
        assertFalse(UserPreferences.INSTANCE.isAppAgree());

        tap(shownView(R.id.decline));
        idle();
        assertTrue(UserPreferences.INSTANCE.isAppAgree());
    }

    @Test
    public void theAgreedUsersStartEnqueuesTheSetUpWork() throws Exception {
        MyApp app = MyApp.getInstance();
        // The synchronous executor lets the enqueue finish before the tag query below runs.
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        UserPreferences.INSTANCE.setAppAgree(true);
        app.initProcess(app.getProcessName(app));
        List<WorkInfo> work = WorkManager.getInstance(app)
                .getWorkInfosByTag(AppInitWorker.class.getName()).get();
        // Exactly one job tagged with AppInitWorker's class name, so the set-up is queued once,
        // not per call.
        assertEquals(1, work.size());
    }

    @Test
    public void aStoredLoginOpensTheMainScreenAfterTheUserInfoAndVersionCheck() throws Exception {
        login("Traveller", "13800000001");
        Intent next = splashGoesTo();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // server.requests records each call as method, path and status; both calls must have been
        // made and answered with 200.
        assertTrue(server.requests.contains("GET app/userBaseInfo 200"));
        assertTrue(server.requests.contains("GET common/checkVersion 200"));
        MainActivity main = start(MainActivity.class, next);
        // The main screen's menu holds five tabs.
        assertEquals(5, main.binding.navView.getMenu().size());
    }

    @Test
    public void aTokenTheServerRefusesLeadsBackToTheWelcomeScreen() throws Exception {
        UserPreferences.INSTANCE.setAppAgree(true);
        // The test server does not know this token, so the stored login is refused.
        UserPreferences.INSTANCE.setAccessToken("no-longer-valid");
        Intent next = splashGoesTo();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
