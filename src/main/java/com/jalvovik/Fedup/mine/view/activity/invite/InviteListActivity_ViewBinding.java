/*
 * Binds the back control of the invite list screen to the activity's OnClick(View) through a
 * debouncing listener, and removes that binding in unbind(). The one-argument constructor searches
 * the window decor view, so the content view must be set first. A missing id makes construction
 * throw, and a second unbind() throws because the activity field is already null by then.
 */
package com.jalvovik.Fedup.mine.view.activity.invite;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

public final class InviteListActivity_ViewBinding implements Unbinder {
  public InviteListActivity activity;

  public View llInviteListBack;

  @UiThread
  public InviteListActivity_ViewBinding(InviteListActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public InviteListActivity_ViewBinding(final InviteListActivity activity, View source) {
    this.activity = activity;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_invite_list_back, "method 'OnClick'");
    llInviteListBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    InviteListActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    llInviteListBack.setOnClickListener(null);
    llInviteListBack = null;
  }
}
