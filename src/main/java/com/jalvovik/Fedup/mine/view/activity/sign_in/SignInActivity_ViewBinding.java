/*
 * Wires four sign-in screen controls (back, points detail, more tasks and view rules) to the
 * activity's single OnClick(View). Each control gets a debouncing listener. The constructor finds
 * the four views in that order and stops with an exception at the first missing id, leaving the
 * earlier ones already wired. unbind() clears the activity field first, then each listener and
 * field, and throws if called again.
 */
package com.jalvovik.Fedup.mine.view.activity.sign_in;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

public final class SignInActivity_ViewBinding implements Unbinder {
  public SignInActivity activity;

  public View llInviteBack;

  public View tvIntegralDetail;

  public View ivMoreIntegralTask;

  public View tvViewRules;

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity activity) {
    // Uses the decor view as the root, so this must run after the activity sets its content view.
    // Otherwise the first required lookup throws.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivity_ViewBinding(final SignInActivity activity, View source) {
    this.activity = activity;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_invite_back, "method 'OnClick'");
    llInviteBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnClick(v);
      }
    });
    // The resource id is used exactly as spelled in the layout, and the lookup fails if the layout
    // id differs.
    view = Utils.findRequiredView(source, R.id.tv_integral_detial, "method 'OnClick'");
    tvIntegralDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_integral_task, "method 'OnClick'");
    ivMoreIntegralTask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_rules, "method 'OnClick'");
    tvViewRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SignInActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // A null activity field marks the binding as released. Removing the listeners below drops the
    // references to the activity that they captured.
    this.activity = null;

    llInviteBack.setOnClickListener(null);
    llInviteBack = null;
    tvIntegralDetail.setOnClickListener(null);
    tvIntegralDetail = null;
    ivMoreIntegralTask.setOnClickListener(null);
    ivMoreIntegralTask = null;
    tvViewRules.setOnClickListener(null);
    tvViewRules = null;
  }
}
