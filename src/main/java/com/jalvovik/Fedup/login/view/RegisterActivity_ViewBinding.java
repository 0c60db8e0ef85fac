/*
 * Links four views to RegisterActivity.viewClick through debounced listeners and unlinks them on
 * unbind. The imported R is the core module's, so two named ids resolve from core while tvToLogin
 * is taken explicitly from this app's R, and one view uses a raw integer id. Construction goes
 * through the two-argument form, using the decor view when no root is given; unbind runs once and
 * throws thereafter.
 */
package com.jalvovik.Fedup.login.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.core.R;

import androidx.annotation.UiThread;

public final class RegisterActivity_ViewBinding
        implements Unbinder {
    public RegisterActivity target;
    public View countryCodeView;
    public View clickView;
    public View getVerificationCodeView;
    public View toLoginView;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // Every lookup is required: a missing id throws IllegalStateException naming 'viewClick',
        // so construction stops at the first absent view and later ones are never looked up.
        view = Utils.findRequiredView(source, R.id.tvGetVerificationCode, "method 'viewClick'");
        this.getVerificationCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, 2131297480, "method 'viewClick'");
        this.clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, com.jalvovik.Fedup.R.id.tvToLogin, "method 'viewClick'");
        this.toLoginView = view;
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
        // Target is nulled first and serves as the cleared flag; the listeners are then removed so
        // the views stop holding references to the activity.
        if (target != null) {
            target = null;
            this.getVerificationCodeView.setOnClickListener(null);
            this.getVerificationCodeView = null;
            this.clickView.setOnClickListener(null);
            this.clickView = null;
            this.toLoginView.setOnClickListener(null);
            this.toLoginView = null;
            this.countryCodeView.setOnClickListener(null);
            this.countryCodeView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
