package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvovik.core.R;

import d.N_2;
import d.P_2;

import z1.a_2;
import z1.b_2;

/**
 * Binding for one item_rv_bottom_sheet_layout row. It holds a FrameLayout root with one required
 * text view.
 */
public final class ItemRvBottomSheetBinding implements a_2 {
  @N_2
  public final FrameLayout rootView;

  @N_2
  public final TextView textView;

  public ItemRvBottomSheetBinding(@N_2 FrameLayout rootView, @N_2 TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @N_2
  public FrameLayout a() {
    return rootView;
  }

  @N_2
  public static ItemRvBottomSheetBinding inflate(@N_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @N_2
  public static ItemRvBottomSheetBinding inflate(@N_2 LayoutInflater inflater,
      @P_2 ViewGroup parent, boolean attachToParent) {
    // Inflates unattached. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_rv_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @N_2
  public static ItemRvBottomSheetBinding bind(@N_2 View rootView) {
    // With one required view there is only one possible failure, so a plain check replaces the
    // labeled block.
    int id = R.id.tv_text;
    TextView textView = (TextView) b_2.a(rootView, id);
    if (textView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the row root is not a FrameLayout.
    return new ItemRvBottomSheetBinding((FrameLayout) rootView, textView);
  }
}
