/*
 * Routes clicks on one view in the UserArticlesFragment's view to the fragment's viewClick. It
 * searches the root view the caller passes in, and removes that route in unbind.
 */
package com.jalvovik.Fedup.community.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;

public final class UserArticlesFragment_ViewBinding implements Unbinder {
  public UserArticlesFragment target;

  public View firstClickView;

  @UiThread
  public UserArticlesFragment_ViewBinding(final UserArticlesFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131297691, "method 'viewClick'");
    firstClickView = view;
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

    // Detaching the listener drops the view's reference to the fragment, which the listener
    // captured when it was bound.
    firstClickView.setOnClickListener(null);
    firstClickView = null;
  }
}
