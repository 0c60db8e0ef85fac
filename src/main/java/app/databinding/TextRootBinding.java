package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import d.N_2;
import d.P_2;
import z1.a_2;

/**
 * The root is the TextView itself; there are no child lookups.
 */
public final class TextRootBinding implements a_2 {
  @N_2
  public final TextView rootView;

  public TextRootBinding(@N_2 TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @N_2
  public TextView a() {
    return rootView;
  }

  @N_2
  public static TextRootBinding inflate(@N_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @N_2
  public static TextRootBinding inflate(@N_2 LayoutInflater inflater,
      @P_2 ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the inflated root, not the parent; parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(2131493138, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @N_2
  public static TextRootBinding bind(@N_2 View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new TextRootBinding((TextView) rootView);
  }
}
