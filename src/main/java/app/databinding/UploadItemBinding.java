/*
 * Wraps an upload item whose root is a FrameLayout holding an icon-font image, a shaped image, a
 * plain image and an upload state view. inflate creates the tree and delegates to bind. bind
 * resolves the four children in order: icon, image, photo, uploadState. It builds the holder only
 * when all four are found.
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

import com.jalvovik.Fedup.attachment.view.widget.UploadStateView;
import com.jalvovik.core.widget.IconFontImageView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Each field refers into the one tree rooted at rootView, so the views stay valid only as long as
 * that tree is in use.
 */
public final class UploadItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final IconFontImageView icon;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final UploadStateView uploadState;

  /**
   * Arguments follow the lookup order in bind; image and photo are different classes, so swapping
   * them fails to compile rather than crossing the fields.
   */
  public UploadItemBinding(@NonNull FrameLayout rootView, @NonNull IconFontImageView icon,
      @NonNull ShapeableImageView image, @NonNull ImageView photo,
      @NonNull UploadStateView uploadState) {
    this.rootView = rootView;
    this.icon = icon;
    this.image = image;
    this.photo = photo;
    this.uploadState = uploadState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the addView below attaches the root and
    // requires a non-null parent.
    View root = inflater.inflate(2131493139, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block with its id.
    int id;
    // If the icon and the shaped image are found but photo is not, id holds photo's id at the
    // break, and uploadState is never checked.
    missingId: {
      id = 2131296707;
      IconFontImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131296732;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131296807;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = 2131297338;
      UploadStateView uploadState = ViewBindings.findChildViewById(rootView, id);
      if (uploadState == null) {
        break missingId;
      }

      // All four lookups succeeded here; the cast requires a FrameLayout root and throws
      // ClassCastException for any other type.
      return new UploadItemBinding((FrameLayout) rootView, icon, image, photo, uploadState);
    }
    // The id of the failed lookup becomes its resource name for the message; an id with no entry
    // would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
