/*
 * Binds the profile_header layout: a RelativeLayout root holding an icon image, a content
 * LinearLayout, and title, subtitle, date and status texts. The inflate overloads create the
 * layout and hand its root to bind, which resolves the children by id in that order. Any absent
 * child stops bind with a NullPointerException carrying the id's resource name. The header layout
 * field is not a child but the root itself, so rootView and headerLayout point to the same view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class ProfileHeaderBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Same view as rootView, so changing its visibility or layout parameters changes the whole
   * header.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  public ProfileHeaderBinding2(@NonNull RelativeLayout rootView, @NonNull ImageView iconImage,
      @NonNull LinearLayout contentLayout, @NonNull RelativeLayout headerLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView dateText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; the root is attached below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Reuses the root instead of a lookup, so id still holds R.id.contentLayout here; the cast
      // runs before the text lookups, so a wrong root type throws ClassCastException even if texts
      // are also missing.
      RelativeLayout headerLayout = (RelativeLayout) rootView;

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; both casts yield the same object.
      return new ProfileHeaderBinding2((RelativeLayout) rootView, iconImage, contentLayout,
          headerLayout, titleText, subtitleText, dateText, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
