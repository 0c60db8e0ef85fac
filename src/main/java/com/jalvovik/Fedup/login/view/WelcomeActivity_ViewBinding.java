/*
 * Binds the login and register views of the welcome activity to WelcomeActivity.viewClick with
 * debounced listeners, and unbinds them once on request, throwing IllegalStateException if unbind
 * is repeated. Given only the activity, views are searched from its window's decor view.
 */
package com.jalvovik.Fedup.login.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

import androidx.annotation.UiThread;

public final class WelcomeActivity_ViewBinding
        implements Unbinder {
    public WelcomeActivity target;
    public View registerView;
    public View loginView;

    @UiThread
    public WelcomeActivity_ViewBinding(WelcomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
        this.target = target;

        View view;
        // Both views route to the same viewClick, so the activity distinguishes them by the view
        // argument, and ButterKnife's debounce keeps a rapid double tap from calling it twice.
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'viewClick'");
        this.loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'viewClick'");
        this.registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        if (target != null) {
            target = null;
            this.loginView.setOnClickListener(null);
            this.loginView = null;
            this.registerView.setOnClickListener(null);
            this.registerView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
