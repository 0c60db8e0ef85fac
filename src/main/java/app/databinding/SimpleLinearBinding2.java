/*
 * Wraps the item_simple_linear layout, whose root must be a LinearLayout. The binding holds only
 * that root, with no child lookups. The inflate overloads behave like the other bindings' inflate
 * methods and then call bind, which checks for null and casts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvovik.Fedup.R;

public final class SimpleLinearBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SimpleLinearBinding2(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleLinearBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleLinearBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_simple_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleLinearBinding2 bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only error this binding reports by
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with a ClassCastException.
    return new SimpleLinearBinding2((LinearLayout) rootView);
  }
}
