/*
 * Attaches RoastRedBagListActivity's onClick to two views, one found by a literal id and one by
 * ll_invite_back, and removes both in unbind. Clicks on either view reach the same handler, so the
 * activity distinguishes them by the View argument. The one-argument constructor needs the content
 * view to be set already, and unbind may run only once.
 */
package com.jalvovik.Fedup.roast.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

/**
 * 红包记录
 */
public final class RoastRedBagListActivity_ViewBinding implements Unbinder {
    public RoastRedBagListActivity target;
    public View backView;
    public View inviteBackView;

    @UiThread
    public RoastRedBagListActivity_ViewBinding(RoastRedBagListActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public RoastRedBagListActivity_ViewBinding(final RoastRedBagListActivity target, View view) {
        this.target = target;
        View bound = Utils.findRequiredView(view, 2131296912, "method 'onClick'");
        this.backView = bound;
        bound.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });


        // A separate local is used here instead of reusing bound, with the same effect: the view
        // is stored in a field so unbind can detach it.
        View viewClick = Utils.findRequiredView(view, R.id.ll_invite_back, "method 'onClick'");
        this.inviteBackView = viewClick;
        viewClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        RoastRedBagListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Removing each listener releases the anonymous listener's capture of target, so the
            // activity is no longer reachable from these views after unbind.
            this.backView.setOnClickListener(null);
            this.backView = null;

            this.inviteBackView.setOnClickListener(null);
            this.inviteBackView = null;
        }
    }
}
