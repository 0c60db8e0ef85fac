/*
 * Routes clicks on the top back view, and on a second view found by a literal id, to
 * CompensatedAmountActivity.viewClick. The constructor resolves and wires them in that order.
 * unbind removes both listeners, nulls the fields and refuses a second call with
 * IllegalStateException.
 */
package com.jalvovik.Fedup.mine.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

public final class CompensatedAmountActivity_ViewBinding implements Unbinder {
    public CompensatedAmountActivity activity;
    /**
     * Kept so unbind can reach the view again and remove its listener.
     */
    public View rlTopBackView;
    public View clickView;

    @UiThread
    public CompensatedAmountActivity_ViewBinding(CompensatedAmountActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        if (this.activity != null) {
            this.activity = null;
            this.rlTopBackView.setOnClickListener(null);
            this.rlTopBackView = null;
            this.clickView.setOnClickListener(null);
            this.clickView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public CompensatedAmountActivity_ViewBinding(final CompensatedAmountActivity target, View source) {
        this.activity = target;
        View findRequiredView = Utils.findRequiredView(source, R.id.rl_top_back, "method 'viewClick'");
        this.rlTopBackView = findRequiredView;
        // DebouncingOnClickListener ignores a click that arrives before the re-enable it posts to
        // the main thread has run, and that flag is shared by every such listener, so a fast
        // second tap on either view is dropped.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(source, 2131296770, "method 'viewClick'");
        this.clickView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }
}
