/*
 * Binds a share dialog layout: a RelativeLayout root holding a compensated-amount TextView, a
 * share container, a cover image, a paid container, a RecyclerView and a cancel TextView. inflate
 * builds the tree from the layout resource and hands it to bind. bind checks six children by id in
 * order and either throws for the first missing one or returns a binding holding them all.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView compensatedAmount;

  @NonNull
  public final FrameLayout shareContainer;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout paidContainer;

  @NonNull
  public final RecyclerView shareList;

  @NonNull
  public final TextView cancelText;

  public DialogShareBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView compensatedAmount, @NonNull FrameLayout shareContainer,
      @NonNull ImageView coverImage, @NonNull LinearLayout paidContainer,
      @NonNull RecyclerView shareList, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.compensatedAmount = compensatedAmount;
    this.shareContainer = shareContainer;
    this.coverImage = coverImage;
    this.paidContainer = paidContainer;
    this.shareList = shareList;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that the parent only provides layout params. The root
    // is added below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // On the first missing child view, its resource name is reported.
    int id;
    // id is set before every lookup, so a break leaves it on the failing child. With
    // compensated_amount and fl_share_container present but ivCover absent, the error names
    // ivCover.
    missingId: {
      id = R.id.compensated_amount;
      TextView compensatedAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (compensatedAmount == null) {
        break missingId;
      }

      id = R.id.fl_share_container;
      FrameLayout shareContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.ll_paid_contianer;
      LinearLayout paidContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (paidContainer == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView shareList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shareList == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. The cast runs only after all six children are found, so
      // missing views are reported before a wrong root type.
      return new DialogShareBinding((RelativeLayout) rootView, compensatedAmount, shareContainer,
          coverImage, paidContainer, shareList, cancelText);
    }
    // getResourceName gives the id's full package:type/name, so the message identifies the exact
    // layout entry that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
