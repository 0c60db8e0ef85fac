package com.jalvovik.Fedup.login.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import fedup.AppTestCase;
import org.robolectric.RuntimeEnvironment;
import fedup.server.ApiServer;


/** What the login screens' tests share: typing, clicking, and reading the windows on the screen. */
abstract class LoginScreenTestCase extends AppTestCase {

    static final String PASSWORD = "login.password";

    /** A user on the server with a password, name and email, known by the area code 86. */
    static ApiServer.User user(String name, String phone, String email, String password) {
        ApiServer.User user = server.userOfToken(server.createUser(name, phone, "86"));
        user.email = email;
        user.data.put(PASSWORD, password);
        return user;
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Clicks at a user's pace: the app drops a tap that follows another within half a second. */
    void click(Activity screen, int id) throws InterruptedException {
        tap(screen.findViewById(id));
    }

    /** Clicks the shown view with this id in the window shown last (a dialog or pop-up over the screen). */
    void clickInTopWindow(int id) throws InterruptedException {
        View view = shownView(id);
        if (view == null) throw new AssertionError("no window shows the view " + id);
        tap(view);
    }

    /** Whether a window on the screen shows a text holding this one. */
    boolean shows(String text) {
        for (View root : windows()) {
            if (shows(root, text)) return true;
        }
        return false;
    }

    private static boolean shows(View view, String text) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static String plain(String encrypted) {
        return fedup.server.Aes.decrypt(encrypted);
    }
}
