/*
 * Wraps a layout that is a single TextView with no children. bind therefore needs no id lookups,
 * and the root itself is the only reference kept.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493119, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    // There is no child lookup to fail here, so a null root is checked explicitly and reported
    // with the message rootView. A non-null root that is not a TextView fails the cast below with
    // a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTextBinding((TextView) rootView);
  }
}
