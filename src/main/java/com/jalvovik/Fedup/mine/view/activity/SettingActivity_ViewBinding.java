/*
 * Connects four views of SettingActivity, three rows and the logout view, to its viewClick method.
 * Binding happens in the two-argument constructor: llOne, llTwo, llThree and tvLogout are each
 * found under the source root, stored, and given a debounced listener, in that order. unbind
 * releases them in the same order and can run once; a later call finds the activity field null and
 * throws.
 */
package com.jalvovik.Fedup.mine.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

public final class SettingActivity_ViewBinding implements Unbinder {
    public SettingActivity activity;
    public View llOneView;
    public View llTwoView;
    public View llThreeView;
    public View tvLogoutView;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity activity) {
        // Uses the decor view as the root, and it holds the content view only after the activity
        // has set its layout.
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
            this.llThreeView.setOnClickListener(null);
            this.llThreeView = null;
            this.tvLogoutView.setOnClickListener(null);
            this.tvLogoutView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.activity = target;
        // Each lookup throws when its id has no view under source, so a layout that lacks any of
        // the four views fails construction partway through.
        View findRequiredView = Utils.findRequiredView(source, R.id.llOne, "method 'viewClick'");
        this.llOneView = findRequiredView;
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
        View findRequiredView3 = Utils.findRequiredView(source, R.id.llThree, "method 'viewClick'");
        this.llThreeView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(source, R.id.tvLogout, "method 'viewClick'");
        this.tvLogoutView = findRequiredView4;
        // Logout clicks go through the same viewClick as the rows, and the target gets only the
        // tapped view to tell them apart.
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }
}
