/*
 * Two views of PaymentResultActivity, looked up by literal ids, each get a debounced listener that
 * hands the click to viewClick. The first constructor takes the decor view as the root and defers
 * to the second, which does the lookups. unbind, allowed once, strips the listeners and clears the
 * references.
 */
package com.jalvovik.Fedup.mine.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class PaymentResultActivity_ViewBinding implements Unbinder {
    public PaymentResultActivity activity;
    public View clickView;
    public View otherClickView;

    @UiThread
    public PaymentResultActivity_ViewBinding(PaymentResultActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        // activity is the only bound marker and it is cleared first, so a repeated call throws
        // before any view field is read.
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
    public PaymentResultActivity_ViewBinding(final PaymentResultActivity target, View source) {
        this.activity = target;
        View findRequiredView = Utils.findRequiredView(source, 2131297515, "method 'viewClick'");
        this.clickView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // A missing view here raises IllegalStateException after clickView has already been wired.
        View findRequiredView2 = Utils.findRequiredView(source, 2131297520, "method 'viewClick'");
        this.otherClickView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }
}
