/*
 * Fills fifteen view fields of GradeCView from a source view and clears them in unbind. No click
 * handlers are set. Every lookup is optional, so a layout that lacks an id leaves that field null
 * instead of throwing, and the same binding works whether or not a given layout contains each
 * view. Code that reads these fields must therefore check them for null.
 */
package com.jalvovik.Fedup.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

public final class GradeCView_ViewBinding implements Unbinder {
    public GradeCView view;

    @UiThread
    public GradeCView_ViewBinding(GradeCView view) {
        // The custom view is both the target and the search root, so the lookups find only this
        // view and its descendants.
        this(view, view);
    }

    @UiThread
    public GradeCView_ViewBinding(GradeCView target, View source) {
        this.view = target;
        // findOptionalViewAsType casts the found view to the given class. A missing id just yields
        // null, but a view with this id of another type throws an IllegalStateException naming the
        // field. llCoupon is filled from rlCoupon and typed as RelativeLayout.
        target.llCoupon = Utils.findOptionalViewAsType(source, R.id.rlCoupon, "field 'llCoupon'", RelativeLayout.class);
        target.tvName = Utils.findOptionalViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvDate = Utils.findOptionalViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvCouponName = Utils.findOptionalViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
        target.tvEffectiveDate = Utils.findOptionalViewAsType(source, R.id.tv_effective_date, "field 'tvEffectiveDate'", TextView.class);
        target.tvConditions = Utils.findOptionalViewAsType(source, R.id.tv_conditions, "field 'tvConditions'", TextView.class);
        target.tvDiscount = Utils.findOptionalViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.tvNo = Utils.findOptionalViewAsType(source, R.id.tvNo, "field 'tvNo'", TextView.class);
        target.rvList = Utils.findOptionalViewAsType(source, 2131297208, "field 'rvList'", RecyclerView.class);
        target.tvAgreement = Utils.findOptionalViewAsType(source, 2131297412, "field 'tvAgreement'", TextView.class);
        // The tvPrompt lookup takes its id constant from com.chad.library.R rather than the app's
        // own R class.
        target.tvPrompt = Utils.findOptionalViewAsType(source, com.chad.library.R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
        target.tvBtnShare = Utils.findOptionalViewAsType(source, R.id.tvBtnShare, "field 'tvBtnShare'", TextView.class);
        target.ivImg = Utils.findOptionalViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
        target.ivFlag = Utils.findOptionalViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
        target.ivStatus = Utils.findOptionalViewAsType(source, 2131296675, "field 'ivStatus'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Unlike the click bindings, this unbind writes null into the target's own fields, so
        // GradeCView must not read them after unbind.
        GradeCView target = this.view;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // view is cleared first, so a second unbind throws before touching any fields.
            this.view = null;
            target.llCoupon = null;
            target.tvName = null;
            target.tvDate = null;
            target.tvCouponName = null;
            target.tvEffectiveDate = null;
            target.tvConditions = null;
            target.tvDiscount = null;
            target.tvNo = null;
            target.rvList = null;
            target.tvAgreement = null;
            target.tvPrompt = null;
            target.tvBtnShare = null;
            target.ivImg = null;
            target.ivFlag = null;
            target.ivStatus = null;
        }
    }
}
