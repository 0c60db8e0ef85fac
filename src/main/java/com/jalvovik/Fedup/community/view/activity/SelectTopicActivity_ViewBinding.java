/*
 * Attaches click listeners to three views of the SelectTopicActivity layout, all forwarding to
 * viewClick, and removes them in unbind. The fields are filled in binding order and cleared in
 * that same order. A missing view stops the constructor partway, leaving the earlier views already
 * wired.
 */
package com.jalvovik.Fedup.community.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

import androidx.annotation.UiThread;

public final class SelectTopicActivity_ViewBinding implements Unbinder {
  public SelectTopicActivity target;

  public View firstClickView;

  public View addView;

  public View secondClickView;

  @UiThread
  public SelectTopicActivity_ViewBinding(SelectTopicActivity target) {
    // For an activity, the search root is its window's decor view, which the two-argument form
    // then scans for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTopicActivity_ViewBinding(final SelectTopicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131297563, "method 'viewClick'");
    firstClickView = view;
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
    view = Utils.findRequiredView(source, 2131296660, "method 'viewClick'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Once target is null this binding is spent. Create a new binding rather than calling this one
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    firstClickView.setOnClickListener(null);
    firstClickView = null;
    addView.setOnClickListener(null);
    addView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
  }
}
