/*
 * Same shape as LinearRootBinding but inflates its own layout resource. It holds just a
 * LinearLayout root, obtained by inflating or passed to bind, and looks up no child views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LinearRootOnlyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LinearRootOnlyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearRootOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearRootOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root. Attaching afterwards, when
    // asked, requires a non-null parent.
    View root = inflater.inflate(2131493010, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearRootOnlyBinding bind(@NonNull View rootView) {
    // A null argument is rejected here with the message "rootView", because the cast below would
    // let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LinearRootOnlyBinding((LinearLayout) rootView);
  }
}
