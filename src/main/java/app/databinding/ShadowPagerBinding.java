/*
 * Binds a layout with a FrameLayout root that holds a ShadowLayout, a title TextView and a
 * ViewPager2. inflate produces a detached root, adds it to the parent only on request, and hands
 * it to bind. bind resolves the three children in order and fails with the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lihang.ShadowLayout;

/**
 * 带阴影效果的ViewPager布局绑定类
 */
public final class ShadowPagerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager2 pager;

  public ShadowPagerBinding(@NonNull FrameLayout rootView, @NonNull ShadowLayout shadowLayout,
      @NonNull TextView titleText, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.shadowLayout = shadowLayout;
    this.titleText = titleText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShadowPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShadowPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching layout parameters
    // while still returning this layout's own FrameLayout root for bind.
    View root = inflater.inflate(R.layout.activity_test_pager, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShadowPagerBinding bind(@NonNull View rootView) {
    // 依次查找子视图，缺少任一视图时抛出带资源名的异常
    int id;
missingId: {
      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.pager_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a changed root type shows up as ClassCastException only
      // after all three children were found.
      return new ShadowPagerBinding((FrameLayout) rootView, shadowLayout, titleText, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
