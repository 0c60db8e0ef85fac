/*
 * Binds a layout whose RelativeLayout root holds a NestedScrollView with its content column, a
 * Lottie animation, image and text views for level and points, a ProgressBar, two RecyclerViews
 * and a title bar. Unlike the other bindings here, the root field and the constructor are private,
 * so instances come only from inflate or bind, and getRoot is the only way to reach the root. The
 * layout and ids come from named R constants, and bind checks all 23 children in declaration order
 * before constructing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

import com.jalvovik.Fedup.R;

/**
 * The VIP tab: the member's card (avatar, level, points, progress), the benefits row, the tasks,
 * and the title bar that fades in over the scrolled content.
 */
public final class RelativeContentBinding implements ViewBinding {
  /**
   * Private, unlike the view fields, so callers reach the root only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LottieAnimationView ivAnim;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvCurLevel;

  @NonNull
  public final TextView tvCurIntegral;

  @NonNull
  public final TextView tvGifIcon;

  @NonNull
  public final TextView tvInfoDetail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvUpgradeHint;

  @NonNull
  public final TextView tvUpgradeIntegral;

  @NonNull
  public final TextView tvUpgradeTips;

  @NonNull
  public final TextView tvMoreRights;

  @NonNull
  public final LinearLayout rightsLayout;

  @NonNull
  public final RecyclerView rvMoreRights;

  @NonNull
  public final TextView tvVipTips;

  @NonNull
  public final TextView tvTaskMore;

  /**
   * This is a RecyclerView; bind requires the view under R.id.tv_vip_task to be one.
   */
  @NonNull
  public final RecyclerView tvVipTask;

  /**
   * Plain View, so any widget class carrying this id is accepted.
   */
  @NonNull
  public final View titleBarBg;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so bind is its only caller. It stores each view with no null checks and relies on
   * bind having verified every one.
   */
  private RelativeContentBinding(@NonNull RelativeLayout rootView, @NonNull NestedScrollView scrollView, @NonNull LinearLayout contentLayout, @NonNull LottieAnimationView ivAnim, @NonNull ImageView ivAvatar, @NonNull ImageView ivFrame, @NonNull ImageView iv, @NonNull TextView tvCurLevel, @NonNull TextView tvCurIntegral, @NonNull TextView tvGifIcon, @NonNull TextView tvInfoDetail, @NonNull ProgressBar progressBar, @NonNull TextView tvUpgradeHint, @NonNull TextView tvUpgradeIntegral, @NonNull TextView tvUpgradeTips, @NonNull TextView tvMoreRights, @NonNull LinearLayout rightsLayout, @NonNull RecyclerView rvMoreRights, @NonNull TextView tvVipTips, @NonNull TextView tvTaskMore, @NonNull RecyclerView tvVipTask, @NonNull View titleBarBg, @NonNull FrameLayout titleBar, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.ivAnim = ivAnim;
    this.ivAvatar = ivAvatar;
    this.ivFrame = ivFrame;
    this.iv = iv;
    this.tvCurLevel = tvCurLevel;
    this.tvCurIntegral = tvCurIntegral;
    this.tvGifIcon = tvGifIcon;
    this.tvInfoDetail = tvInfoDetail;
    this.progressBar = progressBar;
    this.tvUpgradeHint = tvUpgradeHint;
    this.tvUpgradeIntegral = tvUpgradeIntegral;
    this.tvUpgradeTips = tvUpgradeTips;
    this.tvMoreRights = tvMoreRights;
    this.rightsLayout = rightsLayout;
    this.rvMoreRights = rvMoreRights;
    this.tvVipTips = tvVipTips;
    this.tvTaskMore = tvTaskMore;
    this.tvVipTask = tvVipTask;
    this.titleBarBg = titleBarBg;
    this.titleBar = titleBar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates R.layout.relative_content with attachToRoot false, so the returned view is the
    // RelativeLayout root itself; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.relative_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeContentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still identifies the view that was
    // not found, and the message below reports that view.
    int id;
    // Example: if R.id.iv_avatar is missing, the scroll view, content layout and animation have
    // already been found, the remaining 19 lookups are skipped, and the exception names iv_avatar.
    missingId: {
      id = R.id.scroll_view;
      // findChildViewById is generic, so the result is cast to the declared local type implicitly.
      // A view of another class here throws ClassCastException instead of taking the missing-view
      // path.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_anim;
      LottieAnimationView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_cur_level;
      TextView tvCurLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurLevel == null) {
        break missingId;
      }

      id = R.id.tv_cur_integral;
      TextView tvCurIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvCurIntegral == null) {
        break missingId;
      }

      id = R.id.tv_gif_icon;
      TextView tvGifIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvGifIcon == null) {
        break missingId;
      }

      id = R.id.tv_info_detail;
      TextView tvInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDetail == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_hint;
      TextView tvUpgradeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeHint == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_integral;
      TextView tvUpgradeIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeIntegral == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_tips;
      TextView tvUpgradeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTips == null) {
        break missingId;
      }

      id = R.id.tv_more_rights;
      TextView tvMoreRights = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreRights == null) {
        break missingId;
      }

      id = R.id.rights_layout;
      LinearLayout rightsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightsLayout == null) {
        break missingId;
      }

      id = R.id.rv_more_rights;
      RecyclerView rvMoreRights = ViewBindings.findChildViewById(rootView, id);
      if (rvMoreRights == null) {
        break missingId;
      }

      id = R.id.tv_vip_tips;
      TextView tvVipTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTips == null) {
        break missingId;
      }

      id = R.id.tv_task_more;
      TextView tvTaskMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskMore == null) {
        break missingId;
      }

      id = R.id.tv_vip_task;
      RecyclerView tvVipTask = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTask == null) {
        break missingId;
      }

      id = R.id.title_bar_bg;
      View titleBarBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBarBg == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // This is reached only when all 23 lookups returned views. rootView must be a
      // RelativeLayout, or the cast throws.
      return new RelativeContentBinding((RelativeLayout) rootView, scrollView, contentLayout, ivAnim, ivAvatar, ivFrame, iv, tvCurLevel, tvCurIntegral, tvGifIcon, tvInfoDetail, progressBar, tvUpgradeHint, tvUpgradeIntegral, tvUpgradeTips, tvMoreRights, rightsLayout, rvMoreRights, tvVipTips, tvTaskMore, tvVipTask, titleBarBg, titleBar, titleView);
    }
    // getResourceName gives the package, type and entry name of the failing id, so the message
    // names the missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it propagates out of both inflate overloads to whoever
    // created the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
