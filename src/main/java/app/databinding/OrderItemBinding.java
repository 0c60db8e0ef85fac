/*
 * Binds an order item layout whose FrameLayout root contains another FrameLayout, a LinearLayout,
 * an IconFontView and two TextViews, all looked up by id. Every inflate path ends in bind, which
 * fills the fields only when all five views are present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovik.core.widget.IconFontView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderItemBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It is distinct from rootFrame, which bind finds among
   * the descendants because the root itself is never matched by id.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final IconFontView primaryIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public OrderItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootFrame,
      @NonNull LinearLayout contentLayout, @NonNull IconFontView primaryIcon,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
    this.contentLayout = contentLayout;
    this.primaryIcon = primaryIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is left to the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(2131492992, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookups run from rootFrame to subtitleText and stop at the first null. For example, with
    // both text views absent, id stays at 2131297596 and titleText is the one reported.
    missingId: {
      id = 2131296582;
      FrameLayout rootFrame = ViewBindings.findChildViewById(rootView, id);
      if (rootFrame == null) {
        break missingId;
      }

      id = 2131296943;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131297560;
      IconFontView primaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (primaryIcon == null) {
        break missingId;
      }

      id = 2131297596;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297626;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Cast to FrameLayout only after all five lookups succeed; a root of another type throws
      // ClassCastException here.
      return new OrderItemBinding((FrameLayout) rootView, rootFrame, contentLayout, primaryIcon,
          titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
