/*
 * Wraps the main_page layout, whose FrameLayout root holds sixteen required views: a Banner with
 * its CircleIndicator, a search EditText, notice images and texts, three LottieAnimationViews, a
 * TagFlowLayout, a ViewFlipper, two plain divider views and two layout containers. inflate turns
 * the layout resource into views and passes the root to bind. bind finds every child by id in a
 * fixed order and either builds the binding or throws naming the first one not found. All
 * references are final, so callers reach these views through this object without further lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import app.R;

import com.airbnb.lottie.LottieAnimationView;
import com.smallmarker.tagflowlayout.TagFlowLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainPageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Banner bannerHome;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final LottieAnimationView ivNoticeAnim;

  @NonNull
  public final ImageView ivNoticeNew;

  @NonNull
  public final LottieAnimationView ivNoticeNewAnim;

  @NonNull
  public final LinearLayout layoutHomeInfo;

  @NonNull
  public final LottieAnimationView lottieNotification;

  @NonNull
  public final FrameLayout mainTopLayout;

  @NonNull
  public final TagFlowLayout tagHot;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeNew;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Stores sixteen child views plus the root without checking them; bind is the path that
   * guarantees each is non-null.
   */
  public MainPageBinding(@NonNull FrameLayout rootView, @NonNull Banner bannerHome, @NonNull View divider,
      @NonNull View divider2, @NonNull EditText etSearch, @NonNull CircleIndicator indicator,
      @NonNull ImageView ivNotice, @NonNull LottieAnimationView ivNoticeAnim,
      @NonNull ImageView ivNoticeNew, @NonNull LottieAnimationView ivNoticeNewAnim,
      @NonNull LinearLayout layoutHomeInfo, @NonNull LottieAnimationView lottieNotification,
      @NonNull FrameLayout mainTopLayout, @NonNull TagFlowLayout tagHot, @NonNull TextView tvNotice,
      @NonNull TextView tvNoticeNew, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.bannerHome = bannerHome;
    this.divider = divider;
    this.divider2 = divider2;
    this.etSearch = etSearch;
    this.indicator = indicator;
    this.ivNotice = ivNotice;
    this.ivNoticeAnim = ivNoticeAnim;
    this.ivNoticeNew = ivNoticeNew;
    this.ivNoticeNewAnim = ivNoticeNewAnim;
    this.layoutHomeInfo = layoutHomeInfo;
    this.lottieNotification = lottieNotification;
    this.mainTopLayout = mainTopLayout;
    this.tagHot = tagHot;
    this.tvNotice = tvNotice;
    this.tvNoticeNew = tvNoticeNew;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not matched to any container, and the view
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build fitting layout params. addView below attaches the root,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.main_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so the error names the missing one.
    int id;
    // The lookups follow the order written, which runs by id name. For example, if both iv_notice
    // and tag_hot are missing, iv_notice is reached first and is the only id named.
    missingId: {
      id = R.id.banner_home;
      Banner bannerHome = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider and divider2 are kept as plain View with no cast, so a view of any class with
      // these ids is accepted. Only absence can fail them.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = (CircleIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_notice_anim;
      // A view found under one of the Lottie ids but built as another class fails with
      // ClassCastException at the cast, not with the missing-view message.
      LottieAnimationView ivNoticeAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeAnim == null) {
        break missingId;
      }

      id = R.id.iv_notice_new;
      ImageView ivNoticeNew = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeNew == null) {
        break missingId;
      }

      id = R.id.iv_notice_new_anim;
      LottieAnimationView ivNoticeNewAnim = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeNewAnim == null) {
        break missingId;
      }

      id = R.id.layout_home_info;
      LinearLayout layoutHomeInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeInfo == null) {
        break missingId;
      }

      id = R.id.lottie_notification;
      LottieAnimationView lottieNotification = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieNotification == null) {
        break missingId;
      }

      id = R.id.main_top_layout;
      // main_top_layout is a FrameLayout found among the children. Even if the root carried this
      // id it would not match here, because findChildViewById skips the root itself.
      FrameLayout mainTopLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainTopLayout == null) {
        break missingId;
      }

      id = R.id.tag_hot;
      TagFlowLayout tagHot = (TagFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (tagHot == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_new;
      TextView tvNoticeNew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeNew == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Several arguments share a type (three LottieAnimationViews, two Views, two ImageViews, two
      // TextViews), so swapping two of them would still compile yet wire the wrong views. Their
      // order must match the constructor's parameters. The root must also be a FrameLayout, or the
      // cast throws.
      return new MainPageBinding((FrameLayout) rootView, bannerHome, divider, divider2, etSearch,
          indicator, ivNotice, ivNoticeAnim, ivNoticeNew, ivNoticeNewAnim, layoutHomeInfo,
          lottieNotification, mainTopLayout, tagHot, tvNotice, tvNoticeNew, viewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException, carrying the full resource name of the id
    // that was looked up last.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
