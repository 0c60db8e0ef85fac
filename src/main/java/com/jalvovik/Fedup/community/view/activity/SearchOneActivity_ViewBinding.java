/*
 * Connects three views of the SearchOneActivity layout to the activity's viewClick method, and
 * later disconnects them. The constructor finds each view under a root view, keeps it in a field
 * and gives it a debouncing click listener. unbind removes those listeners and drops every
 * reference, and it may run only once.
 */
package com.jalvovik.Fedup.community.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

import androidx.annotation.UiThread;

public final class SearchOneActivity_ViewBinding implements Unbinder {
  public SearchOneActivity target;

  public View firstClickView;

  public View secondClickView;

  public View clearHistoryView;

  @UiThread
  public SearchOneActivity_ViewBinding(SearchOneActivity target) {
    // The decor view covers the whole window, so this form works only after the activity has set
    // its content view. Before that, the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchOneActivity_ViewBinding(final SearchOneActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws IllegalStateException, and the quoted text
    // names the method being bound. A layout lacking any of these views therefore fails at bind
    // time, not at click time.
    view = Utils.findRequiredView(source, 2131296660, "method 'viewClick'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131297563, "method 'viewClick'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_history, "method 'viewClick'");
    clearHistoryView = view;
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

    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
  }
}
