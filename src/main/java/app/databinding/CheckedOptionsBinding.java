/*
 * Wraps a LinearLayout root and the three CheckedTextView children found inside it as final
 * fields, so callers reach them without repeated lookups. inflate builds the view tree and passes
 * it to bind. bind can also be called on an existing tree, and it either returns a fully populated
 * object or throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckedOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckedTextView optionOne;

  @NonNull
  public final CheckedTextView optionTwo;

  @NonNull
  public final CheckedTextView optionThree;

  /**
   * This is the same object as rootView, because bind casts the root into this field instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout container;

  public CheckedOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView optionOne, @NonNull CheckedTextView optionTwo,
      @NonNull CheckedTextView optionThree, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckedOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckedOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new view rather than the parent, so bind gets the
    // inflated root. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(2131493179, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckedOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id at the first missing view. If
    // optionTwo is absent, optionThree is never searched.
    missingId: {
      id = 2131296449;
      CheckedTextView optionOne = ViewBindings.findChildViewById(rootView, id);
      if (optionOne == null) {
        break missingId;
      }

      id = 2131296450;
      CheckedTextView optionTwo = ViewBindings.findChildViewById(rootView, id);
      if (optionTwo == null) {
        break missingId;
      }

      id = 2131296451;
      CheckedTextView optionThree = ViewBindings.findChildViewById(rootView, id);
      if (optionThree == null) {
        break missingId;
      }

      LinearLayout container = (LinearLayout) rootView;

      return new CheckedOptionsBinding((LinearLayout) rootView, optionOne, optionTwo, optionThree,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
