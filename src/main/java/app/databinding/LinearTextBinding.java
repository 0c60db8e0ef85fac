package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import d.N_2;
import d.P_2;
import z1.a_2;
import z1.b_2;

public final class LinearTextBinding implements a_2 {
  @N_2
  public final LinearLayout rootView;

  @N_2
  public final TextView textView;

  public LinearTextBinding(@N_2 LinearLayout rootView, @N_2 TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @N_2
  public LinearLayout a() {
    return rootView;
  }

  @N_2
  public static LinearTextBinding inflate(@N_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @N_2
  public static LinearTextBinding inflate(@N_2 LayoutInflater inflater,
      @P_2 ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(2131493197, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @N_2
  public static LinearTextBinding bind(@N_2 View rootView) {
    // The single required child; a null lookup fails the bind with the resource name in the
    // message.
    int id = 2131297597;
    TextView textView = (TextView) b_2.a(rootView, id);
    if (textView == null) {
      // getResourceName throws Resources.NotFoundException if the id is unknown to these
      // resources.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new LinearTextBinding((LinearLayout) rootView, textView);
  }
}
