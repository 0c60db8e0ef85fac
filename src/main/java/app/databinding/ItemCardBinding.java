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

import d.N_2;
import d.P_2;
import z1.a_2;
import z1.b_2;

/**
 * Holds the views of the item_card layout. bind requires a RelativeLayout root and the five ids
 * below.
 */
public final class ItemCardBinding implements a_2 {
  @N_2
  public final RelativeLayout rootView;

  @N_2
  public final FrameLayout fl;

  @N_2
  public final ShapeableImageView imgProductIcon;

  @N_2
  public final IconFontView itfvDeclareType;

  @N_2
  public final TextView tvCardCode;

  @N_2
  public final TextView tvCardInfo;

  public ItemCardBinding(@N_2 RelativeLayout rootView, @N_2 FrameLayout fl,
      @N_2 ShapeableImageView imgProductIcon, @N_2 IconFontView itfvDeclareType,
      @N_2 TextView tvCardCode, @N_2 TextView tvCardInfo) {
    this.rootView = rootView;
    this.fl = fl;
    this.imgProductIcon = imgProductIcon;
    this.itfvDeclareType = itfvDeclareType;
    this.tvCardCode = tvCardCode;
    this.tvCardInfo = tvCardInfo;
  }

  @Override
  @N_2
  public RelativeLayout a() {
    return rootView;
  }

  @N_2
  public static ItemCardBinding inflate(@N_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @N_2
  public static ItemCardBinding inflate(@N_2 LayoutInflater inflater,
      @P_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @N_2
  public static ItemCardBinding bind(@N_2 View rootView) {
    // id always holds the view looked up last, so the error names the missing one.
    int id;
    // Lookups stop at the first missing id. Each cast throws ClassCastException, not the
    // missing-view error, if the id sits on a view of another type.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = (FrameLayout) b_2.a(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.img_product_icon;
      ShapeableImageView imgProductIcon = (ShapeableImageView) b_2.a(rootView, id);
      if (imgProductIcon == null) {
        break missingId;
      }

      id = R.id.itfv_declare_type;
      IconFontView itfvDeclareType = (IconFontView) b_2.a(rootView, id);
      if (itfvDeclareType == null) {
        break missingId;
      }

      id = R.id.tv_card_code;
      TextView tvCardCode = (TextView) b_2.a(rootView, id);
      if (tvCardCode == null) {
        break missingId;
      }

      id = R.id.tv_card_info;
      // tvCardCode and tvCardInfo share a type, so swapping their ids in the layout goes unnoticed
      // here.
      TextView tvCardInfo = (TextView) b_2.a(rootView, id);
      if (tvCardInfo == null) {
        break missingId;
      }

      // The root cast runs last, so a missing view is reported before a wrong root type.
      return new ItemCardBinding((RelativeLayout) rootView, fl, imgProductIcon, itfvDeclareType,
          tvCardCode, tvCardInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
