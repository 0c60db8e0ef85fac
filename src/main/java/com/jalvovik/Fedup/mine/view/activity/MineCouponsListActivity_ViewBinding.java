/*
 * Attaches a debounced listener to one view, found by a literal id, that calls
 * MineCouponsListActivity.OnClick, and removes it on unbind.
 */
package com.jalvovik.Fedup.mine.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class MineCouponsListActivity_ViewBinding implements Unbinder {
    public MineCouponsListActivity activity;
    public View clickView;

    @UiThread
    public MineCouponsListActivity_ViewBinding(MineCouponsListActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        // unbind can succeed once; on a second call activity is already null and
        // IllegalStateException is thrown.
        if (this.activity != null) {
            this.activity = null;
            this.clickView.setOnClickListener(null);
            this.clickView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public MineCouponsListActivity_ViewBinding(final MineCouponsListActivity target, View source) {
        this.activity = target;
        // The description "method 'OnClick'" serves only in the exception message raised when the
        // view is missing.
        View findRequiredView = Utils.findRequiredView(source, 2131296911, "method 'OnClick'");
        this.clickView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }
}
