/*
 * Attaches VipFragment's viewClick handler to the iv_open view under a root supplied by the caller
 * and removes it in unbind. Only one view is bound, so through this binding viewClick is reached
 * only from iv_open. unbind may run once, and a second call throws.
 */
package com.jalvovik.Fedup.vip.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

/**
 * VIP 主页
 */
public final class VipFragment_ViewBinding implements Unbinder {
    public VipFragment fragment;
    public View openView;

    @UiThread
    public VipFragment_ViewBinding(final VipFragment target, View source) {
        this.fragment = target;
        // This is a required lookup: a root without iv_open makes the constructor throw.
        View bound = Utils.findRequiredView(source, R.id.iv_open, "method 'viewClick'");
        this.openView = bound;
        bound.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        VipFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling fragment first is what makes a repeated unbind fail the check above.
            this.fragment = null;
            this.openView.setOnClickListener(null);
            this.openView = null;
        }
    }
}
