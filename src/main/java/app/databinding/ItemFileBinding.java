/*
 * Binds a list item laid out in a RelativeLayout that shows an image inside a frame, an icon-font
 * view and three text lines. inflate creates the item from its layout resource and hands it to
 * bind. bind resolves the six children in declaration order and returns a binding with every field
 * set, or throws a NullPointerException naming the first id not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvovik.core.widget.IconFontView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFileBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final IconFontView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView caption;

  public ItemFileBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frame,
      @NonNull ShapeableImageView image, @NonNull TextView title, @NonNull IconFontView icon,
      @NonNull TextView subtitle, @NonNull TextView caption) {
    this.rootView = rootView;
    this.frame = frame;
    this.image = image;
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
    this.caption = caption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false lets inflation use that parent's layout parameters
   * without adding the item to it. Passing true adds the item through addView and needs a non-null
   * parent.
   */
  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493118, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    int id;
    // The frame id here is the same number ItemImageBinding looks up for its frame. The id used
    // for subtitle below is the one ItemImageBinding binds as title, so these layouts share those
    // id names.
    missingId: {
      id = 2131296567;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = 2131296688;
      ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131297572;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131297660;
      IconFontView icon = (IconFontView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131297722;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131297741;
      TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // Only a RelativeLayout root is accepted; the cast throws a ClassCastException otherwise,
      // after all six children were already found.
      return new ItemFileBinding((RelativeLayout) rootView, frame, image, title, icon, subtitle,
          caption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
