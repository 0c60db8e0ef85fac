/*
 * Binds a layout whose root is a RelativeLayout with one required ImageView. contentLayout is not
 * looked up: it is the root itself, so rootView and contentLayout always refer to the same object.
 * inflate builds the tree from a fixed layout resource and passes it to bind, which throws if the
 * image is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageRelativeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * contentLayout and rootView are expected to be the same view, as bind passes them.
   */
  public ImageRelativeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.image = image;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(2131493297, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageRelativeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one that was missing.
    int id;
    missingId: {
      id = 2131296728;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // No search is needed here; the root is reused, so a change made through contentLayout also
      // applies to rootView.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      return new ImageRelativeBinding((RelativeLayout) rootView, image, contentLayout);
    }
    // Only the image lookup can fail, so the name comes from its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
