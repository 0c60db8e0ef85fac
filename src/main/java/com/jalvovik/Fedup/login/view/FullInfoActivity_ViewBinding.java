/*
 * Hooks a single view, found by a raw integer id under the root, to FullInfoActivity.viewClick
 * with a debounced listener, and removes that hook on unbind, which throws if called a second
 * time.
 */
package com.jalvovik.Fedup.login.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;

public final class FullInfoActivity_ViewBinding
        implements Unbinder {
    public FullInfoActivity target;
    public View clickView;

    @UiThread
    public FullInfoActivity_ViewBinding(FullInfoActivity target) {
        // Without an explicit root, lookup starts from the activity window's decor view, so the
        // content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FullInfoActivity_ViewBinding(final FullInfoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, 2131297498, "method 'viewClick'");
        this.clickView = view;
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
            this.clickView.setOnClickListener(null);
            this.clickView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
