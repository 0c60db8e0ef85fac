/*
 * Connects two views in a complaint fragment's layout to the fragment's viewClick handler and
 * removes that connection on unbind. The constructor looks each view up under source, stores it,
 * and gives it a debounced listener; unbind works once, clearing target, the listeners and the
 * stored views, and any later call throws.
 */
package com.jalvovik.Fedup.complaint.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

import androidx.annotation.UiThread;

public final class ComplaintFragment_ViewBinding
        implements Unbinder {
    public ComplaintFragment target;
    public View clickView;
    public View moneyTipsView;

    @UiThread
    public ComplaintFragment_ViewBinding(final ComplaintFragment target, View source) {
        this.target = target;

        View view;
        // Utils.findRequiredView throws IllegalStateException mentioning method 'viewClick' when
        // the id is absent under source, so binding fails at once rather than leaving a null
        // field.
        view = Utils.findRequiredView(source, 2131297677, "method 'viewClick'");
        this.clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_money_tips, "method 'viewClick'");
        this.moneyTipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        if (target != null) {
            target = null;
            this.clickView.setOnClickListener(null);
            this.clickView = null;
            this.moneyTipsView.setOnClickListener(null);
            this.moneyTipsView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
