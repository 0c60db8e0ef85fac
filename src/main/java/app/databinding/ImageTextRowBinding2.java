/*
 * Binds a RelativeLayout row holding an ImageView and two TextViews. bind looks up those three
 * children by id. It does not search for the container; it reuses the root itself, so rootView and
 * container name the same object. inflate creates the hierarchy from the layout resource and
 * delegates to bind.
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

public final class ImageTextRowBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Same object as rootView; bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public ImageTextRowBinding2(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull RelativeLayout container, @NonNull TextView firstText,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.container = container;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextRowBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextRowBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only on request, and parent must be non-null in that
    // case.
    View root = inflater.inflate(2131493148, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextRowBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = 2131296744;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root doubles as the container, so no lookup is made. A root that is not a
      // RelativeLayout throws ClassCastException here, after the image lookup has succeeded.
      RelativeLayout container = (RelativeLayout) rootView;

      id = 2131297447;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // Last lookup before the return; if it fails, this id is the one named in the exception.
      id = 2131297591;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new ImageTextRowBinding2((RelativeLayout) rootView, imageView, container, firstText,
          secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
