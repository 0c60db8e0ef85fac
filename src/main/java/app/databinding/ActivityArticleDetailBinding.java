/*
 * Wraps an inflated article-detail view tree so callers get each of its thirty-four required child
 * views as a typed final field, plus the LinearLayout root. Either inflate overload inflates
 * R.layout.activity_article_detail, optionally adds it to a parent, and hands the root to bind.
 * bind looks up every child by id in field order and calls the private constructor only if all of
 * them are found. The first id with no matching view stops the lookups and ends in a
 * NullPointerException naming that id, so no half-filled binding is ever returned. Instances hold
 * only view references and keep no other state.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalvovik.core.widget.IconFontView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of R.layout.activity_article_detail: the author bar, the article body with its photos, topic, location and airline, the comment web frame and the like/collect bar.
 */
public final class ActivityArticleDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, stored as a LinearLayout because bind casts it to that type;
   * getRoot returns this same reference.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final LinearLayout avatarImage;

  @NonNull
  public final ShapeableImageView shapeImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView moreBtn;

  @NonNull
  public final View vMore;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout section1;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final LinearLayout section8;

  @NonNull
  public final LinearLayout tagBtn;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout section7;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout panelOne;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final TextView panelThree;

  @NonNull
  public final LinearLayout firstActionIcon;

  @NonNull
  public final IconFontView editIcon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout thirdActionIcon;

  @NonNull
  public final IconFontView secondActionIcon;

  @NonNull
  public final TextView nameText;

  /**
   * Private, so bind is the only way to build an instance. Parameters come in the same order as
   * the fields and as the lookups in bind. Many parameters share a type, so a swapped argument of
   * equal type would compile and bind the wrong view.
   */
  private ActivityArticleDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout titleBar,
      @NonNull TextView backBtn,
      @NonNull LinearLayout avatarImage,
      @NonNull ShapeableImageView shapeImage,
      @NonNull ImageView secondImage,
      @NonNull TextView statusText,
      @NonNull ImageView ivVip,
      @NonNull TextView moreBtn,
      @NonNull View vMore,
      @NonNull TextView addressText,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout section1,
      @NonNull ViewPager2 viewPager,
      @NonNull LinearLayout llDot,
      @NonNull TextView subtitleText,
      @NonNull TextView phoneText,
      @NonNull LinearLayout section8,
      @NonNull LinearLayout tagBtn,
      @NonNull TextView timeText,
      @NonNull LinearLayout section7,
      @NonNull TextView badgeText,
      @NonNull TextView dateText,
      @NonNull LinearLayout panelOne,
      @NonNull ImageView firstImage,
      @NonNull TextView titleText,
      @NonNull FrameLayout overlayFrame,
      @NonNull TextView panelThree,
      @NonNull LinearLayout firstActionIcon,
      @NonNull IconFontView editIcon,
      @NonNull TextView countText,
      @NonNull LinearLayout thirdActionIcon,
      @NonNull IconFontView secondActionIcon,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.backBtn = backBtn;
    this.avatarImage = avatarImage;
    this.shapeImage = shapeImage;
    this.secondImage = secondImage;
    this.statusText = statusText;
    this.ivVip = ivVip;
    this.moreBtn = moreBtn;
    this.vMore = vMore;
    this.addressText = addressText;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.section1 = section1;
    this.viewPager = viewPager;
    this.llDot = llDot;
    this.subtitleText = subtitleText;
    this.phoneText = phoneText;
    this.section8 = section8;
    this.tagBtn = tagBtn;
    this.timeText = timeText;
    this.section7 = section7;
    this.badgeText = badgeText;
    this.dateText = dateText;
    this.panelOne = panelOne;
    this.firstImage = firstImage;
    this.titleText = titleText;
    this.overlayFrame = overlayFrame;
    this.panelThree = panelThree;
    this.firstActionIcon = firstActionIcon;
    this.editIcon = editIcon;
    this.countText = countText;
    this.thirdActionIcon = thirdActionIcon;
    this.secondActionIcon = secondActionIcon;
    this.nameText = nameText;
  }

  /**
   * Returns LinearLayout rather than View, which Java allows as a covariant override of the
   * ViewBinding method, so callers can use the root as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * until something adds it; the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false, so the inflater never attaches and parent only supplies layout
   * params. Attaching is a separate step under the caller's flag, and bind runs on the same root
   * either way.
   */
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    // A true flag with a null parent fails here with NullPointerException, before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root, not parent, so lookups stay inside this layout's own views even
    // after the root has joined a larger tree.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as it is a LinearLayout holding every
   * required id. Each lookup runs only after the previous one returned a view.
   */
  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id of the view that was
    // not found.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it, and only
    // a full pass reaches the return inside. The label shares its name with the String local
    // further down, which Java allows because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.titleBar;
      // findChildViewById searches the views beneath rootView, not rootView itself. Its generic
      // result is assigned to RelativeLayout, so a view of another class under this id throws
      // ClassCastException here instead of reaching the null check.
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.backBtn;
      TextView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      LinearLayout avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.shapeImage;
      ShapeableImageView shapeImage = ViewBindings.findChildViewById(rootView, id);
      if (shapeImage == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      TextView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.vMore;
      // vMore is typed plain View, so a view of any class under this id passes; only its absence
      // fails the bind.
      View vMore = ViewBindings.findChildViewById(rootView, id);
      if (vMore == null) {
        break missingId;
      }

      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.section1;
      LinearLayout section1 = ViewBindings.findChildViewById(rootView, id);
      if (section1 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.llDot;
      LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.section8;
      LinearLayout section8 = ViewBindings.findChildViewById(rootView, id);
      if (section8 == null) {
        break missingId;
      }

      id = R.id.tagBtn;
      LinearLayout tagBtn = ViewBindings.findChildViewById(rootView, id);
      if (tagBtn == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.section7;
      LinearLayout section7 = ViewBindings.findChildViewById(rootView, id);
      if (section7 == null) {
        break missingId;
      }

      id = R.id.badgeText;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.panelOne;
      LinearLayout panelOne = ViewBindings.findChildViewById(rootView, id);
      if (panelOne == null) {
        break missingId;
      }

      id = R.id.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.overlayFrame;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      id = R.id.panelThree;
      TextView panelThree = ViewBindings.findChildViewById(rootView, id);
      if (panelThree == null) {
        break missingId;
      }

      id = R.id.firstActionIcon;
      LinearLayout firstActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstActionIcon == null) {
        break missingId;
      }

      id = R.id.editIcon;
      // The view under editIcon must be an IconFontView or a subclass for this assignment to
      // succeed; the same holds for secondActionIcon below.
      IconFontView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.thirdActionIcon;
      LinearLayout thirdActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdActionIcon == null) {
        break missingId;
      }

      id = R.id.secondActionIcon;
      IconFontView secondActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondActionIcon == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups returned a view. The cast also requires the
      // layout root to be a LinearLayout, otherwise ClassCastException is thrown even though every
      // child was found.
      return new ActivityArticleDetailBinding((LinearLayout) rootView, titleBar, backBtn, avatarImage, shapeImage, secondImage, statusText, ivVip, moreBtn, vMore, addressText, refreshLayout, scrollView, section1, viewPager, llDot, subtitleText, phoneText, section8, tagBtn, timeText, section7, badgeText, dateText, panelOne, firstImage, titleText, overlayFrame, panelThree, firstActionIcon, editIcon, countText, thirdActionIcon, secondActionIcon, nameText);
    }
    // Turns the failing id into its resource name in package:id/entry form. For example, if every
    // view up to statusText is found but ivVip is absent, id still holds R.id.ivVip and the name
    // ends in id/ivVip.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers of bind and
    // inflate can rely on a non-null binding whose fields are all set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
