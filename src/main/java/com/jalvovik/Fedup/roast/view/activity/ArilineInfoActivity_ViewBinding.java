/*
 * Wires the back view of ArilineInfoActivity to its onClick handler and undoes that wiring in
 * unbind. Binding happens once, in the constructor, and unbind may run only once, because a second
 * call throws.
 */
package com.jalvovik.Fedup.roast.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

/**
 * 航空公司详情
 */
public final class ArilineInfoActivity_ViewBinding implements Unbinder {
    public ArilineInfoActivity target;
    public View backView;

    @UiThread
    public ArilineInfoActivity_ViewBinding(ArilineInfoActivity activity) {
        // The whole decor view is the search root, so the activity's content view must already be
        // set when this runs.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ArilineInfoActivity_ViewBinding(final ArilineInfoActivity target, View view) {
        this.target = target;
        // findRequiredView throws if iv_back is missing, so a layout without it fails here when
        // the binding is built rather than on the first click.
        View bound = Utils.findRequiredView(view, R.id.iv_back, "method 'onClick'");
        this.backView = bound;
        bound.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ArilineInfoActivity target = this.target;
        // target doubles as the bound flag: it is non-null while bound and null once unbind has
        // run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Removing the listener drops the anonymous listener's capture of target, so the view
            // no longer holds on to the activity.
            this.backView.setOnClickListener(null);
            this.backView = null;
        }
    }
}
