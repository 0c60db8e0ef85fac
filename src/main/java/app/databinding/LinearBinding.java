/*
 * Wraps the linear layout, whose root is its only bound view, so bind does no child lookups.
 * inflate builds the layout and passes the root straight to bind, and getRoot returns it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.jalvovik.Fedup.R;
import androidx.viewbinding.ViewBinding;

public final class LinearBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LinearBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearBinding bind(@NonNull View rootView) {
    // The explicit check names rootView in the exception for a null root; with no child lookups,
    // the only other failure is the cast below when the root isn't a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LinearBinding((LinearLayout) rootView);
  }
}
