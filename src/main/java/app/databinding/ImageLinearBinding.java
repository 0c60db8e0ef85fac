/*
 * Binds the page_iag_linear layout: an image and a content LinearLayout under a FrameLayout root.
 * inflate creates the tree unattached, adds it to the parent only when asked, then calls bind.
 * bind checks the image first and the content layout second. When a child is absent it throws a
 * NullPointerException naming the first absent id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageLinearBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Filled from the id linearImage.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout contentLayout;

  public ImageLinearBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.image = image;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's root, which bind needs. The
    // optional attach is done by addView.
    View root = inflater.inflate(R.layout.page_iag_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageLinearBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If linearImage is missing, contentLayout is never looked up. The message then names
    // linearImage only.
    missingId: {
      id = R.id.linearImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, and any other root type throws ClassCastException.
      return new ImageLinearBinding((FrameLayout) rootView, image, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
