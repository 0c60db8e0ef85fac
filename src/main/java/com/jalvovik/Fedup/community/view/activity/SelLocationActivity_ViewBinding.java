/*
 * Binds three views of the SelLocationActivity layout to the activity's single viewClick handler,
 * and releases them again in unbind. All three listeners call the same method with the clicked
 * view, so viewClick has to tell them apart by the view it receives.
 */
package com.jalvovik.Fedup.community.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

import androidx.annotation.UiThread;

public final class SelLocationActivity_ViewBinding implements Unbinder {
  public SelLocationActivity target;

  public View firstClickView;

  public View secondClickView;

  public View addView;

  @UiThread
  public SelLocationActivity_ViewBinding(SelLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelLocationActivity_ViewBinding(final SelLocationActivity target, View source) {
    this.target = target;

    View view;
    // Each view is stored in a field before its listener is attached, so unbind can reach every
    // view that received a listener.
    view = Utils.findRequiredView(source, 2131297563, "method 'viewClick'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131296660, "method 'viewClick'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'viewClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // target is checked on entry and cleared first, so a second unbind throws here instead of
    // calling setOnClickListener on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
