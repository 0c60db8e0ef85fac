package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvovik.core.widget.IconFontView;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import d.N_2;
import d.P_2;
import z1.a_2;
import z1.b_2;

/**
 * Holds one final reference to each required view in this layout plus its root, all found once in
 * bind. No field is ever reassigned, so a binding stays tied to the view tree it was built from; a
 * fresh inflate gives a new binding.
 */
public final class HomeFragmentBinding implements a_2 {
  /**
   * Root of the tree, declared as RelativeLayout to match the cast bind applies to the root view.
   */
  @N_2
  public final RelativeLayout rootView;

  @N_2
  public final FrameLayout bottomBg;

  @N_2
  public final ImageView imageAddDevice;

  @N_2
  public final ImageView imageAddQuotation;

  @N_2
  public final ShapeableImageView imageAvatar;

  @N_2
  public final IconFontView imageCamperCarHelp;

  @N_2
  public final ImageView imageCamperInfo;

  @N_2
  public final IconFontView imageEdit;

  @N_2
  public final IconFontView imageMoreHelp;

  @N_2
  public final ImageView imageQuotation;

  @N_2
  public final LinearLayout layoutAdd;

  @N_2
  public final LinearLayout layoutBecommend;

  @N_2
  public final LinearLayout layoutCommonFunction;

  @N_2
  public final LinearLayout layoutFollow;

  @N_2
  public final LinearLayout layoutHelp;

  @N_2
  public final LinearLayout layoutOperateList;

  @N_2
  public final LinearLayout layoutQa;

  @N_2
  public final LinearLayout layoutQuotation;

  @N_2
  public final LinearLayout layoutRemind;

  @N_2
  public final NestedScrollView scrollView;

  @N_2
  public final SmartRefreshLayout smartRefresh;

  @N_2
  public final RelativeLayout topBar;

  @N_2
  public final RelativeLayout topCamperRecommend;

  @N_2
  public final RelativeLayout topQuotationRecommend;

  @N_2
  public final FrameLayout topSpaceBg;

  @N_2
  public final TextView txCamperCarName;

  @N_2
  public final TextView txCamperCarNameEn;

  @N_2
  public final IconFontView txEmail;

  @N_2
  public final IconFontView txFeedback;

  @N_2
  public final TextView txName;

  @N_2
  public final TextView txQa;

  @N_2
  public final TextView txQuotationSurePurchaseCamperName;

  @N_2
  public final TextView txQuotationSurePurchaseCountryName;

  @N_2
  public final IconFontView txQuotationSurePurchaseDelete;

  @N_2
  public final TextView txQuotationSurePurchaseNum;

  @N_2
  public final TextView txQuotationSurePurchaseStatus;

  @N_2
  public final TextView txQuotationSurePurchaseTime;

  @N_2
  public final TextView txQuotationSurePurchaseTimeTag;

  @N_2
  public final TextView txTitle;

  @N_2
  public final View vStatusChange;

  @N_2
  public final ViewPager2 viewPager;

  /**
   * Stores the views as given without looking anything up or checking for null, so only views
   * taken from one inflated tree should be passed in.
   */
  public HomeFragmentBinding(@N_2 RelativeLayout rootView, @N_2 FrameLayout bottomBg,
      @N_2 ImageView imageAddDevice, @N_2 ImageView imageAddQuotation,
      @N_2 ShapeableImageView imageAvatar, @N_2 IconFontView imageCamperCarHelp,
      @N_2 ImageView imageCamperInfo, @N_2 IconFontView imageEdit,
      @N_2 IconFontView imageMoreHelp, @N_2 ImageView imageQuotation,
      @N_2 LinearLayout layoutAdd, @N_2 LinearLayout layoutBecommend,
      @N_2 LinearLayout layoutCommonFunction, @N_2 LinearLayout layoutFollow,
      @N_2 LinearLayout layoutHelp, @N_2 LinearLayout layoutOperateList,
      @N_2 LinearLayout layoutQa, @N_2 LinearLayout layoutQuotation,
      @N_2 LinearLayout layoutRemind, @N_2 NestedScrollView scrollView,
      @N_2 SmartRefreshLayout smartRefresh, @N_2 RelativeLayout topBar,
      @N_2 RelativeLayout topCamperRecommend, @N_2 RelativeLayout topQuotationRecommend,
      @N_2 FrameLayout topSpaceBg, @N_2 TextView txCamperCarName,
      @N_2 TextView txCamperCarNameEn, @N_2 IconFontView txEmail,
      @N_2 IconFontView txFeedback, @N_2 TextView txName, @N_2 TextView txQa,
      @N_2 TextView txQuotationSurePurchaseCamperName,
      @N_2 TextView txQuotationSurePurchaseCountryName,
      @N_2 IconFontView txQuotationSurePurchaseDelete,
      @N_2 TextView txQuotationSurePurchaseNum,
      @N_2 TextView txQuotationSurePurchaseStatus,
      @N_2 TextView txQuotationSurePurchaseTime,
      @N_2 TextView txQuotationSurePurchaseTimeTag, @N_2 TextView txTitle,
      @N_2 View vStatusChange, @N_2 ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.imageAddDevice = imageAddDevice;
    this.imageAddQuotation = imageAddQuotation;
    this.imageAvatar = imageAvatar;
    this.imageCamperCarHelp = imageCamperCarHelp;
    this.imageCamperInfo = imageCamperInfo;
    this.imageEdit = imageEdit;
    this.imageMoreHelp = imageMoreHelp;
    this.imageQuotation = imageQuotation;
    this.layoutAdd = layoutAdd;
    this.layoutBecommend = layoutBecommend;
    this.layoutCommonFunction = layoutCommonFunction;
    this.layoutFollow = layoutFollow;
    this.layoutHelp = layoutHelp;
    this.layoutOperateList = layoutOperateList;
    this.layoutQa = layoutQa;
    this.layoutQuotation = layoutQuotation;
    this.layoutRemind = layoutRemind;
    this.scrollView = scrollView;
    this.smartRefresh = smartRefresh;
    this.topBar = topBar;
    this.topCamperRecommend = topCamperRecommend;
    this.topQuotationRecommend = topQuotationRecommend;
    this.topSpaceBg = topSpaceBg;
    this.txCamperCarName = txCamperCarName;
    this.txCamperCarNameEn = txCamperCarNameEn;
    this.txEmail = txEmail;
    this.txFeedback = txFeedback;
    this.txName = txName;
    this.txQa = txQa;
    this.txQuotationSurePurchaseCamperName = txQuotationSurePurchaseCamperName;
    this.txQuotationSurePurchaseCountryName = txQuotationSurePurchaseCountryName;
    this.txQuotationSurePurchaseDelete = txQuotationSurePurchaseDelete;
    this.txQuotationSurePurchaseNum = txQuotationSurePurchaseNum;
    this.txQuotationSurePurchaseStatus = txQuotationSurePurchaseStatus;
    this.txQuotationSurePurchaseTime = txQuotationSurePurchaseTime;
    this.txQuotationSurePurchaseTimeTag = txQuotationSurePurchaseTimeTag;
    this.txTitle = txTitle;
    this.vStatusChange = vStatusChange;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same root object that was cast in bind.
   */
  @Override
  @N_2
  public RelativeLayout a() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and nothing is
   * attached.
   */
  @N_2
  public static HomeFragmentBinding inflate(@N_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false so the inflater returns the layout's own root, not the parent; a
   * given parent only supplies layout params.
   */
  @N_2
  public static HomeFragmentBinding inflate(@N_2 LayoutInflater inflater,
      @P_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492899, parent, false);
    // Attaching is done by hand here. With attachToParent true the parent must not be null, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every required child in a fixed order and stops at the first one not found. Any view
   * with an ID in this class must exist in the layout, or every bind fails.
   */
  @N_2
  public static HomeFragmentBinding bind(@N_2 View rootView) {
    // Set just before each lookup, so after a break it still holds the ID that was not found,
    // which is the one the error reports.
    int id;
    // Each null check breaks out of this block and only the final return leaves it normally, so
    // the code after it runs only when a view is missing.
    missingId: {
      // Because checks run in this order, when several views are absent only the first one listed
      // here is named.
      id = 2131296567;
      // Each cast assumes the layout declares that view with this class or a subclass; a mismatch
      // throws ClassCastException instead of the missing-view error.
      FrameLayout bottomBg = (FrameLayout) b_2.a(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = 2131296681;
      ImageView imageAddDevice = (ImageView) b_2.a(rootView, id);
      if (imageAddDevice == null) {
        break missingId;
      }

      id = 2131296689;
      ImageView imageAddQuotation = (ImageView) b_2.a(rootView, id);
      if (imageAddQuotation == null) {
        break missingId;
      }

      id = 2131296720;
      ShapeableImageView imageAvatar = (ShapeableImageView) b_2.a(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = 2131296752;
      IconFontView imageCamperCarHelp = (IconFontView) b_2.a(rootView, id);
      if (imageCamperCarHelp == null) {
        break missingId;
      }

      id = 2131296772;
      ImageView imageCamperInfo = (ImageView) b_2.a(rootView, id);
      if (imageCamperInfo == null) {
        break missingId;
      }

      id = 2131296775;
      IconFontView imageEdit = (IconFontView) b_2.a(rootView, id);
      if (imageEdit == null) {
        break missingId;
      }

      id = 2131296786;
      IconFontView imageMoreHelp = (IconFontView) b_2.a(rootView, id);
      if (imageMoreHelp == null) {
        break missingId;
      }

      id = 2131296806;
      ImageView imageQuotation = (ImageView) b_2.a(rootView, id);
      if (imageQuotation == null) {
        break missingId;
      }

      id = 2131296834;
      LinearLayout layoutAdd = (LinearLayout) b_2.a(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = 2131296871;
      LinearLayout layoutBecommend = (LinearLayout) b_2.a(rootView, id);
      if (layoutBecommend == null) {
        break missingId;
      }

      id = 2131296873;
      LinearLayout layoutCommonFunction = (LinearLayout) b_2.a(rootView, id);
      if (layoutCommonFunction == null) {
        break missingId;
      }

      id = 2131296874;
      LinearLayout layoutFollow = (LinearLayout) b_2.a(rootView, id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = 2131296889;
      LinearLayout layoutHelp = (LinearLayout) b_2.a(rootView, id);
      if (layoutHelp == null) {
        break missingId;
      }

      id = 2131296911;
      LinearLayout layoutOperateList = (LinearLayout) b_2.a(rootView, id);
      if (layoutOperateList == null) {
        break missingId;
      }

      id = 2131296912;
      LinearLayout layoutQa = (LinearLayout) b_2.a(rootView, id);
      if (layoutQa == null) {
        break missingId;
      }

      id = 2131296948;
      LinearLayout layoutQuotation = (LinearLayout) b_2.a(rootView, id);
      if (layoutQuotation == null) {
        break missingId;
      }

      id = 2131296953;
      LinearLayout layoutRemind = (LinearLayout) b_2.a(rootView, id);
      if (layoutRemind == null) {
        break missingId;
      }

      id = 2131297063;
      NestedScrollView scrollView = (NestedScrollView) b_2.a(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131297127;
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) b_2.a(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = 2131297158;
      RelativeLayout topBar = (RelativeLayout) b_2.a(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = 2131297199;
      RelativeLayout topCamperRecommend = (RelativeLayout) b_2.a(rootView, id);
      if (topCamperRecommend == null) {
        break missingId;
      }

      id = 2131297201;
      RelativeLayout topQuotationRecommend = (RelativeLayout) b_2.a(rootView, id);
      if (topQuotationRecommend == null) {
        break missingId;
      }

      id = 2131297204;
      FrameLayout topSpaceBg = (FrameLayout) b_2.a(rootView, id);
      if (topSpaceBg == null) {
        break missingId;
      }

      id = 2131297534;
      TextView txCamperCarName = (TextView) b_2.a(rootView, id);
      if (txCamperCarName == null) {
        break missingId;
      }

      id = 2131297556;
      TextView txCamperCarNameEn = (TextView) b_2.a(rootView, id);
      if (txCamperCarNameEn == null) {
        break missingId;
      }

      id = 2131297560;
      IconFontView txEmail = (IconFontView) b_2.a(rootView, id);
      if (txEmail == null) {
        break missingId;
      }

      id = 2131297582;
      IconFontView txFeedback = (IconFontView) b_2.a(rootView, id);
      if (txFeedback == null) {
        break missingId;
      }

      id = 2131297583;
      TextView txName = (TextView) b_2.a(rootView, id);
      if (txName == null) {
        break missingId;
      }

      id = 2131297585;
      TextView txQa = (TextView) b_2.a(rootView, id);
      if (txQa == null) {
        break missingId;
      }

      id = 2131297591;
      TextView txQuotationSurePurchaseCamperName = (TextView) b_2.a(rootView, id);
      if (txQuotationSurePurchaseCamperName == null) {
        break missingId;
      }

      id = 2131297657;
      TextView txQuotationSurePurchaseCountryName = (TextView) b_2.a(rootView, id);
      if (txQuotationSurePurchaseCountryName == null) {
        break missingId;
      }

      id = 2131297706;
      IconFontView txQuotationSurePurchaseDelete = (IconFontView) b_2.a(rootView, id);
      if (txQuotationSurePurchaseDelete == null) {
        break missingId;
      }

      id = 2131297707;
      TextView txQuotationSurePurchaseNum = (TextView) b_2.a(rootView, id);
      if (txQuotationSurePurchaseNum == null) {
        break missingId;
      }

      id = 2131297710;
      TextView txQuotationSurePurchaseStatus = (TextView) b_2.a(rootView, id);
      if (txQuotationSurePurchaseStatus == null) {
        break missingId;
      }

      id = 2131297722;
      TextView txQuotationSurePurchaseTime = (TextView) b_2.a(rootView, id);
      if (txQuotationSurePurchaseTime == null) {
        break missingId;
      }

      id = 2131297801;
      TextView txQuotationSurePurchaseTimeTag = (TextView) b_2.a(rootView, id);
      if (txQuotationSurePurchaseTimeTag == null) {
        break missingId;
      }

      id = 2131297824;
      TextView txTitle = (TextView) b_2.a(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      id = 2131297880;
      // Kept as a plain View with no cast, so this ID may belong to any view type.
      View vStatusChange = b_2.a(rootView, id);
      if (vStatusChange == null) {
        break missingId;
      }

      id = 2131297909;
      // Last required view; the binding is built only once every lookup above has found its view.
      ViewPager2 viewPager = (ViewPager2) b_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout fails with
      // ClassCastException after all children were found.
      return new HomeFragmentBinding((RelativeLayout) rootView, bottomBg, imageAddDevice,
          imageAddQuotation, imageAvatar, imageCamperCarHelp, imageCamperInfo, imageEdit,
          imageMoreHelp, imageQuotation, layoutAdd, layoutBecommend, layoutCommonFunction,
          layoutFollow, layoutHelp, layoutOperateList, layoutQa, layoutQuotation, layoutRemind,
          scrollView, smartRefresh, topBar, topCamperRecommend, topQuotationRecommend,
          topSpaceBg, txCamperCarName, txCamperCarNameEn, txEmail, txFeedback, txName, txQa,
          txQuotationSurePurchaseCamperName, txQuotationSurePurchaseCountryName,
          txQuotationSurePurchaseDelete, txQuotationSurePurchaseNum,
          txQuotationSurePurchaseStatus, txQuotationSurePurchaseTime,
          txQuotationSurePurchaseTimeTag, txTitle, vStatusChange, viewPager);
    }
    // getResourceName throws Resources.NotFoundException for an ID it cannot resolve, so the
    // message below names the ID only when it can be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
