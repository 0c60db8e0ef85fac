/*
 * Binds a layout whose root is a FrameLayout with no child lookups, so bind only casts the root
 * and cannot hit the missing-ID path. The root field is named rootLayout rather than rootView, and
 * the layout is named through its fully qualified R class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a layout that is a bare FrameLayout, with no child views looked up.
 */
public final class ComplaintSuccessBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  public ComplaintSuccessBinding(@NonNull FrameLayout rootView) {
    this.rootLayout = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ComplaintSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplaintSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.jalvovik.Fedup.R.layout.activity_complaint_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplaintSuccessBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this explicit check turns a null argument into a
    // NullPointerException with the message rootView instead of a failure later on.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any non-FrameLayout root throws ClassCastException at this cast.
    return new ComplaintSuccessBinding((FrameLayout) rootView);
  }
}
