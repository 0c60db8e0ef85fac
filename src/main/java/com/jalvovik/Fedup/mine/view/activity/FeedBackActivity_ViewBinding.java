/*
 * Binds one view, found by a literal id, to FeedBackActivity.onClick through a debounced listener,
 * and detaches it later. The target method here is onClick, which matches the description string
 * passed to the lookup.
 */
package com.jalvovik.Fedup.mine.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class FeedBackActivity_ViewBinding implements Unbinder {
    public FeedBackActivity activity;
    public View clickView;

    @UiThread
    public FeedBackActivity_ViewBinding(FeedBackActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        // A null activity means unbind already ran, so the call fails rather than touching the
        // already nulled clickView.
        if (this.activity != null) {
            this.activity = null;
            this.clickView.setOnClickListener(null);
            this.clickView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.activity = target;
        View findRequiredView = Utils.findRequiredView(source, 2131297677, "method 'onClick'");
        this.clickView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }
}
