package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import d.N_2;
import d.P_2;
import z1.a_2;
import z1.b_2;

/**
 * Binding for a card layout with eight required children under a RelativeLayout root. A missing or
 * wrongly typed child makes bind fail.
 */
public final class UserCardBinding2 implements a_2 {
  @N_2
  public final RelativeLayout rootView;

  @N_2
  public final FrameLayout fiw;

  @N_2
  public final ImageView iv;

  @N_2
  public final ShapeableImageView cardIvHead;

  @N_2
  public final ImageView cardIvType;

  @N_2
  public final TextView cardTvLabel;

  @N_2
  public final TextView cardTvMessage;

  @N_2
  public final TextView cardTvTip;

  @N_2
  public final TextView cardTvTime;

  /**
   * Stores the views as given without any lookup or null check.
   */
  public UserCardBinding2(@N_2 RelativeLayout rootView, @N_2 FrameLayout fiw,
      @N_2 ImageView iv, @N_2 ShapeableImageView cardIvHead, @N_2 ImageView cardIvType,
      @N_2 TextView cardTvLabel, @N_2 TextView cardTvMessage, @N_2 TextView cardTvTip,
      @N_2 TextView cardTvTime) {
    this.rootView = rootView;
    this.fiw = fiw;
    this.iv = iv;
    this.cardIvHead = cardIvHead;
    this.cardIvType = cardIvType;
    this.cardTvLabel = cardTvLabel;
    this.cardTvMessage = cardTvMessage;
    this.cardTvTip = cardTvTip;
    this.cardTvTime = cardTvTime;
  }

  @Override
  @N_2
  public RelativeLayout a() {
    return rootView;
  }

  @N_2
  public static UserCardBinding2 inflate(@N_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false; otherwise addView throws a
   * NullPointerException.
   */
  @N_2
  public static UserCardBinding2 inflate(@N_2 LayoutInflater inflater, @P_2 ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131493136, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @N_2
  public static UserCardBinding2 bind(@N_2 View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and the first view not found is the one named in the error.
      id = 2131296588;
      FrameLayout fiw = (FrameLayout) b_2.a(rootView, id);
      if (fiw == null) {
        break missingId;
      }

      id = 2131296689;
      ImageView iv = (ImageView) b_2.a(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = 2131296723;
      ShapeableImageView cardIvHead = (ShapeableImageView) b_2.a(rootView, id);
      if (cardIvHead == null) {
        break missingId;
      }

      id = 2131296740;
      // Cast to ImageView, so the view under this ID must be an ImageView or a subclass.
      ImageView cardIvType = (ImageView) b_2.a(rootView, id);
      if (cardIvType == null) {
        break missingId;
      }

      id = 2131297575;
      TextView cardTvLabel = (TextView) b_2.a(rootView, id);
      if (cardTvLabel == null) {
        break missingId;
      }

      id = 2131297657;
      TextView cardTvMessage = (TextView) b_2.a(rootView, id);
      if (cardTvMessage == null) {
        break missingId;
      }

      id = 2131297696;
      TextView cardTvTip = (TextView) b_2.a(rootView, id);
      if (cardTvTip == null) {
        break missingId;
      }

      id = 2131297722;
      TextView cardTvTime = (TextView) b_2.a(rootView, id);
      if (cardTvTime == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found, so a root of another type fails
      // here with ClassCastException.
      return new UserCardBinding2((RelativeLayout) rootView, fiw, iv, cardIvHead, cardIvType,
          cardTvLabel, cardTvMessage, cardTvTip, cardTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
