/*
 * Binds a FrameLayout-rooted layout containing two frames, a Lottie animation view, a
 * NestedScrollView, a RecyclerView, an icon-font view and two text views, so callers reach each
 * through a typed field instead of repeated lookups. Either inflate overload inflates the layout
 * and passes the root to bind, which can also be called on a view inflated elsewhere from the same
 * layout. bind checks the eight children in a fixed order and stops at the first one absent,
 * throwing with its resource name. An instance is built only when all eight are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvovik.core.widget.IconFontView;

public final class EmptyStateScrollBinding implements ViewBinding {
  /**
   * 页面根容器
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  /**
   * 带动画的视图
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  /**
   * 滚动容器
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  /**
   * 列表
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleText;

  /**
   * 图标
   */
  @NonNull
  public final IconFontView iconView;

  @NonNull
  public final TextView footerText;

  public EmptyStateScrollBinding(@NonNull FrameLayout rootFrame, @NonNull FrameLayout topFrame,
      @NonNull FrameLayout bottomFrame,
      @NonNull LottieAnimationView loadingAnimation, @NonNull NestedScrollView scrollContainer,
      @NonNull RecyclerView itemList, @NonNull TextView titleText, @NonNull IconFontView iconView,
      @NonNull TextView footerText) {
    this.rootFrame = rootFrame;
    this.topFrame = topFrame;
    this.bottomFrame = bottomFrame;
    this.loadingAnimation = loadingAnimation;
    this.scrollContainer = scrollContainer;
    this.itemList = itemList;
    this.titleText = titleText;
    this.iconView = iconView;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root cast in bind, the only field not filled by a child lookup.
    return rootFrame;
  }

  @NonNull
  public static EmptyStateScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects, not the
    // parent. A non-null parent still supplies layout params. Attaching happens through addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131492976, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateScrollBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field declaration order. For example, if topFrame and bottomFrame are found
    // but loadingAnimation is not, id holds the third ID when the block is left, and the five
    // later children are never searched.
    missingId: {
      id = 2131296575;
      FrameLayout topFrame = ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      id = 2131296577;
      FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = 2131296770;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = 2131297065;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = 2131297235;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = 2131297523;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297560;
      IconFontView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131297721;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only with all eight children found; the root itself must be a FrameLayout or the
      // cast throws ClassCastException.
      return new EmptyStateScrollBinding((FrameLayout) rootView, topFrame, bottomFrame,
          loadingAnimation, scrollContainer, itemList, titleText, iconView, footerText);
    }
    // The resource name of the ID left in id goes into the exception message, not the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
