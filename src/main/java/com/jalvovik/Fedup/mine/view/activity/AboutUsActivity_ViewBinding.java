/*
 * Connects the llOne view of an AboutUsActivity to the activity's viewClick method and undoes that
 * link on request. A constructor finds the view under a root view, stores it and attaches a
 * debounced click listener. unbind detaches the listener and drops both references, and may run
 * only once per instance.
 */
package com.jalvovik.Fedup.mine.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

public final class AboutUsActivity_ViewBinding implements Unbinder {
    public AboutUsActivity activity;
    public View llOneView;

    @UiThread
    public AboutUsActivity_ViewBinding(AboutUsActivity activity) {
        // The search starts from the window's decor view, so the activity's layout must already be
        // set or the required lookup throws.
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        if (this.activity != null) {
            this.activity = null;
            this.llOneView.setOnClickListener(null);
            this.llOneView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public AboutUsActivity_ViewBinding(final AboutUsActivity target, View source) {
        this.activity = target;
        View findRequiredView = Utils.findRequiredView(source, R.id.llOne, "method 'viewClick'");
        this.llOneView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }
}
