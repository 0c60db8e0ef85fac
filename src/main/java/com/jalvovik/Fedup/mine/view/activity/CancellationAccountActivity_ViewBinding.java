/*
 * Binds one view, found by a literal id under a root, to CancellationAccountActivity.viewClick
 * through a debounced listener, and unbinds it once. The activity field doubles as the bound flag:
 * the constructor sets it, unbind clears it, and a second unbind throws.
 */
package com.jalvovik.Fedup.mine.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class CancellationAccountActivity_ViewBinding implements Unbinder {
    public CancellationAccountActivity activity;
    public View clickView;

    @UiThread
    public CancellationAccountActivity_ViewBinding(CancellationAccountActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        if (this.activity != null) {
            this.activity = null;
            this.clickView.setOnClickListener(null);
            this.clickView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public CancellationAccountActivity_ViewBinding(final CancellationAccountActivity target, View source) {
        this.activity = target;
        // Throws IllegalStateException naming "method 'viewClick'" if no view with this id exists
        // under source, so no listener is attached.
        View findRequiredView = Utils.findRequiredView(source, 2131297480, "method 'viewClick'");
        this.clickView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }
}
