/*
 * Binds two views of OrderDetailsActivity, both found by literal ids, to one viewClick method. The
 * constructor wires clickView and then otherClickView, each with its own debounced listener.
 * unbind removes the listeners in that order, nulls every field, and may be called only once.
 */
package com.jalvovik.Fedup.mine.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class OrderDetailsActivity_ViewBinding implements Unbinder {
    public OrderDetailsActivity activity;
    public View clickView;
    /**
     * Second bound view, held so unbind can detach its listener.
     */
    public View otherClickView;

    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        if (this.activity != null) {
            this.activity = null;
            this.clickView.setOnClickListener(null);
            this.clickView = null;
            this.otherClickView.setOnClickListener(null);
            this.otherClickView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
        this.activity = target;
        View findRequiredView = Utils.findRequiredView(source, 2131297562, "method 'viewClick'");
        this.clickView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Both listeners forward to viewClick with the tapped view, so the target sees which one
        // was clicked only through that argument.
        View findRequiredView2 = Utils.findRequiredView(source, 2131297561, "method 'viewClick'");
        this.otherClickView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }
}
