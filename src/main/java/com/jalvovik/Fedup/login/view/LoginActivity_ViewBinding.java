/*
 * Connects six views of the login activity to LoginActivity.viewClick, each through its own
 * debounced listener, and disconnects them on unbind. Five ids come from this app's R class or are
 * raw integers, while the country-code id comes from the core module's R. Construction either
 * takes a root or uses the decor view; unbind succeeds once, clearing target, listeners and views
 * in binding order, and throws on any further call.
 */
package com.jalvovik.Fedup.login.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

import androidx.annotation.UiThread;

public final class LoginActivity_ViewBinding
        implements Unbinder {
    public LoginActivity target;
    public View countryCodeView;
    public View firstClickView;
    public View loginView;
    public View wechatLoginView;
    public View secondClickView;
    public View toRegisterView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Delegates with the decor view as root, so call it only after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvLogin, "method 'viewClick'");
        this.loginView = view;
        // Since every view shares viewClick, LoginActivity has to branch on the view it receives
        // to know which one was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvToRegister, "method 'viewClick'");
        this.toRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        // The imported R is this app's, so this id is taken explicitly from the core module's R
        // class; the view must still exist in this layout or the lookup throws.
        view = Utils.findRequiredView(source, com.jalvovik.core.R.id.tvCountryCode, "method 'viewClick'");
        this.countryCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, 2131297464, "method 'viewClick'");
        this.firstClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wechat_login, "method 'viewClick'");
        this.wechatLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, 2131297761, "method 'viewClick'");
        this.secondClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran; passing the check nulls it, so a repeat throws
        // IllegalStateException instead of touching cleared fields.
        if (target != null) {
            target = null;
            this.loginView.setOnClickListener(null);
            this.loginView = null;
            this.toRegisterView.setOnClickListener(null);
            this.toRegisterView = null;
            this.countryCodeView.setOnClickListener(null);
            this.countryCodeView = null;
            this.firstClickView.setOnClickListener(null);
            this.firstClickView = null;
            this.wechatLoginView.setOnClickListener(null);
            this.wechatLoginView = null;
            this.secondClickView.setOnClickListener(null);
            this.secondClickView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
