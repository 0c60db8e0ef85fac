package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.R;

import d.N_2;
import d.P_2;
import z1.a_2;
import z1.b_2;

/**
 * Holds the views of the detail_scroll layout. bind requires a NestedScrollView root and six text
 * views.
 */
public final class DetailScrollBinding implements a_2 {
  @N_2
  public final NestedScrollView rootView;

  @N_2
  public final TextView tvActualAmount;

  @N_2
  public final TextView tvAmount;

  @N_2
  public final TextView tvAmountDeclare;

  @N_2
  public final TextView tvInStoreTime;

  @N_2
  public final TextView tvPayInfo;

  @N_2
  public final TextView tvWareLiability;

  public DetailScrollBinding(@N_2 NestedScrollView rootView, @N_2 TextView tvActualAmount,
      @N_2 TextView tvAmount, @N_2 TextView tvAmountDeclare, @N_2 TextView tvInStoreTime,
      @N_2 TextView tvPayInfo, @N_2 TextView tvWareLiability) {
    this.rootView = rootView;
    this.tvActualAmount = tvActualAmount;
    this.tvAmount = tvAmount;
    this.tvAmountDeclare = tvAmountDeclare;
    this.tvInStoreTime = tvInStoreTime;
    this.tvPayInfo = tvPayInfo;
    this.tvWareLiability = tvWareLiability;
  }

  @Override
  @N_2
  public NestedScrollView a() {
    return rootView;
  }

  @N_2
  public static DetailScrollBinding inflate(@N_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @N_2
  public static DetailScrollBinding inflate(@N_2 LayoutInflater inflater,
      @P_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.detail_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @N_2
  public static DetailScrollBinding bind(@N_2 View rootView) {
    // id always holds the view looked up last, so the error names the missing one.
    int id;
    // Lookups stop at the first missing id. Because every field is a TextView, swapping any two
    // ids in the layout passes bind and only shows up as text in the wrong place.
    missingId: {
      id = R.id.tvActualAmount;
      TextView tvActualAmount = (TextView) b_2.a(rootView, id);
      if (tvActualAmount == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) b_2.a(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountDeclare;
      TextView tvAmountDeclare = (TextView) b_2.a(rootView, id);
      if (tvAmountDeclare == null) {
        break missingId;
      }

      id = R.id.tvInStoreTime;
      TextView tvInStoreTime = (TextView) b_2.a(rootView, id);
      if (tvInStoreTime == null) {
        break missingId;
      }

      id = R.id.tvPayInfo;
      TextView tvPayInfo = (TextView) b_2.a(rootView, id);
      if (tvPayInfo == null) {
        break missingId;
      }

      id = R.id.tvWareLiability;
      TextView tvWareLiability = (TextView) b_2.a(rootView, id);
      if (tvWareLiability == null) {
        break missingId;
      }

      // The root cast runs last, so a missing view is reported before a wrong root type. Argument
      // order must match the constructor, since all six share a type.
      return new DetailScrollBinding((NestedScrollView) rootView, tvActualAmount, tvAmount,
          tvAmountDeclare, tvInStoreTime, tvPayInfo, tvWareLiability);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
