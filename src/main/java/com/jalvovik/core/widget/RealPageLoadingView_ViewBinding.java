/*
 * Binds a RealPageLoadingView's animation image and loading indicator from a source view into the
 * target's fields, and nulls them on unbind.
 */
package com.jalvovik.core.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvovik.core.R;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class RealPageLoadingView_ViewBinding implements Unbinder {
  public RealPageLoadingView target;

  @UiThread
  public RealPageLoadingView_ViewBinding(RealPageLoadingView target) {
    this(target, target);
  }

  @UiThread
  public RealPageLoadingView_ViewBinding(RealPageLoadingView target, View source) {
    this.target = target;

    // Required lookup: a missing id or a view of another type throws, naming the quoted field in
    // the message.
    target.ivAnim = Utils.findRequiredViewAsType(source, R.id.iv_anim, "field 'ivAnim'", ImageView.class);
    target.avi = Utils.findRequiredViewAsType(source, R.id.avi, "field 'avi'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealPageLoadingView target = this.target;
    // Unbinding twice throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAnim = null;
    target.avi = null;
  }
}
