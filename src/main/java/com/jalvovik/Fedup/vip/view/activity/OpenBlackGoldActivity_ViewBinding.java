/*
 * Routes clicks on OpenBlackGoldActivity's iv_open and rlBack views to its viewClick handler and
 * detaches them in unbind. Both views share the handler, which must branch on the View it
 * receives. Construction needs both ids present under the search root. unbind works once only: it
 * nulls target first, so any second call throws.
 */
package com.jalvovik.Fedup.vip.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

/**
 * 开通黑金会员
 */
public final class OpenBlackGoldActivity_ViewBinding implements Unbinder {
    public OpenBlackGoldActivity target;
    public View openView;
    public View back;

    @UiThread
    public OpenBlackGoldActivity_ViewBinding(OpenBlackGoldActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public OpenBlackGoldActivity_ViewBinding(final OpenBlackGoldActivity target, View source) {
        this.target = target;
        // If iv_open is missing, findRequiredView throws here and rlBack is never bound.
        View bound = Utils.findRequiredView(source, R.id.iv_open, "method 'viewClick'");
        this.openView = bound;
        // Debouncing suppresses a quick second tap, so a rapid double tap on iv_open calls
        // viewClick once.
        bound.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        bound = Utils.findRequiredView(source, R.id.rlBack, "method 'viewClick'");
        this.back = bound;
        bound.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        OpenBlackGoldActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Each listener is removed before its field is nulled, because once the field is null
            // the view can no longer be reached to detach it.
            this.target = null;
            this.openView.setOnClickListener(null);
            this.openView = null;
            this.back.setOnClickListener(null);
            this.back = null;
        }
    }
}
