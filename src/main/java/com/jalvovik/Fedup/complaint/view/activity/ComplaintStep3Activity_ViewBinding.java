/*
 * Wires six views of ComplaintStep3Activity to a single viewClick(View) handler via ButterKnife.
 * Construction finds each view, stores it and attaches a listener that forwards the tap. unbind
 * detaches those listeners and nulls every reference. Because one method serves all six, the
 * activity distinguishes them by the View passed in. unbind may only follow a successful
 * construction, and only once.
 */
package com.jalvovik.Fedup.complaint.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

public final class ComplaintStep3Activity_ViewBinding implements Unbinder {

    /**
     * The activity whose viewClick receives every tap; the anonymous listeners capture the
     * constructor parameter, not this field, so nulling this field alone would not release the
     * activity.
     */
    public ComplaintStep3Activity target;
    public View view2131297677;
    public View viewAlone;
    public View viewAreaCode;
    public View viewIdType;
    public View viewCoupons;
    public View viewCouponPrompt;

    /**
     * Used when the activity binds itself; the two-argument form lets a caller supply any root
     * view that contains all six ids.
     */
    @UiThread
    public ComplaintStep3Activity_ViewBinding(ComplaintStep3Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComplaintStep3Activity_ViewBinding(final com.jalvovik.Fedup.complaint.view.activity.ComplaintStep3Activity target, View source) {
        this.target = target;

        View view;
        // The same raw id 2131297677 is also bound in the step 4, upload-images and coupons-list
        // bindings, so each of those layouts must contain a view with it.
        view = Utils.findRequiredView(source, 2131297677, "method 'viewClick'");
        view2131297677 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_alone, "method 'viewClick'");
        viewAlone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_area_code, "method 'viewClick'");
        viewAreaCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_id_type, "method 'viewClick'");
        viewIdType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_coupons, "method 'viewClick'");
        viewCoupons = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_coupon_prompt, "method 'viewClick'");
        viewCouponPrompt = view;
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

        // Listeners are removed before the field is nulled, because the field is the only handle
        // this class keeps on the view.
        view2131297677.setOnClickListener(null);
        view2131297677 = null;

        viewAlone.setOnClickListener(null);
        viewAlone = null;

        viewAreaCode.setOnClickListener(null);
        viewAreaCode = null;

        viewIdType.setOnClickListener(null);
        viewIdType = null;

        viewCoupons.setOnClickListener(null);
        viewCoupons = null;

        viewCouponPrompt.setOnClickListener(null);
        viewCouponPrompt = null;
    }
}
