/*
 * Binds the page_iag_text_card layout: an image and four text views under a FrameLayout root.
 * inflate creates the tree without attaching it, optionally adds it to the parent, and passes the
 * root to bind. bind resolves the children by ids that match the field names, in field order. It
 * returns a binding only when all five are present; otherwise it throws, naming the first missing
 * id.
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

public final class ImageTextCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView footerText;

  /**
   * Stores the views without checking them. Only bind guarantees that none is null, so direct
   * callers carry that duty.
   */
  public ImageTextCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView priceText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card's root, not the parent. Attaching,
    // when requested, is done by addView instead.
    View root = inflater.inflate(R.layout.page_iag_text_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run image, titleText, subtitleText, priceText, footerText. The first one returning
    // null stops the search, with id naming it.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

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

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast assumes the card's root is a FrameLayout, and any other root throws
      // ClassCastException.
      return new ImageTextCardBinding((FrameLayout) rootView, image, titleText, subtitleText,
          priceText, footerText);
    }
    // Turns the id of the failed lookup into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
