/*
 * Wraps a layout whose only bound view is its LinearLayout root: inflate creates it, optionally
 * adds it to a parent, and bind checks and casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * 仅包含根LinearLayout的布局绑定类
 */
public final class SimpleLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SimpleLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleLayoutBinding bind(@NonNull View rootView) {
    // No children are looked up, so this null check and the LinearLayout cast below are the only
    // checks made on the view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SimpleLayoutBinding((LinearLayout) rootView);
  }
}
