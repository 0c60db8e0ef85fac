package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import d.N_2;
import d.P_2;
import z1.a_2;

/**
 * Binding whose only bound view is the layout's LinearLayout root, so bind looks up no children.
 */
public final class LinearRootBinding implements a_2 {
  @N_2
  public final LinearLayout rootView;

  public LinearRootBinding(@N_2 LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @N_2
  public LinearLayout a() {
    return rootView;
  }

  @N_2
  public static LinearRootBinding inflate(@N_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @N_2
  public static LinearRootBinding inflate(@N_2 LayoutInflater inflater,
      @P_2 ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new root, not the parent; attaching is done
    // below instead.
    View root = inflater.inflate(2131493009, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @N_2
  public static LinearRootBinding bind(@N_2 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LinearRootBinding((LinearLayout) rootView);
  }
}
