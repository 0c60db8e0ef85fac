/*
 * Wraps an inflated layout whose root is a FrameLayout and gives direct access to its one required
 * ImageView. Both inflate overloads inflate the layout resource and pass the result to bind. bind
 * looks the image up by id and builds the binding, so every instance holds a root and a non-null
 * image.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameImageBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  public FrameImageBinding2(@NonNull FrameLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameImageBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameImageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new view itself, not the parent, which is what
    // bind needs. Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(2131493082, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameImageBinding2 bind(@NonNull View rootView) {
    int id = 2131296662;
    ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast runs only after the image was found, so a root that is not a FrameLayout fails
    // here with ClassCastException.
    return new FrameImageBinding2((FrameLayout) rootView, image);
  }
}
