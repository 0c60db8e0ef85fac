/*
 * Binds six views of ComplaintProcessActivity's window to its viewClick method using ButterKnife.
 * The constructor looks up each view, keeps it in a field and installs a listener that forwards
 * the tapped View, so viewClick must tell the six apart by that View. unbind reverses this, must
 * be called exactly once, and leaves the activity and every view field null.
 */
package com.jalvovik.Fedup.complaint.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

public final class ComplaintProcessActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, which uses null here as its already-cleared marker.
     */
    public ComplaintProcessActivity target;
    public View viewSuccessBack;
    public View viewBack;
    /**
     * Looked up by a raw numeric id instead of an R.id constant; unbind clears it the same way as
     * the named fields.
     */
    public View view2131297635;
    public View viewGoRoast;
    public View viewRulesRed;
    public View viewSuccessGoRoast;

    /**
     * Searches the activity's decor view, so the content layout must already be set; otherwise
     * every required lookup fails and throws.
     */
    @UiThread
    public ComplaintProcessActivity_ViewBinding(ComplaintProcessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComplaintProcessActivity_ViewBinding(final com.jalvovik.Fedup.complaint.view.activity.ComplaintProcessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, with the id and the "method 'viewClick'"
        // text in its message, when the view is absent, so a layout missing any of these views
        // fails at bind time instead of on tap.
        view = Utils.findRequiredView(source, R.id.tv_success_back, "method 'viewClick'");
        viewSuccessBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'viewClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297635, "method 'viewClick'");
        view2131297635 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_go_roast, "method 'viewClick'");
        viewGoRoast = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_rules_red, "method 'viewClick'");
        viewRulesRed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_success_go_roast, "method 'viewClick'");
        viewSuccessGoRoast = view;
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

        // Clearing each listener also drops its captured reference to the activity.
        viewSuccessBack.setOnClickListener(null);
        viewSuccessBack = null;

        viewBack.setOnClickListener(null);
        viewBack = null;

        view2131297635.setOnClickListener(null);
        view2131297635 = null;

        viewGoRoast.setOnClickListener(null);
        viewGoRoast = null;

        viewRulesRed.setOnClickListener(null);
        viewRulesRed = null;

        viewSuccessGoRoast.setOnClickListener(null);
        viewSuccessGoRoast = null;
    }
}
