/*
 * Attaches ChangePasswordActivity.viewClick to two views: first the verification-code view, then a
 * view looked up by a literal id. Each lookup throws if its view is absent under the root, and
 * each found view gets a debounced listener that forwards the click. unbind detaches both
 * listeners in binding order and clears every reference, after which the instance cannot be
 * unbound again.
 */
package com.jalvovik.Fedup.mine.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.core.R;

public final class ChangePasswordActivity_ViewBinding implements Unbinder {
    public ChangePasswordActivity activity;
    public View tvGetVerificationCodeView;
    public View clickView;

    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity activity) {
        // The one-argument form is meant for use after the layout has been set, because the search
        // starts from the window's decor view.
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        if (this.activity != null) {
            this.activity = null;
            this.tvGetVerificationCodeView.setOnClickListener(null);
            this.tvGetVerificationCodeView = null;
            this.clickView.setOnClickListener(null);
            this.clickView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
        this.activity = target;
        // Id comes from com.jalvovik.core.R, not the app module's R.
        View findRequiredView = Utils.findRequiredView(source, R.id.tvGetVerificationCode, "method 'viewClick'");
        this.tvGetVerificationCodeView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Reached only if the first lookup succeeded, so that view's listener is already in place.
        View findRequiredView2 = Utils.findRequiredView(source, 2131297480, "method 'viewClick'");
        this.clickView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }
}
