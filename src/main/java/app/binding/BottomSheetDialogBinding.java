package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.core.R;

import d.N_2;
import d.P_2;

import z1.a_2;
import z1.b_2;

/**
 * Holds bottom_sheet_dialog_layout. Every field is required, and bind fails before construction if
 * one is absent.
 */
public final class BottomSheetDialogBinding implements a_2 {
  @N_2
  public final LinearLayout rootView;

  @N_2
  public final RecyclerView recyclerView;

  @N_2
  public final TextView cancelText;

  @N_2
  public final TextView titleText;

  public BottomSheetDialogBinding(@N_2 LinearLayout rootView,
      @N_2 RecyclerView recyclerView, @N_2 TextView cancelText, @N_2 TextView titleText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.cancelText = cancelText;
    this.titleText = titleText;
  }

  @Override
  @N_2
  public LinearLayout a() {
    return rootView;
  }

  @N_2
  public static BottomSheetDialogBinding inflate(@N_2 LayoutInflater inflater) {
    // With no parent, the layout params on the root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @N_2
  public static BottomSheetDialogBinding inflate(@N_2 LayoutInflater inflater,
      @P_2 ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @N_2
  public static BottomSheetDialogBinding bind(@N_2 View rootView) {
    // On the first missing child view, its resource name is reported.
    int id;
    // Each lookup sets id before it runs, so a break reports exactly the view that was not found.
    missingId: {
      id = R.id.rvList;
      RecyclerView recyclerView = (RecyclerView) b_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = (TextView) b_2.a(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) b_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new BottomSheetDialogBinding((LinearLayout) rootView, recyclerView, cancelText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
