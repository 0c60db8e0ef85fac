/* Stand-in for the hjq ToastUtils library (not served by the registry): only the members this app calls.
 * Shows an android.widget.Toast on the main thread, with the view and gravity of the style given to init. */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToastStyle;

public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Application application;
    private static IToastStyle<?> style;
    private static Integer gravity;
    private static int xOffset;
    private static int yOffset;

    private ToastUtils() {
    }

    public static void init(Application app, IToastStyle<?> toastStyle) {
        application = app;
        style = toastStyle;
    }

    public static void setGravity(int newGravity) {
        setGravity(newGravity, 0, 0);
    }

    public static void setGravity(int newGravity, int newXOffset, int newYOffset) {
        gravity = newGravity;
        xOffset = newXOffset;
        yOffset = newYOffset;
    }

    public static void show(int id) {
        // Before init this stub quietly shows nothing, unlike the library, which throws an
        // IllegalStateException when it has not been initialized.
        if (application == null) return;
        show(application.getText(id));
    }

    /** Empty text shows nothing; before init nothing is shown. */
    public static void show(CharSequence text) {
        if (application == null || TextUtils.isEmpty(text)) return;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            MAIN.post(() -> showNow(text));
        }
    }

    @SuppressWarnings("deprecation")
    private static void showNow(CharSequence text) {
        Toast toast;
        View view = style != null ? style.createView(application) : null;
        if (view != null) {
            toast = new Toast(application);
            TextView message = view instanceof TextView ? (TextView) view : view.findViewById(android.R.id.message);
            if (message != null) message.setText(text);
            toast.setView(view);
            toast.setDuration(text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        } else {
            toast = Toast.makeText(application, text, text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        }
        if (gravity != null) {
            toast.setGravity(gravity, xOffset, yOffset);
        } else if (style != null) {
            toast.setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
        }
        toast.show();
    }
}
