/*
 * Wraps the item_card layout: inflate builds the tree and passes its RelativeLayout root to bind.
 * bind looks up a FrameLayout, a ShapeableImageView, an IconFontView and two TextViews beneath the
 * root, and fails with a NullPointerException that names the first one not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.R;

import com.jalvovik.core.widget.IconFontView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ShapeableImageView imgProductIcon;

  @NonNull
  public final IconFontView itfvDeclareType;

  @NonNull
  public final TextView tvCardCode;

  @NonNull
  public final TextView tvCardInfo;

  /**
   * Stores the views unchecked; the references are final and fixed for the life of the binding.
   */
  public ItemCardBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fl,
      @NonNull ShapeableImageView imgProductIcon, @NonNull IconFontView itfvDeclareType,
      @NonNull TextView tvCardCode, @NonNull TextView tvCardInfo) {
    this.rootView = rootView;
    this.fl = fl;
    this.imgProductIcon = imgProductIcon;
    this.itfvDeclareType = itfvDeclareType;
    this.tvCardCode = tvCardCode;
    this.tvCardInfo = tvCardInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params. Attaching happens
    // in addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so the error names the missing one.
    int id;
    // The lookups run in the order written. For example, if both itfv_declare_type and
    // tv_card_info are missing, the break at itfv_declare_type comes first, so only that id is
    // named.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.img_product_icon;
      ShapeableImageView imgProductIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProductIcon == null) {
        break missingId;
      }

      id = R.id.itfv_declare_type;
      IconFontView itfvDeclareType = (IconFontView) ViewBindings.findChildViewById(rootView, id);
      if (itfvDeclareType == null) {
        break missingId;
      }

      id = R.id.tv_card_code;
      TextView tvCardCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardCode == null) {
        break missingId;
      }

      id = R.id.tv_card_info;
      TextView tvCardInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardInfo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemCardBinding((RelativeLayout) rootView, fl, imgProductIcon, itfvDeclareType,
          tvCardCode, tvCardInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
