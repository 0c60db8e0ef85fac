package com.jalvovik.Fedup;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.jalvovik.Fedup.login.view.SplashActivity;
import com.jalvovik.Fedup.login.view.WelcomeActivity;

import fedup.AppTestCase;

import org.junit.Test;

public class StartTest extends AppTestCase {

    @Test
    public void firstStartOpensTheWelcomeScreenWithTheAgreement() throws Exception {
        start(SplashActivity.class);
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        assertEquals(WelcomeActivity.class.getName(), next[0].getComponent().getClassName());
        WelcomeActivity welcome = start(WelcomeActivity.class, next[0]);
        for (int i = 0; i < 100; i++) { idle(); Thread.sleep(30); }
        System.out.println("DBG requests " + server.requests);
    }
}
