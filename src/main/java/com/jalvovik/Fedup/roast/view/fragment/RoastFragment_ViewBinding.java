/*
 * Connects RoastFragment's viewClick handler to the btnRoast and ivFlight views found under a root
 * view that the caller passes in. Unlike the activity bindings there is no one-argument
 * constructor, so the caller always chooses the search root. unbind releases both listeners and
 * throws on a second call.
 */
package com.jalvovik.Fedup.roast.view.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

/**
 * 吐槽主页
 */
public final class RoastFragment_ViewBinding implements Unbinder {
    public RoastFragment target;
    public View btnRoastView;
    public View roastButtonClick;

    @UiThread
    public RoastFragment_ViewBinding(final RoastFragment target, View view) {
        this.target = target;
        View roastView = Utils.findRequiredView(view, R.id.btnRoast, "method 'viewClick'");
        this.btnRoastView = roastView;
        roastView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        View flightView = Utils.findRequiredView(view, R.id.ivFlight, "method 'viewClick'");
        // The ivFlight view is kept in roastButtonClick, and unbind clears it through that field
        // name.
        this.roastButtonClick = flightView;
        flightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        RoastFragment target = this.target;
        // A null target means the bindings were already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            this.btnRoastView.setOnClickListener(null);
            this.btnRoastView = null;
            this.roastButtonClick.setOnClickListener(null);
            this.roastButtonClick = null;
        }
    }
}
