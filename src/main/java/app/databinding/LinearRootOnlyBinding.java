package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import d.N_2;
import d.P_2;
import z1.a_2;

/**
 * Same shape as LinearRootBinding; only the inflated layout resource differs.
 */
public final class LinearRootOnlyBinding implements a_2 {
  @N_2
  public final LinearLayout rootView;

  public LinearRootOnlyBinding(@N_2 LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @N_2
  public LinearLayout a() {
    return rootView;
  }

  @N_2
  public static LinearRootOnlyBinding inflate(@N_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @N_2
  public static LinearRootOnlyBinding inflate(@N_2 LayoutInflater inflater,
      @P_2 ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new root, not the parent.
    View root = inflater.inflate(2131493010, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @N_2
  public static LinearRootOnlyBinding bind(@N_2 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LinearRootOnlyBinding((LinearLayout) rootView);
  }
}
