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

import d.N_2;
import d.P_2;
import z1.a_2;
import z1.b_2;

/**
 * Holds the views of the main_page layout. bind requires a FrameLayout root and all sixteen ids
 * below.
 */
public final class MainPageBinding implements a_2 {
  @N_2
  public final FrameLayout rootView;

  @N_2
  public final Banner bannerHome;

  @N_2
  public final View divider;

  @N_2
  public final View divider2;

  @N_2
  public final EditText etSearch;

  @N_2
  public final CircleIndicator indicator;

  @N_2
  public final ImageView ivNotice;

  @N_2
  public final LottieAnimationView ivNoticeAnim;

  @N_2
  public final ImageView ivNoticeNew;

  @N_2
  public final LottieAnimationView ivNoticeNewAnim;

  @N_2
  public final LinearLayout layoutHomeInfo;

  @N_2
  public final LottieAnimationView lottieNotification;

  @N_2
  public final FrameLayout mainTopLayout;

  @N_2
  public final TagFlowLayout tagHot;

  @N_2
  public final TextView tvNotice;

  @N_2
  public final TextView tvNoticeNew;

  @N_2
  public final ViewFlipper viewFlipper;

  /**
   * Many parameters share a type (ImageView, LottieAnimationView, TextView, View, FrameLayout).
   * Reordering them here or at the call in bind still compiles but wires views to the wrong
   * fields.
   */
  public MainPageBinding(@N_2 FrameLayout rootView, @N_2 Banner bannerHome, @N_2 View divider,
      @N_2 View divider2, @N_2 EditText etSearch, @N_2 CircleIndicator indicator,
      @N_2 ImageView ivNotice, @N_2 LottieAnimationView ivNoticeAnim,
      @N_2 ImageView ivNoticeNew, @N_2 LottieAnimationView ivNoticeNewAnim,
      @N_2 LinearLayout layoutHomeInfo, @N_2 LottieAnimationView lottieNotification,
      @N_2 FrameLayout mainTopLayout, @N_2 TagFlowLayout tagHot, @N_2 TextView tvNotice,
      @N_2 TextView tvNoticeNew, @N_2 ViewFlipper viewFlipper) {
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
  @N_2
  public FrameLayout a() {
    return rootView;
  }

  @N_2
  public static MainPageBinding inflate(@N_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @N_2
  public static MainPageBinding inflate(@N_2 LayoutInflater inflater,
      @P_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.main_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @N_2
  public static MainPageBinding bind(@N_2 View rootView) {
    // id always holds the view looked up last, so the error names the missing one.
    int id;
    // Lookups run in this order and stop at the first missing id. Only that one id is reported,
    // and later ids are never checked.
    missingId: {
      id = R.id.banner_home;
      Banner bannerHome = (Banner) b_2.a(rootView, id);
      if (bannerHome == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast here, so any view type with this id is accepted. The same holds for divider2.
      View divider = b_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = b_2.a(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = (EditText) b_2.a(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = (CircleIndicator) b_2.a(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = (ImageView) b_2.a(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_notice_anim;
      // The three animation views share a type, so swapping their ids passes bind unnoticed. The
      // same holds for the image and text pairs.
      LottieAnimationView ivNoticeAnim = (LottieAnimationView) b_2.a(rootView, id);
      if (ivNoticeAnim == null) {
        break missingId;
      }

      id = R.id.iv_notice_new;
      ImageView ivNoticeNew = (ImageView) b_2.a(rootView, id);
      if (ivNoticeNew == null) {
        break missingId;
      }

      id = R.id.iv_notice_new_anim;
      LottieAnimationView ivNoticeNewAnim = (LottieAnimationView) b_2.a(rootView, id);
      if (ivNoticeNewAnim == null) {
        break missingId;
      }

      id = R.id.layout_home_info;
      LinearLayout layoutHomeInfo = (LinearLayout) b_2.a(rootView, id);
      if (layoutHomeInfo == null) {
        break missingId;
      }

      id = R.id.lottie_notification;
      LottieAnimationView lottieNotification = (LottieAnimationView) b_2.a(rootView, id);
      if (lottieNotification == null) {
        break missingId;
      }

      id = R.id.main_top_layout;
      // mainTopLayout is a FrameLayout inside the FrameLayout root, not the root itself.
      FrameLayout mainTopLayout = (FrameLayout) b_2.a(rootView, id);
      if (mainTopLayout == null) {
        break missingId;
      }

      id = R.id.tag_hot;
      TagFlowLayout tagHot = (TagFlowLayout) b_2.a(rootView, id);
      if (tagHot == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = (TextView) b_2.a(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_new;
      TextView tvNoticeNew = (TextView) b_2.a(rootView, id);
      if (tvNoticeNew == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = (ViewFlipper) b_2.a(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root cast runs after all sixteen lookups, so a missing view is reported before a wrong
      // root type.
      return new MainPageBinding((FrameLayout) rootView, bannerHome, divider, divider2, etSearch,
          indicator, ivNotice, ivNoticeAnim, ivNoticeNew, ivNoticeNewAnim, layoutHomeInfo,
          lottieNotification, mainTopLayout, tagHot, tvNotice, tvNoticeNew, viewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
