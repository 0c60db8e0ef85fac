package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.core.R;

import d.N_2;
import d.P_2;

import z1.a_2;
import z1.b_2;

/**
 * Binding for dialog_share. Six children are looked up by id and all are required. A missing one
 * is reported by resource name.
 */
public final class DialogShareBinding implements a_2 {
  @N_2
  public final RelativeLayout rootView;

  @N_2
  public final TextView compensatedAmount;

  @N_2
  public final FrameLayout shareContainer;

  @N_2
  public final ImageView coverImage;

  @N_2
  public final LinearLayout paidContainer;

  @N_2
  public final RecyclerView shareList;

  @N_2
  public final TextView cancelText;

  public DialogShareBinding(@N_2 RelativeLayout rootView,
      @N_2 TextView compensatedAmount, @N_2 FrameLayout shareContainer,
      @N_2 ImageView coverImage, @N_2 LinearLayout paidContainer,
      @N_2 RecyclerView shareList, @N_2 TextView cancelText) {
    this.rootView = rootView;
    this.compensatedAmount = compensatedAmount;
    this.shareContainer = shareContainer;
    this.coverImage = coverImage;
    this.paidContainer = paidContainer;
    this.shareList = shareList;
    this.cancelText = cancelText;
  }

  @Override
  @N_2
  public RelativeLayout a() {
    return rootView;
  }

  @N_2
  public static DialogShareBinding inflate(@N_2 LayoutInflater inflater) {
    // With no parent, the root element's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @N_2
  public static DialogShareBinding inflate(@N_2 LayoutInflater inflater,
      @P_2 ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @N_2
  public static DialogShareBinding bind(@N_2 View rootView) {
    // On the first missing child view, its resource name is reported.
    int id;
    // Lookups run in this order, so when several views are missing only the first one is named.
    missingId: {
      id = R.id.compensated_amount;
      TextView compensatedAmount = (TextView) b_2.a(rootView, id);
      if (compensatedAmount == null) {
        break missingId;
      }

      id = R.id.fl_share_container;
      FrameLayout shareContainer = (FrameLayout) b_2.a(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView coverImage = (ImageView) b_2.a(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.ll_paid_contianer;
      LinearLayout paidContainer = (LinearLayout) b_2.a(rootView, id);
      if (paidContainer == null) {
        break missingId;
      }

      // rvList is also used in bottom_sheet_dialog_layout. Each lookup searches only under
      // rootView, so the ids do not conflict.
      id = R.id.rvList;
      RecyclerView shareList = (RecyclerView) b_2.a(rootView, id);
      if (shareList == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelText = (TextView) b_2.a(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new DialogShareBinding((RelativeLayout) rootView, compensatedAmount, shareContainer,
          coverImage, paidContainer, shareList, cancelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
