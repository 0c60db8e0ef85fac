/*
 * Binds two views of ComplaintUploadImagesActivity, one by a raw numeric id and one by
 * R.id.complaint, to the activity's viewClick(View) method; unbind detaches both listeners and
 * clears the references, and must run only once.
 */
package com.jalvovik.Fedup.complaint.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

public final class ComplaintUploadImagesActivity_ViewBinding implements Unbinder {

    public ComplaintUploadImagesActivity target;
    public View view2131297677;
    /**
     * The field name is a number while its lookup uses R.id.complaint; unbind relies only on the
     * field, not on the id.
     */
    public View view2131296706;

    @UiThread
    public ComplaintUploadImagesActivity_ViewBinding(ComplaintUploadImagesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComplaintUploadImagesActivity_ViewBinding(
            final com.jalvovik.Fedup.complaint.view.activity.ComplaintUploadImagesActivity target,
            View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if the layout lacks this id, before the second view is
        // touched.
        view = Utils.findRequiredView(source, 2131297677, "method 'viewClick'");
        view2131297677 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.complaint, "method 'viewClick'");
        view2131296706 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Fails fast on a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131297677.setOnClickListener(null);
        view2131297677 = null;

        view2131296706.setOnClickListener(null);
        view2131296706 = null;
    }
}
