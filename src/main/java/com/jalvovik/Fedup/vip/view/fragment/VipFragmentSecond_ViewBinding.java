/*
 * Binds three views of VipFragmentSecond to the fragment's onClick handler: two text views found
 * by R ids and a back view found by a literal id. The fragment reference lives in the field
 * fragment, which unbind uses as its bound flag: non-null while bound, null afterwards, so a
 * second unbind throws. The caller supplies the root view to search, since there is no
 * one-argument constructor.
 */
package com.jalvovik.Fedup.vip.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

public final class VipFragmentSecond_ViewBinding implements Unbinder {

    public VipFragmentSecond fragment;
    public View integralDetailView;
    public View moreTaskView;
    public View backView;

    @UiThread
    public VipFragmentSecond_ViewBinding(final VipFragmentSecond target, View source) {
        this.fragment = target;
        // The lookups run in order; a missing view throws, leaves the later views unbound and
        // keeps the listeners already set on the earlier ones.
        View bound = Utils.findRequiredView(source, R.id.tv_integral_detail, "method 'onClick'");
        this.integralDetailView = bound;
        // All three listeners forward to the same onClick, so the fragment has to branch on the
        // clicked View's id.
        bound.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        bound = Utils.findRequiredView(source, R.id.tv_more_task, "method 'onClick'");
        this.moreTaskView = bound;
        bound.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        bound = Utils.findRequiredView(source, 2131296912, "method 'onClick'");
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
        VipFragmentSecond fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // fragment is cleared before the views, so an unbind call that comes later fails the
            // null check above.
            this.fragment = null;
            // Each listener is set to null before its field, because after the field is nulled the
            // view cannot be reached to detach it.
            this.integralDetailView.setOnClickListener(null);
            this.integralDetailView = null;
            this.moreTaskView.setOnClickListener(null);
            this.moreTaskView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
        }
    }
}
