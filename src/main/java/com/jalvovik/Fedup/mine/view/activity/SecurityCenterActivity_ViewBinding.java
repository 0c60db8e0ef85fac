/*
 * Binds three rows of SecurityCenterActivity, llOne, llTwo and llZero, to a single viewClick
 * method. The constructor resolves the rows in that order, throws IllegalStateException on the
 * first one absent from the source tree, and gives each found row a debounced listener that
 * forwards the tapped view. unbind detaches the three listeners in the same order and nulls each
 * field. It throws on any later call because the activity field is already null.
 */
package com.jalvovik.Fedup.mine.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

public final class SecurityCenterActivity_ViewBinding implements Unbinder {
    public SecurityCenterActivity activity;
    /**
     * One field per bound row, kept so unbind can reach each view again to remove its listener.
     */
    public View llOneView;
    public View llTwoView;
    public View llZeroView;

    @UiThread
    public SecurityCenterActivity_ViewBinding(SecurityCenterActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        if (this.activity != null) {
            this.activity = null;
            this.llOneView.setOnClickListener(null);
            this.llOneView = null;
            this.llTwoView.setOnClickListener(null);
            this.llTwoView = null;
            this.llZeroView.setOnClickListener(null);
            this.llZeroView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public SecurityCenterActivity_ViewBinding(final SecurityCenterActivity target, View source) {
        this.activity = target;
        View findRequiredView = Utils.findRequiredView(source, R.id.llOne, "method 'viewClick'");
        this.llOneView = findRequiredView;
        // The debouncing flag is shared by all DebouncingOnClickListener instances, so after a tap
        // on one row a tap on another row is also ignored until the posted re-enable runs.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(source, R.id.llTwo, "method 'viewClick'");
        this.llTwoView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(source, R.id.llZero, "method 'viewClick'");
        this.llZeroView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }
}
