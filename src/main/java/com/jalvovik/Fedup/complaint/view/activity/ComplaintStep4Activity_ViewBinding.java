/*
 * Attaches ComplaintStep4Activity's viewClick(View) handler to five views: four found by the R.id
 * names llOne through llFour and one by a raw numeric id. The constructor does the lookups and
 * listener setup in a fixed order, and unbind undoes them in the same order and leaves the object
 * unusable. Every listener forwards to the same method, so that method alone decides what each
 * view does.
 */
package com.jalvovik.Fedup.complaint.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

public final class ComplaintStep4Activity_ViewBinding implements Unbinder {

    public ComplaintStep4Activity target;
    public View view2131297677;
    public View viewOne;
    public View viewTwo;
    public View viewThree;
    public View viewFour;

    /**
     * Depends on setContentView having run, since the lookups search the window's decor view.
     */
    @UiThread
    public ComplaintStep4Activity_ViewBinding(ComplaintStep4Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComplaintStep4Activity_ViewBinding(final com.jalvovik.Fedup.complaint.view.activity.ComplaintStep4Activity target, View source) {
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
        // Each lookup is independent, so reordering these blocks changes only which missing view
        // is reported first.
        view = Utils.findRequiredView(source, R.id.llOne, "method 'viewClick'");
        viewOne = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llTwo, "method 'viewClick'");
        viewTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llThree, "method 'viewClick'");
        viewThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llFour, "method 'viewClick'");
        viewFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Guards against a second call, which would otherwise dereference the already-nulled view
        // fields and fail with a NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // After this, taps on the view no longer reach the activity.
        view2131297677.setOnClickListener(null);
        view2131297677 = null;

        viewOne.setOnClickListener(null);
        viewOne = null;

        viewTwo.setOnClickListener(null);
        viewTwo = null;

        viewThree.setOnClickListener(null);
        viewThree = null;

        viewFour.setOnClickListener(null);
        viewFour = null;
    }
}
