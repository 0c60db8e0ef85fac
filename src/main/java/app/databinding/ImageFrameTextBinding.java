/*
 * Turns the page_iag_frame layout into typed view fields. inflate builds the view tree without
 * attaching it, adds it to the parent only when asked, and passes the root to bind. bind looks up
 * five child views by id in a fixed order. It returns a binding holding them together with the
 * FrameLayout root, or throws as soon as one is missing. Every field is final and set only by the
 * constructor, so a binding always refers to the tree it was built from.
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

public final class ImageFrameTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Filled from the id frameImage, not from an id matching the field name.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout innerFrame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  public ImageFrameTextBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull FrameLayout innerFrame, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.image = image;
    this.innerFrame = innerFrame;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageFrameTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageFrameTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the new root rather than the parent.
    // bind needs that root, and the optional attach is done by addView below. The parent is still
    // passed so the root's layout params are generated for it.
    View root = inflater.inflate(R.layout.page_iag_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageFrameTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup leaves this block with id still holding that view's id. Only the first
    // missing view in this order is reported, and later ones are never checked.
    missingId: {
      id = R.id.frameImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.innerFrame;
      FrameLayout innerFrame = ViewBindings.findChildViewById(rootView, id);
      if (innerFrame == null) {
        break missingId;
      }

      id = R.id.frameTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.frameSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.frameFooterText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // All five were found. The cast requires the tree's root to be a FrameLayout, and any other
      // root throws ClassCastException.
      return new ImageFrameTextBinding((FrameLayout) rootView, image, innerFrame, titleText,
          subtitleText, footerText);
    }
    // getResourceName returns the package:id/name form. A missing innerFrame, for example, yields
    // a message ending in ":id/innerFrame".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
