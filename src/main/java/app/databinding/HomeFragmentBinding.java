/*
 * Holds references to the views of a layout with a RelativeLayout root that callers reach by id.
 * Either inflate overload loads the layout and passes its root to bind, which looks up each child
 * in a fixed order. bind stops at the first id that is absent and throws with that id's resource
 * name. Only when all lookups succeed is the constructor called, so a binding built this way never
 * holds a null field. getRoot returns the same root that bind received.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final, so a binding keeps pointing at the views found at bind time even if the
 * hierarchy changes later.
 */
public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bottomBg;

  @NonNull
  public final ImageView imageAddDevice;

  @NonNull
  public final ImageView imageAddQuotation;

  @NonNull
  public final ShapeableImageView imageAvatar;

  /**
   * Like txEmail, txFeedback and txQuotationSurePurchaseDelete, this field is typed IconFontView
   * rather than ImageView or TextView. bind casts to that class, so the layout must use it for
   * these ids.
   */
  @NonNull
  public final IconFontView imageCamperCarHelp;

  @NonNull
  public final ImageView imageCamperInfo;

  @NonNull
  public final IconFontView imageEdit;

  @NonNull
  public final IconFontView imageMoreHelp;

  @NonNull
  public final ImageView imageQuotation;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final LinearLayout layoutBecommend;

  @NonNull
  public final LinearLayout layoutCommonFunction;

  @NonNull
  public final LinearLayout layoutFollow;

  @NonNull
  public final LinearLayout layoutHelp;

  @NonNull
  public final LinearLayout layoutOperateList;

  @NonNull
  public final LinearLayout layoutQa;

  @NonNull
  public final LinearLayout layoutQuotation;

  @NonNull
  public final LinearLayout layoutRemind;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A SmartRefreshLayout found below the root, separate from the root itself, which bind casts to
   * RelativeLayout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final RelativeLayout topCamperRecommend;

  @NonNull
  public final RelativeLayout topQuotationRecommend;

  @NonNull
  public final FrameLayout topSpaceBg;

  @NonNull
  public final TextView txCamperCarName;

  @NonNull
  public final TextView txCamperCarNameEn;

  @NonNull
  public final IconFontView txEmail;

  @NonNull
  public final IconFontView txFeedback;

  @NonNull
  public final TextView txName;

  @NonNull
  public final TextView txQa;

  @NonNull
  public final TextView txQuotationSurePurchaseCamperName;

  @NonNull
  public final TextView txQuotationSurePurchaseCountryName;

  @NonNull
  public final IconFontView txQuotationSurePurchaseDelete;

  @NonNull
  public final TextView txQuotationSurePurchaseNum;

  @NonNull
  public final TextView txQuotationSurePurchaseStatus;

  @NonNull
  public final TextView txQuotationSurePurchaseTime;

  @NonNull
  public final TextView txQuotationSurePurchaseTimeTag;

  @NonNull
  public final TextView txTitle;

  /**
   * Declared as a plain View, so the layout may use any view class for this id; bind applies no
   * cast to it.
   */
  @NonNull
  public final View vStatusChange;

  /**
   * bind casts its lookup result, so the view under this id must be a ViewPager2 or a subclass.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the views exactly as passed, with no checks; bind is the path that makes sure each
   * argument is non-null before calling it.
   */
  public HomeFragmentBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout bottomBg,
      @NonNull ImageView imageAddDevice, @NonNull ImageView imageAddQuotation,
      @NonNull ShapeableImageView imageAvatar, @NonNull IconFontView imageCamperCarHelp,
      @NonNull ImageView imageCamperInfo, @NonNull IconFontView imageEdit,
      @NonNull IconFontView imageMoreHelp, @NonNull ImageView imageQuotation,
      @NonNull LinearLayout layoutAdd, @NonNull LinearLayout layoutBecommend,
      @NonNull LinearLayout layoutCommonFunction, @NonNull LinearLayout layoutFollow,
      @NonNull LinearLayout layoutHelp, @NonNull LinearLayout layoutOperateList,
      @NonNull LinearLayout layoutQa, @NonNull LinearLayout layoutQuotation,
      @NonNull LinearLayout layoutRemind, @NonNull NestedScrollView scrollView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull RelativeLayout topBar,
      @NonNull RelativeLayout topCamperRecommend, @NonNull RelativeLayout topQuotationRecommend,
      @NonNull FrameLayout topSpaceBg, @NonNull TextView txCamperCarName,
      @NonNull TextView txCamperCarNameEn, @NonNull IconFontView txEmail,
      @NonNull IconFontView txFeedback, @NonNull TextView txName, @NonNull TextView txQa,
      @NonNull TextView txQuotationSurePurchaseCamperName,
      @NonNull TextView txQuotationSurePurchaseCountryName,
      @NonNull IconFontView txQuotationSurePurchaseDelete,
      @NonNull TextView txQuotationSurePurchaseNum,
      @NonNull TextView txQuotationSurePurchaseStatus,
      @NonNull TextView txQuotationSurePurchaseTime,
      @NonNull TextView txQuotationSurePurchaseTimeTag, @NonNull TextView txTitle,
      @NonNull View vStatusChange, @NonNull ViewPager2 viewPager) {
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
   * Returns the RelativeLayout root that bind received, which is the view an owner places in its
   * hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no container-based layout
    // params and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than the parent.
    // bind depends on this because it casts that root to RelativeLayout.
    View root = inflater.inflate(2131492899, parent, false);
    // Attaching is done here instead and needs a non-null parent; passing true with a null parent
    // makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives the break and can
    // be read by the error path after the block.
    int id;
    // Each failed lookup uses break to leave this block early. The only normal exit is the return
    // at its end, so control reaches the throw below only when some view is missing.
    missingId: {
      id = 2131296567;
      // findChildViewById searches the subtrees of rootView's children, not rootView itself. It
      // returns null when rootView is not a ViewGroup, which sends control straight to the error
      // path at this first id.
      FrameLayout bottomBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = 2131296681;
      ImageView imageAddDevice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAddDevice == null) {
        break missingId;
      }

      id = 2131296689;
      ImageView imageAddQuotation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAddQuotation == null) {
        break missingId;
      }

      id = 2131296720;
      // The cast is checked at run time. If a view exists under this id but is not a
      // ShapeableImageView, a ClassCastException escapes instead of the missing-view exception.
      ShapeableImageView imageAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = 2131296752;
      IconFontView imageCamperCarHelp = (IconFontView) ViewBindings.findChildViewById(rootView, id);
      if (imageCamperCarHelp == null) {
        break missingId;
      }

      id = 2131296772;
      ImageView imageCamperInfo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCamperInfo == null) {
        break missingId;
      }

      id = 2131296775;
      IconFontView imageEdit = (IconFontView) ViewBindings.findChildViewById(rootView, id);
      if (imageEdit == null) {
        break missingId;
      }

      id = 2131296786;
      IconFontView imageMoreHelp = (IconFontView) ViewBindings.findChildViewById(rootView, id);
      if (imageMoreHelp == null) {
        break missingId;
      }

      id = 2131296806;
      ImageView imageQuotation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageQuotation == null) {
        break missingId;
      }

      id = 2131296834;
      // Lookups run one id at a time and stop at the first null, so when several views are missing
      // only the earliest in this sequence is reported. For example, with both layoutAdd and
      // layoutQa absent, the message names layoutAdd's resource.
      LinearLayout layoutAdd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = 2131296871;
      LinearLayout layoutBecommend = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBecommend == null) {
        break missingId;
      }

      id = 2131296873;
      LinearLayout layoutCommonFunction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCommonFunction == null) {
        break missingId;
      }

      id = 2131296874;
      LinearLayout layoutFollow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = 2131296889;
      LinearLayout layoutHelp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutHelp == null) {
        break missingId;
      }

      id = 2131296911;
      LinearLayout layoutOperateList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOperateList == null) {
        break missingId;
      }

      id = 2131296912;
      LinearLayout layoutQa = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutQa == null) {
        break missingId;
      }

      id = 2131296948;
      LinearLayout layoutQuotation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutQuotation == null) {
        break missingId;
      }

      id = 2131296953;
      LinearLayout layoutRemind = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRemind == null) {
        break missingId;
      }

      id = 2131297063;
      // Views nested inside this scroll view or the refresh layout are still found, because each
      // lookup searches the full subtree under each child of the root, not only the direct
      // children.
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131297127;
      // This refresh layout is a child found by id; its view must be a SmartRefreshLayout or a
      // subclass for the cast to succeed.
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = 2131297158;
      RelativeLayout topBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = 2131297199;
      RelativeLayout topCamperRecommend = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topCamperRecommend == null) {
        break missingId;
      }

      id = 2131297201;
      RelativeLayout topQuotationRecommend = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topQuotationRecommend == null) {
        break missingId;
      }

      id = 2131297204;
      FrameLayout topSpaceBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topSpaceBg == null) {
        break missingId;
      }

      id = 2131297534;
      // The lookups throughout this method are sorted by id value, and this order decides which
      // missing view gets reported first.
      TextView txCamperCarName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txCamperCarName == null) {
        break missingId;
      }

      id = 2131297556;
      TextView txCamperCarNameEn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txCamperCarNameEn == null) {
        break missingId;
      }

      id = 2131297560;
      IconFontView txEmail = (IconFontView) ViewBindings.findChildViewById(rootView, id);
      if (txEmail == null) {
        break missingId;
      }

      id = 2131297582;
      IconFontView txFeedback = (IconFontView) ViewBindings.findChildViewById(rootView, id);
      if (txFeedback == null) {
        break missingId;
      }

      id = 2131297583;
      TextView txName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txName == null) {
        break missingId;
      }

      id = 2131297585;
      TextView txQa = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txQa == null) {
        break missingId;
      }

      id = 2131297591;
      TextView txQuotationSurePurchaseCamperName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txQuotationSurePurchaseCamperName == null) {
        break missingId;
      }

      id = 2131297657;
      TextView txQuotationSurePurchaseCountryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txQuotationSurePurchaseCountryName == null) {
        break missingId;
      }

      id = 2131297706;
      // The delete control is cast to IconFontView, unlike its TextView neighbours, so giving it
      // another class in the layout makes this line throw ClassCastException.
      IconFontView txQuotationSurePurchaseDelete = (IconFontView) ViewBindings.findChildViewById(rootView, id);
      if (txQuotationSurePurchaseDelete == null) {
        break missingId;
      }

      id = 2131297707;
      TextView txQuotationSurePurchaseNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txQuotationSurePurchaseNum == null) {
        break missingId;
      }

      id = 2131297710;
      TextView txQuotationSurePurchaseStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txQuotationSurePurchaseStatus == null) {
        break missingId;
      }

      id = 2131297722;
      TextView txQuotationSurePurchaseTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txQuotationSurePurchaseTime == null) {
        break missingId;
      }

      id = 2131297801;
      TextView txQuotationSurePurchaseTimeTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txQuotationSurePurchaseTimeTag == null) {
        break missingId;
      }

      id = 2131297824;
      TextView txTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txTitle == null) {
        break missingId;
      }

      id = 2131297880;
      // With no cast here, the only way this step can fail is a missing id.
      View vStatusChange = ViewBindings.findChildViewById(rootView, id);
      if (vStatusChange == null) {
        break missingId;
      }

      id = 2131297909;
      // This is the last lookup; reaching the return below means every earlier lookup found its
      // view.
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all children are found, so a root of another
      // class fails here with ClassCastException, never as a missing view.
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
    // After a break, id holds the id of the lookup that returned null. getResourceName turns it
    // into its package:type/name text, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers always get either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
