package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.R;

import d.N_2;
import d.P_2;
import z1.a_2;
import z1.b_2;

/**
 * Holds the views of the title_bar layout. bind requires a LinearLayout root and one text view.
 */
public final class TitleBarBinding implements a_2 {
  @N_2
  public final LinearLayout rootView;

  @N_2
  public final TextView tvProRightTitle;

  public TitleBarBinding(@N_2 LinearLayout rootView, @N_2 TextView tvProRightTitle) {
    this.rootView = rootView;
    this.tvProRightTitle = tvProRightTitle;
  }

  @Override
  @N_2
  public LinearLayout a() {
    return rootView;
  }

  @N_2
  public static TitleBarBinding inflate(@N_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @N_2
  public static TitleBarBinding inflate(@N_2 LayoutInflater inflater,
      @P_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @N_2
  public static TitleBarBinding bind(@N_2 View rootView) {
    // With a single view there is nothing to break out of, so the check throws directly.
    int id = R.id.tv_pro_right_title;
    TextView tvProRightTitle = (TextView) b_2.a(rootView, id);
    if (tvProRightTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast comes after the lookup, so a missing view is reported first.
    return new TitleBarBinding((LinearLayout) rootView, tvProRightTitle);
  }
}
