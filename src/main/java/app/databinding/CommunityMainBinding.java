/*
 * Binds the community_main layout. bind looks up ten children of a RelativeLayout root in a fixed
 * order, stops at the first one missing and throws with its resource name, and otherwise hands
 * them all to the constructor. The inflate overloads only produce the root view and then defer to
 * bind, so a binding obtained through them has a non-null reference in every field. Each view's
 * type is fixed by its declared local. A child of another type in the layout surfaces as a
 * ClassCastException at the assignment, not as the missing-view error.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.androidkun.xtablayout.XTabLayout;
import com.jalvovik.Fedup.community.view.widget.PublishFloatButton;
import com.jalvovik.core.widget.IconFontView;
import com.google.android.material.imageview.ShapeableImageView;

public final class CommunityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final IconFontView addIcon;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView ivIsvip;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final PublishFloatButton publishButton;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments are positional and three of them are ImageViews. Swapping leftImage, rightImage or
   * ivIsvip here or in the call in bind would compile and silently bind the wrong views. The
   * parameter order also differs from the field order.
   */
  public CommunityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout headerLayout,
      @NonNull ImageView leftImage, @NonNull ImageView rightImage,
      @NonNull PublishFloatButton publishButton, @NonNull IconFontView addIcon,
      @NonNull ShapeableImageView avatarImage, @NonNull XTabLayout tabLayout,
      @NonNull View divider, @NonNull ViewPager2 viewPager, @NonNull ImageView ivIsvip) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.avatarImage = avatarImage;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.ivIsvip = ivIsvip;
    this.leftImage = leftImage;
    this.publishButton = publishButton;
    this.rightImage = rightImage;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams and attachment is done by hand below. Calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.community_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityMainBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both left_image and view_pager are
      // absent, the exception names left_image, because its break comes first and leaves id at
      // that value.
      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.left_image;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.publishButton;
      PublishFloatButton publishButton = ViewBindings.findChildViewById(rootView, id);
      if (publishButton == null) {
        break missingId;
      }

      id = R.id.add_icon;
      IconFontView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      XTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.iv_isvip;
      ImageView ivIsvip = ViewBindings.findChildViewById(rootView, id);
      if (ivIsvip == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The RelativeLayout cast throws
      // ClassCastException if the inflated root is of another type.
      return new CommunityMainBinding((RelativeLayout) rootView, headerLayout, leftImage,
          rightImage, publishButton, addIcon, avatarImage, tabLayout, divider, viewPager, ivIsvip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
