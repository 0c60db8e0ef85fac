package com.jalvovik.Fedup.mine.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import fedup.AppTestCase;

/** What the mine screens' tests share: typing, paced clicks and the screen the app opens next. */
abstract class MineScreenTestCase extends AppTestCase {

    void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    void click(Activity screen, int id) throws InterruptedException {
        tap(screen.findViewById(id));
    }

    /** Clicks the shown view with this id in the topmost window that has one (a dialog's button). */
    void clickInWindow(int id) throws Exception {
        tap(shownView(id));
    }

    /** The activity the app asked for last, waiting for it when the screen waits for the server. */
    Intent next() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    String opened() throws InterruptedException {
        return next().getComponent().getClassName();
    }
}
