/*
 * Binds the crop screen layout, whose RelativeLayout root holds a content frame, an image, a
 * toolbar with a title, the UCrop crop view and an overlay frame. Both inflate overloads create
 * the layout detached, add it to a parent only on request, and pass the new root to bind. bind
 * resolves six children in order and casts the root, so the root's type and every listed id must
 * stay in the layout or binding fails at runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yalantis.ucrop.view.UCropView;

/**
 * UCrop图片裁剪界面布局绑定类
 */
public final class CropActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final UCropView cropView;

  @NonNull
  public final FrameLayout overlayFrame;

  /**
   * This refers to the same object as rootView, because bind passes the root for both. Changes
   * made through either field affect the one view.
   */
  @NonNull
  public final RelativeLayout container;

  public CropActivityBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull ImageView imageView, @NonNull Toolbar toolbar, @NonNull TextView titleText,
      @NonNull UCropView cropView, @NonNull FrameLayout overlayFrame,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.cropView = cropView;
    this.overlayFrame = overlayFrame;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it only supplies layout parameters during inflation, because
   * attachToRoot is false here. The view is attached afterwards by addView, so attachToParent must
   * be false whenever parent is null.
   */
  @NonNull
  public static CropActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crop_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropActivityBinding bind(@NonNull View rootView) {
    // 依次查找子视图，缺少任一视图时抛出带资源名的异常
    int id;
// The RelativeLayout casts below throw ClassCastException, not the missing-view message, if the
// root type changes.
missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.crop_view;
      UCropView cropView = ViewBindings.findChildViewById(rootView, id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.overlay_frame;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      // 根布局同时作为container字段
      RelativeLayout container = (RelativeLayout) rootView;

      return new CropActivityBinding((RelativeLayout) rootView, contentFrame, imageView, toolbar,
          titleText, cropView, overlayFrame, container);
    }
    // getResourceName gives the full package:type/entry name of the last id tried, which is the
    // one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
