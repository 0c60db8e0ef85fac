/*
 * Routes clicks on one skip view in the SelInterestActivity layout to the activity's viewClick
 * method, until unbind detaches the listener.
 */
package com.jalvovik.Fedup.community.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

import androidx.annotation.UiThread;

public final class SelInterestActivity_ViewBinding implements Unbinder {
  public SelInterestActivity target;

  public View skipView;

  @UiThread
  public SelInterestActivity_ViewBinding(SelInterestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelInterestActivity_ViewBinding(final SelInterestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_skip, "method 'viewClick'");
    skipView = view;
    // DebouncingOnClickListener drops a click that arrives before its previously posted re-enable
    // has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listener holds the activity passed to the constructor, not the cleared field, so it must
    // be removed here for the activity to be released.
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
