/*
 * Wraps a FrameLayout layout holding an icon image and a plain image, both looked up by ID beneath
 * the root. inflate builds the tree and always ends in bind. bind returns a binding with both
 * fields set or throws naming the first missing ID.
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

public final class IconImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final IconFontImageView icon;

  @NonNull
  public final ImageView image;

  public IconImageBinding(@NonNull FrameLayout rootView, @NonNull IconFontImageView icon,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.icon = icon;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separated from inflation so that inflate returns the layout root rather than
    // the parent. It also requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(2131493181, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconImageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The icon is searched first, so if both views are missing the message names the icon's ID. A
    // view found under an ID but of another class fails the cast on assignment rather than being
    // treated as missing.
    missingId: {
      id = 2131296771;
      IconFontImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131296787;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // FrameLayout is assumed as the layout root; another root type throws ClassCastException.
      return new IconImageBinding((FrameLayout) rootView, icon, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
