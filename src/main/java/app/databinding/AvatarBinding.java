/*
 * Holds typed references to the views of the avatar layout: a FrameLayout root with an icon-font
 * image and a rounded photo image. The static inflate methods create the layout and hand its root
 * to bind, which finds both children by id and throws if either is absent, so a built binding
 * never holds a null view. Callers take getRoot() to place the layout in a screen.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

import com.jalvovik.core.widget.IconFontImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class AvatarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final IconFontImageView avatarIcon;

  @NonNull
  public final RoundedImageView photoImage;

  public AvatarBinding(@NonNull FrameLayout rootView, @NonNull IconFontImageView avatarIcon,
      @NonNull RoundedImageView photoImage) {
    this.rootView = rootView;
    this.avatarIcon = avatarIcon;
    this.photoImage = photoImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, and bind needs
    // that root; parent is still used for layout parameters. With attachToParent true, parent must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.avatarIcon;
      IconFontImageView avatarIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.photoImage;
      RoundedImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      return new AvatarBinding((FrameLayout) rootView, avatarIcon, photoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
