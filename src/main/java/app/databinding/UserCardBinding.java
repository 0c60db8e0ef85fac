/*
 * Binds a RelativeLayout root to an IconFontView, a ShapeableImageView and three TextViews inside
 * it. The two inflate overloads create the tree and pass it to bind, and bind can also wrap a tree
 * that already exists. bind looks the children up in a fixed order and throws a
 * NullPointerException carrying the resource name of the first one absent. An instance returned by
 * bind therefore never holds a null field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.core.widget.IconFontView;
import com.google.android.material.imageview.ShapeableImageView;

public final class UserCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final IconFontView icon;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView detail;

  /**
   * Stores the arguments without checking them; only bind verifies that each view exists.
   */
  public UserCardBinding(@NonNull RelativeLayout rootView, @NonNull IconFontView icon,
      @NonNull ShapeableImageView avatar, @NonNull TextView name, @NonNull TextView subtitle,
      @NonNull TextView detail) {
    this.rootView = rootView;
    this.icon = icon;
    this.avatar = avatar;
    this.name = name;
    this.subtitle = subtitle;
    this.detail = detail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout parameters. Adding the view afterwards keeps
    // the inflated view, not parent, as the value handed to bind.
    View root = inflater.inflate(2131493180, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCardBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first. If name is absent, for example, the break leaves id at name's
    // value, and subtitle and detail are not searched.
    missingId: {
      id = 2131296738;
      IconFontView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131296741;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131297688;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = 2131297690;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131297691;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout.
      return new UserCardBinding((RelativeLayout) rootView, icon, avatar, name, subtitle, detail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
