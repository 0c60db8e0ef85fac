package com.jalvovik.Fedup.mine.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvovik.Fedup.UserPreferences;

import fedup.AppTestCase;
import fedup.server.Aes;
import fedup.server.ApiServer;

import org.robolectric.RuntimeEnvironment;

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

    /** A user on the server with a password, logged in on the app with the phone stored as a login stores it. */
    ApiServer.User user(String name, String phone, String password) {
        ApiServer.User user = server.userOfToken(login(name, phone));
        user.data.put("login.password", password);
        user.email = "user" + phone + "@example.com";
        UserPreferences.INSTANCE.setPhoneNum(Aes.encrypt(phone));
        UserPreferences.INSTANCE.setAreaNo(Aes.encrypt("86"));
        return user;
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Whether a shown window (the screen, a dialog, a pop-up) has a text holding this one. */
    boolean shows(String text) {
        for (View root : windows()) {
            if (shows(root, text)) return true;
        }
        return false;
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Picks the row at this position of the shown bottom sheet's list. */
    void pick(int position) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView list =
                (androidx.recyclerview.widget.RecyclerView) shownView(com.jalvovik.Fedup.R.id.rvList);
        tap(scrolledTo(list, position));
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
