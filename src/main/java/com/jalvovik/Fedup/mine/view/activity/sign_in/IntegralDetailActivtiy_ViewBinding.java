/*
 * Connects the shared back control (ll_common_back) of the points-detail screen to the activity's
 * OnClick(View) through a debouncing listener, and takes it off again in unbind(). Construction
 * throws if the id is absent from the search root, which defaults to the window decor view.
 * unbind() throws on a second call because it nulls the activity field first.
 */
package com.jalvovik.Fedup.mine.view.activity.sign_in;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

public final class IntegralDetailActivtiy_ViewBinding implements Unbinder {
  public IntegralDetailActivtiy activity;

  public View llCommonBack;

  @UiThread
  public IntegralDetailActivtiy_ViewBinding(IntegralDetailActivtiy activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public IntegralDetailActivtiy_ViewBinding(final IntegralDetailActivtiy activity, View source) {
    this.activity = activity;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_common_back, "method 'OnClick'");
    llCommonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralDetailActivtiy activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling here is what makes the check above reject a repeat call. The listener removal below
    // then releases the activity reference captured by the listener.
    this.activity = null;

    llCommonBack.setOnClickListener(null);
    llCommonBack = null;
  }
}
