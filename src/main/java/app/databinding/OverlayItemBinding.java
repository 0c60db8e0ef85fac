/*
 * Wraps a FrameLayout root holding an image, a label and an overlay view, and exposes them as
 * fields. The inflate overloads build the tree and delegate to bind. bind checks the children in
 * order and throws on the first missing one.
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

public final class OverlayItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  /**
   * The overlay is typed as a plain View, so any widget with the matching id satisfies its lookup.
   */
  @NonNull
  public final View overlay;

  public OverlayItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull TextView label, @NonNull View overlay) {
    this.rootView = rootView;
    this.image = image;
    this.label = label;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and is added only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(2131493141, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block with its id.
    int id;
    // The order is image, label, overlay; the id assigned just before each lookup is the one
    // reported if that lookup returns null.
    missingId: {
      id = 2131296737;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131297684;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131297896;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; the three children are already known to be present.
      return new OverlayItemBinding((FrameLayout) rootView, image, label, overlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
