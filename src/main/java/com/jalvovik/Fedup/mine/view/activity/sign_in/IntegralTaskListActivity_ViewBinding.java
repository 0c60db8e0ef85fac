/*
 * Binds two controls of the points task list, the back view and the rules text, to the activity's
 * OnClick(View), each through its own debouncing listener. Both are looked up and wired in the
 * constructor, and both are detached in the same order in unbind(). The one-argument form searches
 * the window decor view, so the content view must be set before it runs. A second unbind() throws
 * because the activity field is already null.
 */
package com.jalvovik.Fedup.mine.view.activity.sign_in;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

public final class IntegralTaskListActivity_ViewBinding implements Unbinder {
  public IntegralTaskListActivity activity;

  public View llInviteBack;

  public View tvIntegralRules;

  @UiThread
  public IntegralTaskListActivity_ViewBinding(IntegralTaskListActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public IntegralTaskListActivity_ViewBinding(final IntegralTaskListActivity activity, View source) {
    this.activity = activity;

    View view;
    // This id also appears in the invite entrance and sign-in bindings. That is harmless, because
    // each lookup searches only the root view passed to its own binding.
    view = Utils.findRequiredView(source, R.id.ll_invite_back, "method 'OnClick'");
    llInviteBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnClick(v);
      }
    });
    // Shares OnClick with the back view, so the handler must inspect the passed view to decide
    // between going back and showing the rules.
    view = Utils.findRequiredView(source, R.id.tv_integral_rules, "method 'OnClick'");
    tvIntegralRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralTaskListActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    llInviteBack.setOnClickListener(null);
    llInviteBack = null;
    tvIntegralRules.setOnClickListener(null);
    tvIntegralRules = null;
  }
}
