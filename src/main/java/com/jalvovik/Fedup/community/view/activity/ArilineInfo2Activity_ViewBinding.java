/*
 * Connects the back view of ArilineInfo2Activity to its viewClick method through a debouncing
 * listener, and unbind later removes that listener. Construction must come before unbind, and
 * unbind works only once, because it clears target and a second call finds it null and throws.
 */
package com.jalvovik.Fedup.community.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

import androidx.annotation.UiThread;

public final class ArilineInfo2Activity_ViewBinding implements Unbinder {
    public ArilineInfo2Activity target;
    public View viewBack;

    @UiThread
    public ArilineInfo2Activity_ViewBinding(ArilineInfo2Activity arilineInfo2Activity) {
        this(arilineInfo2Activity, arilineInfo2Activity.getWindow().getDecorView());
    }

    @UiThread
    public ArilineInfo2Activity_ViewBinding(final ArilineInfo2Activity arilineInfo2Activity, View view) {
        this.target = arilineInfo2Activity;
        // If the layout has no R.id.iv_back under the root, construction fails here with
        // IllegalStateException mentioning the viewClick method.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_back, "method 'viewClick'");
        this.viewBack = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                arilineInfo2Activity.viewClick(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        if (this.target != null) {
            this.target = null;
            this.viewBack.setOnClickListener(null);
            this.viewBack = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
