/*
 * Routes taps on R.id.iv_rewrite and R.id.iv_save in SignatureActivity's layout to the activity's
 * viewClick(View) method via ButterKnife; the fields keep both views so unbind can remove the
 * listeners and release the activity.
 */
package com.jalvovik.Fedup.complaint.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

public final class SignatureActivity_ViewBinding implements Unbinder {

    /**
     * Null after unbind; a later unbind call throws because of it.
     */
    public SignatureActivity target;
    public View viewRewrite;
    public View viewSave;

    @UiThread
    public SignatureActivity_ViewBinding(SignatureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignatureActivity_ViewBinding(final com.jalvovik.Fedup.complaint.view.activity.SignatureActivity target, View source) {
        this.target = target;

        View view;
        // Both ids are required, so a layout without either one makes construction throw.
        view = Utils.findRequiredView(source, R.id.iv_rewrite, "method 'viewClick'");
        viewRewrite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_save, "method 'viewClick'");
        viewSave = view;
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

        // Each removed listener held the activity, so this is what frees it from the views.
        viewRewrite.setOnClickListener(null);
        viewRewrite = null;

        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
