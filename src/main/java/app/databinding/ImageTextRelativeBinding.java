/*
 * Binds a layout whose root is a RelativeLayout with a required ImageView and TextView.
 * contentLayout is the root itself, not a found child, so it always equals rootView. inflate
 * builds the tree from a fixed layout resource and bind finds the image and then the text,
 * throwing on the first that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextRelativeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView text;

  /**
   * The constructor does not check that contentLayout is rootView; bind is what ensures it.
   */
  public ImageTextRelativeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout contentLayout, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.contentLayout = contentLayout;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(2131493298, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextRelativeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one that was missing.
    int id;
    missingId: {
      id = 2131296728;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Taking the root as contentLayout cannot fail and does not touch id, so a missing text is
      // reported under the id set just below.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = 2131297809;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ImageTextRelativeBinding((RelativeLayout) rootView, image, contentLayout, text);
    }
    // Names the image's id if the image was missing, otherwise the text's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
