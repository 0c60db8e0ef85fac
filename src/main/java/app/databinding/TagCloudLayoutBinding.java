/*
 * Binds the tag_cloud_layout layout, a ConstraintLayout root with nine children that include a
 * TagCloudView, a RecyclerView, an IconFontView, image views and text views. The inflate overloads
 * inflate the layout detached, attach it to parent only on request and end in bind. bind resolves
 * the children by id in a fixed order and stops at the first missing one, throwing
 * NullPointerException with that id's resource name. Otherwise it casts the root and returns an
 * immutable binding that only exposes the views it found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.Fedup.R;
import com.jalvovik.core.custom_view.tagcloudlib.view.TagCloudView;
import com.jalvovik.core.widget.IconFontView;
import com.google.android.material.imageview.ShapeableImageView;

public final class TagCloudLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as ShapeableImageView, so the view with id imageView must be one. A plain ImageView
   * there would throw ClassCastException in bind.
   */
  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ImageView ivCameraBlueFilled;

  @NonNull
  public final RelativeLayout rlMainPage;

  @NonNull
  public final RecyclerView rlvCarouselImg;

  @NonNull
  public final TagCloudView tagCloudView;

  @NonNull
  public final TextView tvNumberTest;

  @NonNull
  public final TextView tvNumberTest9;

  /**
   * Typed IconFontView rather than TextView, unlike the other tv-prefixed fields, so the view
   * under tv_times must be an IconFontView.
   */
  @NonNull
  public final IconFontView tvTimes;

  @NonNull
  public final TextView tvTitle;

  public TagCloudLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView imageView,
      @NonNull ImageView ivCameraBlueFilled, @NonNull RelativeLayout rlMainPage,
      @NonNull RecyclerView rlvCarouselImg, @NonNull TagCloudView tagCloudView,
      @NonNull TextView tvNumberTest, @NonNull TextView tvNumberTest9, @NonNull IconFontView tvTimes,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivCameraBlueFilled = ivCameraBlueFilled;
    this.rlMainPage = rlMainPage;
    this.rlvCarouselImg = rlvCarouselImg;
    this.tagCloudView = tagCloudView;
    this.tvNumberTest = tvNumberTest;
    this.tvNumberTest9 = tvNumberTest9;
    this.tvTimes = tvTimes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagCloudLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation leaves the root without layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagCloudLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which bind needs.
    // addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.tag_cloud_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagCloudLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it names the view that was not found.
    missingId: {
      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.iv_camera_blue_filled;
      ImageView ivCameraBlueFilled = ViewBindings.findChildViewById(rootView, id);
      if (ivCameraBlueFilled == null) {
        break missingId;
      }
      id = R.id.rl_main_page;
      RelativeLayout rlMainPage = ViewBindings.findChildViewById(rootView, id);
      if (rlMainPage == null) {
        break missingId;
      }
      id = R.id.rlv_carousel_img;
      RecyclerView rlvCarouselImg = ViewBindings.findChildViewById(rootView, id);
      if (rlvCarouselImg == null) {
        break missingId;
      }
      id = R.id.tagCloudView;
      TagCloudView tagCloudView = ViewBindings.findChildViewById(rootView, id);
      if (tagCloudView == null) {
        break missingId;
      }
      id = R.id.tv_number_test;
      TextView tvNumberTest = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTest == null) {
        break missingId;
      }
      id = R.id.tv_number_test9;
      TextView tvNumberTest9 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTest9 == null) {
        break missingId;
      }
      id = R.id.tv_times;
      IconFontView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The ConstraintLayout cast runs only once all nine lookups have passed.
      return new TagCloudLayoutBinding((ConstraintLayout) rootView, imageView, ivCameraBlueFilled,
          rlMainPage, rlvCarouselImg, tagCloudView, tvNumberTest, tvNumberTest9, tvTimes, tvTitle);
    }
    // getResourceName renders the missing id as package:type/name, so the message identifies the
    // layout entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
