/*
 * Wires two views of CancellationAccountStep2Activity to the same viewClick method: one found by a
 * literal id and the verification-code view found by its core R id. The constructor binds them in
 * that order, each through its own debounced listener. unbind removes the wiring for both and
 * throws when called a second time, since the cleared activity field marks the instance as
 * unbound.
 */
package com.jalvovik.Fedup.mine.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.core.R;

public final class CancellationAccountStep2Activity_ViewBinding implements Unbinder {
    public CancellationAccountStep2Activity activity;
    public View clickView;
    public View tvGetVerificationCodeView;

    @UiThread
    public CancellationAccountStep2Activity_ViewBinding(CancellationAccountStep2Activity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        if (this.activity != null) {
            // The field is cleared before the views, so this null check is what rejects a repeated
            // call.
            this.activity = null;
            this.clickView.setOnClickListener(null);
            this.clickView = null;
            this.tvGetVerificationCodeView.setOnClickListener(null);
            this.tvGetVerificationCodeView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public CancellationAccountStep2Activity_ViewBinding(final CancellationAccountStep2Activity target, View source) {
        this.activity = target;
        View findRequiredView = Utils.findRequiredView(source, 2131297480, "method 'viewClick'");
        this.clickView = findRequiredView;
        // Both listeners pass the clicked view to viewClick, so the view argument is the target's
        // only way to tell the two sources apart.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Resolved through com.jalvovik.core.R. If this lookup throws, the listener already set on
        // clickView stays attached.
        View findRequiredView2 = Utils.findRequiredView(source, R.id.tvGetVerificationCode, "method 'viewClick'");
        this.tvGetVerificationCodeView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }
}
