/*
 * Wires three views to ForgotPasswordActivity.viewClick via debounced listeners and unwires them
 * on unbind. The single-argument constructor delegates with the decor view as root; unbind may run
 * once, clearing target, listeners and views, and throws on any repeat.
 */
package com.jalvovik.Fedup.login.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.core.R;

import androidx.annotation.UiThread;

public final class ForgotPasswordActivity_ViewBinding
        implements Unbinder {
    public ForgotPasswordActivity target;
    public View countryCodeView;
    public View clickView;
    public View getVerificationCodeView;

    @UiThread
    public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
        this.target = target;

        View view;
        // The imported R is the core module's class, so both named ids here resolve from core
        // resources; the layout must still contain them or findRequiredView throws.
        view = Utils.findRequiredView(source, R.id.tvGetVerificationCode, "method 'viewClick'");
        this.getVerificationCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        // A raw integer id is looked up the same way as the named ones and fails the same way if
        // no view under source carries it.
        view = Utils.findRequiredView(source, 2131297480, "method 'viewClick'");
        this.clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCountryCode, "method 'viewClick'");
        this.countryCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling target first marks the binding as cleared, so a second call skips straight to
        // the exception.
        if (target != null) {
            target = null;
            this.getVerificationCodeView.setOnClickListener(null);
            this.getVerificationCodeView = null;
            this.clickView.setOnClickListener(null);
            this.clickView = null;
            this.countryCodeView.setOnClickListener(null);
            this.countryCodeView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
