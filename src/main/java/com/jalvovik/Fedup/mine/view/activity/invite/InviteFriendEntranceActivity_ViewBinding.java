/*
 * Links ten views of the invite entrance screen to the activity's single OnClick(View) handler,
 * and later undoes that link. The constructor finds each view by id under a root view, stores it
 * in a field and gives it a debouncing click listener that passes the tapped view to OnClick.
 * unbind() then removes every listener and clears every field. Construction must come before
 * unbind(), and unbind() may run only once, because the activity field also serves as the "still
 * bound" flag.
 */
package com.jalvovik.Fedup.mine.view.activity.invite;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

public final class InviteFriendEntranceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled only by unbind(), which treats a null value as a sign that
   * it has already run.
   */
  public InviteFriendEntranceActivity activity;

  public View llInviteBack;

  public View tvActivityRules;

  public View ivFutureExtractedTips;

  public View ivToBeReleaseAwardMoneyTips;

  public View ruleTipsView;

  public View tvInviteRewardDetail;

  public View inviteShareView;

  public View inviteActionView;

  public View inviteCardView;

  public View viewInviteFriend;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   * Otherwise the required lookups in the other constructor throw.
   */
  @UiThread
  public InviteFriendEntranceActivity_ViewBinding(InviteFriendEntranceActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendEntranceActivity_ViewBinding(final InviteFriendEntranceActivity activity,
      View source) {
    this.activity = activity;

    // Reused for each lookup, so each listener is attached to the view just found before the next
    // lookup replaces it.
    View view;
    // findRequiredView throws if the id is not under source, and the description string names the
    // handler in that error. If a later lookup throws, the views found before it keep the
    // listeners already set on them.
    view = Utils.findRequiredView(source, R.id.ll_invite_back, "method 'OnClick'");
    llInviteBack = view;
    // A repeat tap that comes before the debouncer's reset has run on the main thread is dropped,
    // so a quick double tap reaches OnClick only once. All ten views call the same OnClick with
    // the tapped view, so that method has to branch on the view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_rules, "method 'OnClick'");
    tvActivityRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_future_extracted_tips, "method 'OnClick'");
    ivFutureExtractedTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_be_release_award_money_tips, "method 'OnClick'");
    ivToBeReleaseAwardMoneyTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule_tips_view, "method 'OnClick'");
    ruleTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_reward_detail, "method 'OnClick'");
    tvInviteRewardDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_share_view, "method 'OnClick'");
    inviteShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_action_view, "method 'OnClick'");
    inviteActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite_card_view, "method 'OnClick'");
    inviteCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_invite_friend, "method 'OnClick'");
    viewInviteFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    InviteFriendEntranceActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the views are touched, so any later call fails the null check above.
    this.activity = null;

    // Each anonymous listener captures the activity, so removing the listeners and nulling the
    // fields stops these views from keeping the activity reachable through this object.
    llInviteBack.setOnClickListener(null);
    llInviteBack = null;
    tvActivityRules.setOnClickListener(null);
    tvActivityRules = null;
    ivFutureExtractedTips.setOnClickListener(null);
    ivFutureExtractedTips = null;
    ivToBeReleaseAwardMoneyTips.setOnClickListener(null);
    ivToBeReleaseAwardMoneyTips = null;
    ruleTipsView.setOnClickListener(null);
    ruleTipsView = null;
    tvInviteRewardDetail.setOnClickListener(null);
    tvInviteRewardDetail = null;
    inviteShareView.setOnClickListener(null);
    inviteShareView = null;
    inviteActionView.setOnClickListener(null);
    inviteActionView = null;
    inviteCardView.setOnClickListener(null);
    inviteCardView = null;
    viewInviteFriend.setOnClickListener(null);
    viewInviteFriend = null;
  }
}
