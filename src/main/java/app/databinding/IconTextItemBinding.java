/*
 * Gives typed access to an icon image and a text label inside a FrameLayout root from the
 * icon_text_item layout. The inflate overloads create the view tree and pass its root to bind,
 * which checks the icon first and then the label, and builds the binding only when both exist.
 * Both ids come from the framework's android.R, not from the app's own R.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class IconTextItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView textLabel;

  public IconTextItemBinding(@NonNull final FrameLayout rootView,
      @NonNull final ImageView iconImage, @NonNull final TextView textLabel) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTextItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconTextItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attaching by addView rather than by the inflater keeps the return value the inflated root
    // instead of the parent, and parent only supplies layout parameters.
    final View root = inflater.inflate(R.layout.icon_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconTextItemBinding bind(@NonNull final View rootView) {
    // id holds the view being looked up, so a break reports the first missing one.
    int id;
    missingId: {
      id = android.R.id.icon;
      final ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = android.R.id.text1;
      final TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      return new IconTextItemBinding((FrameLayout) rootView, iconImage, textLabel);
    }
    // Because both ids belong to the framework, the message names them under the android package;
    // for example, a missing label gives android:id/text1.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
