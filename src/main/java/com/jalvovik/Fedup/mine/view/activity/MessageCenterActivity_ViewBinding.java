/*
 * Connects the top back view of MessageCenterActivity, and a second view found by a literal id, to
 * its viewClick method. The two-argument constructor looks up, stores and attaches a listener to
 * each view in turn. unbind clears them in the same order and works only once.
 */
package com.jalvovik.Fedup.mine.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

public final class MessageCenterActivity_ViewBinding implements Unbinder {
    public MessageCenterActivity activity;
    public View rlTopBackView;
    public View clickView;

    @UiThread
    public MessageCenterActivity_ViewBinding(MessageCenterActivity activity) {
        // Passes the decor view as the search root, so this must run after the activity's layout
        // is in place.
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        if (this.activity != null) {
            this.activity = null;
            this.rlTopBackView.setOnClickListener(null);
            this.rlTopBackView = null;
            this.clickView.setOnClickListener(null);
            this.clickView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
        this.activity = target;
        View findRequiredView = Utils.findRequiredView(source, R.id.rl_top_back, "method 'viewClick'");
        this.rlTopBackView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // If this lookup throws, rlTopBackView already has its listener and the exception leaves
        // the constructor, so no binding object is returned that could release it.
        View findRequiredView2 = Utils.findRequiredView(source, 2131296909, "method 'viewClick'");
        this.clickView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }
}
