/*
 * Wraps the detail_scroll layout: inflate builds the view tree from the layout resource and passes
 * its root to bind, which finds six TextViews under that root and stores them, with the root cast
 * to NestedScrollView, in final fields. bind can also be called on its own for a tree inflated
 * elsewhere. Once built, the binding keeps fixed references and never looks views up again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailScrollBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView tvActualAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountDeclare;

  @NonNull
  public final TextView tvInStoreTime;

  @NonNull
  public final TextView tvPayInfo;

  @NonNull
  public final TextView tvWareLiability;

  /**
   * Takes views that bind has already found and checked. Callers who pass views in directly must
   * keep them non-null, because nothing here checks them.
   */
  public DetailScrollBinding(@NonNull NestedScrollView rootView, @NonNull TextView tvActualAmount,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountDeclare, @NonNull TextView tvInStoreTime,
      @NonNull TextView tvPayInfo, @NonNull TextView tvWareLiability) {
    this.rootView = rootView;
    this.tvActualAmount = tvActualAmount;
    this.tvAmount = tvAmount;
    this.tvAmountDeclare = tvAmountDeclare;
    this.tvInStoreTime = tvInStoreTime;
    this.tvPayInfo = tvPayInfo;
    this.tvWareLiability = tvWareLiability;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit the parent without
    // adding the view. When attachToParent is true, addView below adds it, so parent must then be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.detail_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailScrollBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so the error names the missing one.
    int id;
    // Each null lookup breaks out of this block, which skips the return and falls through to the
    // throw below. The first missing id in the order written is the one reported.
    missingId: {
      id = R.id.tvActualAmount;
      TextView tvActualAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActualAmount == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountDeclare;
      TextView tvAmountDeclare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDeclare == null) {
        break missingId;
      }

      id = R.id.tvInStoreTime;
      TextView tvInStoreTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInStoreTime == null) {
        break missingId;
      }

      id = R.id.tvPayInfo;
      TextView tvPayInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPayInfo == null) {
        break missingId;
      }

      id = R.id.tvWareLiability;
      TextView tvWareLiability = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWareLiability == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind is given a root that is not a
      // NestedScrollView.
      return new DetailScrollBinding((NestedScrollView) rootView, tvActualAmount, tvAmount,
          tvAmountDeclare, tvInStoreTime, tvPayInfo, tvWareLiability);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
