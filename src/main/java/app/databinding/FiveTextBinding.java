/*
 * Holds typed references to the item_text_show_five layout: a LinearLayout root with five TextView
 * children. The inflate overloads create the layout and hand its root to bind. bind resolves
 * endText, reflectText, startText, topText and transferText in that order. If all are found it
 * returns the binding; otherwise it throws a NullPointerException naming the first missing id.
 * Callers then read the five TextViews from the final fields and the root from getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovik.Fedup.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FiveTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView reflectText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView transferText;

  /**
   * All five text parameters are TextView and come in the same order as the fields. A call with
   * two of them swapped still compiles but assigns the wrong views.
   */
  public FiveTextBinding(@NonNull LinearLayout rootView, @NonNull TextView endText,
      @NonNull TextView reflectText, @NonNull TextView startText, @NonNull TextView topText,
      @NonNull TextView transferText) {
    this.rootView = rootView;
    this.endText = endText;
    this.reflectText = reflectText;
    this.startText = startText;
    this.topText = topText;
    this.transferText = transferText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiveTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiveTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the parent's layout params apply, and the
    // return value is still this layout's root, which is what bind expects. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_text_show_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiveTextBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.endText;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.reflectText;
      TextView reflectText = ViewBindings.findChildViewById(rootView, id);
      if (reflectText == null) {
        break missingId;
      }

      id = R.id.startText;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.topText;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.transferText;
      TextView transferText = ViewBindings.findChildViewById(rootView, id);
      if (transferText == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // fails with ClassCastException, not with a missing-id message.
      return new FiveTextBinding((LinearLayout) rootView, endText, reflectText, startText, topText,
          transferText);
    }
    // At this point id still holds the value set just before the failed lookup. getResourceName
    // turns it into the full "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
