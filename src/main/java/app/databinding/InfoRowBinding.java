/*
 * Binds the info_row layout, a RelativeLayout with a title text, an icon-font view and a subtitle
 * text. Both inflate overloads end in bind, which looks the three children up in a fixed order. It
 * either returns a binding holding all of them or throws a NullPointerException naming the first
 * id it could not find.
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

import app.R;

import com.jalvovik.core.widget.IconFontView;

public final class InfoRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final IconFontView iconView;

  @NonNull
  public final TextView subtitleText;

  public InfoRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleText,
      @NonNull IconFontView iconView, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand afterwards, so a
    // true value needs a non-null parent.
    View root = inflater.inflate(R.layout.info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If the title and subtitle are both missing, only the title's id is reported, because the
    // lookups stop at the first null.
    missingId: {
      id = R.id.rowTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.rowIconView;
      IconFontView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.rowSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's root is not a RelativeLayout.
      return new InfoRowBinding((RelativeLayout) rootView, titleText, iconView, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
