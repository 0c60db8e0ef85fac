/*
 * Binds four views of SigningAuthorizationActivity to its viewClick(View) method through
 * ButterKnife. Every view is looked up by a raw numeric id, so this class needs no R import and
 * its field names are those numbers. Construction finds and wires the views in a fixed order.
 * unbind removes each listener and nulls each field, and may run only once.
 */
package com.jalvovik.Fedup.complaint.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class SigningAuthorizationActivity_ViewBinding implements Unbinder {

    public SigningAuthorizationActivity target;
    /**
     * Each field matches the literal id used in its lookup, which is the only link between a field
     * and its view.
     */
    public View view2131297569;
    public View view2131297631;
    public View view2131297724;
    public View view2131297533;

    /**
     * Requires the layout to be in place already, because the search starts at the window's decor
     * view.
     */
    @UiThread
    public SigningAuthorizationActivity_ViewBinding(SigningAuthorizationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SigningAuthorizationActivity_ViewBinding(
            final com.jalvovik.Fedup.complaint.view.activity.SigningAuthorizationActivity target,
            View source) {
        this.target = target;

        View view;
        // A missing id throws IllegalStateException naming this id and viewClick, ending
        // construction.
        view = Utils.findRequiredView(source, 2131297569, "method 'viewClick'");
        view2131297569 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297631, "method 'viewClick'");
        view2131297631 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297724, "method 'viewClick'");
        view2131297724 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, 2131297533, "method 'viewClick'");
        view2131297533 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A repeated unbind throws here rather than touching the nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131297569.setOnClickListener(null);
        view2131297569 = null;

        view2131297631.setOnClickListener(null);
        view2131297631 = null;

        view2131297724.setOnClickListener(null);
        view2131297724 = null;

        view2131297533.setOnClickListener(null);
        view2131297533 = null;
    }
}
