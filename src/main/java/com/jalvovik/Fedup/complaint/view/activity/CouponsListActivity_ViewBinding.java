/*
 * Connects two views of CouponsListActivity, one found by a raw numeric id and one by R.id.rl_use,
 * to the activity's viewClick(View) handler with debounced listeners; unbind reverses this and can
 * be called only once.
 */
package com.jalvovik.Fedup.complaint.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

public final class CouponsListActivity_ViewBinding implements Unbinder {

    public CouponsListActivity target;
    public View view2131297677;
    /**
     * Named with a number although bound through R.id.rl_use, so renaming the resource changes
     * only the lookup line.
     */
    public View view2131296911;

    /**
     * Binds against the decor view, so call it after the layout is set.
     */
    @UiThread
    public CouponsListActivity_ViewBinding(CouponsListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponsListActivity_ViewBinding(
            final com.jalvovik.Fedup.complaint.view.activity.CouponsListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, 2131297677, "method 'viewClick'");
        view2131297677 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Both listeners pass the tapped View through unchanged, leaving viewClick to tell them
        // apart.
        view = Utils.findRequiredView(source, R.id.rl_use, "method 'viewClick'");
        view2131296911 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131297677.setOnClickListener(null);
        view2131297677 = null;

        view2131296911.setOnClickListener(null);
        view2131296911 = null;
    }
}
