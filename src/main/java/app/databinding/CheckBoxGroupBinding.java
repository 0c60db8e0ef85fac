/*
 * Binds a LinearLayout root to four CheckBox children held as final fields. inflate produces the
 * root view from a fixed layout resource and passes it to bind. bind resolves the boxes one by one
 * in field order and stops at the first one that is absent. On success every field is set, so
 * callers can read the boxes without null checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckBoxGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox firstBox;

  @NonNull
  public final CheckBox secondBox;

  @NonNull
  public final CheckBox thirdBox;

  @NonNull
  public final CheckBox fourthBox;

  public CheckBoxGroupBinding(@NonNull LinearLayout rootView, @NonNull CheckBox firstBox,
      @NonNull CheckBox secondBox, @NonNull CheckBox thirdBox, @NonNull CheckBox fourthBox) {
    this.rootView = rootView;
    this.firstBox = firstBox;
    this.secondBox = secondBox;
    this.thirdBox = thirdBox;
    this.fourthBox = fourthBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckBoxGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build fitting layout params; attachToRoot stays
    // false, and attaching is done explicitly below.
    View root = inflater.inflate(2131492960, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckBoxGroupBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      // Lookups run in order, first to fourth. If, say, the second and third boxes are both
      // missing, only the second's name appears in the exception, because the block is left at the
      // first failure.
      id = 2131296405;
      CheckBox firstBox = ViewBindings.findChildViewById(rootView, id);
      if (firstBox == null) {
        break missingId;
      }

      id = 2131296407;
      CheckBox secondBox = ViewBindings.findChildViewById(rootView, id);
      if (secondBox == null) {
        break missingId;
      }

      id = 2131296408;
      CheckBox thirdBox = ViewBindings.findChildViewById(rootView, id);
      if (thirdBox == null) {
        break missingId;
      }

      id = 2131296409;
      CheckBox fourthBox = ViewBindings.findChildViewById(rootView, id);
      if (fourthBox == null) {
        break missingId;
      }

      return new CheckBoxGroupBinding((LinearLayout) rootView, firstBox, secondBox, thirdBox,
          fourthBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
