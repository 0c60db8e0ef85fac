/*
 * Wraps a FrameLayout layout with an inner frame, a zoomable photo view, four nested
 * LinearLayouts, an icon and a title. inflate builds the view tree from a layout resource and
 * passes its root to bind. bind resolves the eight children by ID in order and stops at the first
 * one missing, reporting it by resource name. A returned binding has every field non-null, and the
 * root stays distinct from the inner frame.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.core.widget.IconFontView;
import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoPanelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final PhotoView photo;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final IconFontView icon;

  @NonNull
  public final TextView title;

  public PhotoPanelBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
      @NonNull PhotoView photo, @NonNull LinearLayout panel, @NonNull LinearLayout content,
      @NonNull LinearLayout footer, @NonNull LinearLayout actions, @NonNull IconFontView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.frame = frame;
    this.photo = photo;
    this.panel = panel;
    this.content = content;
    this.footer = footer;
    this.actions = actions;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be derived; the root is not attached here.
    // When attachToParent is true the root is added manually, which needs a non-null parent.
    View root = inflater.inflate(2131492996, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // IDs are tried in the order the fields are declared. The nested layouts panel, content,
    // footer and actions are each checked separately, so a missing inner layout is reported even
    // if its container was found.
    missingId: {
      id = 2131296587;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = 2131296759;
      // PhotoView comes from an external library; a layout that uses another image class under
      // this ID makes the assignment cast throw.
      PhotoView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = 2131296871;
      LinearLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = 2131296872;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131296938;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = 2131296950;
      LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = 2131297560;
      IconFontView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131297809;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The arguments match the constructor's order, and the cast expects a FrameLayout root.
      return new PhotoPanelBinding((FrameLayout) rootView, frame, photo, panel, content, footer,
          actions, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
