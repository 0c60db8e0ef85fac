/*
 * Holds typed references to the views of one layout whose root is a FrameLayout with four required
 * children: two ImageViews, a ShapeableImageView and an IconFontImageView. Callers get an instance
 * from either inflate overload, which inflates the layout and hands its root to bind, or call bind
 * directly on a view already inflated from the same layout. bind looks up each child by resource
 * ID and throws before building anything if one is absent, so every field of a returned instance
 * is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.core.widget.IconFontImageView;
import com.google.android.material.imageview.ShapeableImageView;

public final class AvatarGridBinding implements ViewBinding {
  /**
   * 根容器 — 帧布局
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final IconFontImageView iconView;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ShapeableImageView avatarImage;

  public AvatarGridBinding(@NonNull FrameLayout rootFrame, @NonNull ImageView firstImage,
      @NonNull IconFontImageView iconView,
      @NonNull ImageView secondImage, @NonNull ShapeableImageView avatarImage) {
    this.rootFrame = rootFrame;
    this.firstImage = firstImage;
    this.iconView = iconView;
    this.secondImage = secondImage;
    this.avatarImage = avatarImage;
  }

  /**
   * Returns the same FrameLayout that bind cast from the inflated root, which is the view to add
   * to a window or parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }

  @NonNull
  public static AvatarGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the layout's own root,
    // which is the view bind must search. The parent only supplies layout params. Attaching is
    // left to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(2131493160, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarGridBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing child. For example, if firstImage is found but iconView is not, the message names
    // the second ID and the last two lookups never run.
    missingId: {
      id = 2131296679;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131296713;
      IconFontImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131296715;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131296758;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the root to be a
      // FrameLayout and otherwise throws ClassCastException.
      return new AvatarGridBinding((FrameLayout) rootView, firstImage, iconView, secondImage,
          avatarImage);
    }
    // getResourceName turns the numeric ID held in id into its package:type/entry name, so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
