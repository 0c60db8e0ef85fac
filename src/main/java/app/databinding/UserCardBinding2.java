/*
 * Binds a card layout rooted at a RelativeLayout to the eight views inside it: a FrameLayout, two
 * ImageViews, a ShapeableImageView and four TextViews. Each inflate overload loads the layout and
 * passes the root to bind. bind resolves the children one id at a time and only then builds the
 * binding; the first absent id stops the search and is reported by its resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserCardBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fiw;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ShapeableImageView cardIvHead;

  @NonNull
  public final ImageView cardIvType;

  @NonNull
  public final TextView cardTvLabel;

  @NonNull
  public final TextView cardTvMessage;

  @NonNull
  public final TextView cardTvTip;

  @NonNull
  public final TextView cardTvTime;

  public UserCardBinding2(@NonNull RelativeLayout rootView, @NonNull FrameLayout fiw,
      @NonNull ImageView iv, @NonNull ShapeableImageView cardIvHead, @NonNull ImageView cardIvType,
      @NonNull TextView cardTvLabel, @NonNull TextView cardTvMessage, @NonNull TextView cardTvTip,
      @NonNull TextView cardTvTime) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root from a container, and the
    // returned root stays unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131493136, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCardBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id still holds the resource that was
      // not found. For example, if cardIvType is absent the checks stop there, the message names
      // that resource, and the TextViews below are never looked up.
      id = 2131296588;
      FrameLayout fiw = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fiw == null) {
        break missingId;
      }

      id = 2131296689;
      ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = 2131296723;
      ShapeableImageView cardIvHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardIvHead == null) {
        break missingId;
      }

      id = 2131296740;
      ImageView cardIvType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardIvType == null) {
        break missingId;
      }

      id = 2131297575;
      TextView cardTvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTvLabel == null) {
        break missingId;
      }

      id = 2131297657;
      TextView cardTvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTvMessage == null) {
        break missingId;
      }

      id = 2131297696;
      TextView cardTvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTvTip == null) {
        break missingId;
      }

      id = 2131297722;
      // If a view is found under this id but has another class, the cast throws ClassCastException
      // instead of reaching the missing-view message.
      TextView cardTvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardTvTime == null) {
        break missingId;
      }

      return new UserCardBinding2((RelativeLayout) rootView, fiw, iv, cardIvHead, cardIvType,
          cardTvLabel, cardTvMessage, cardTvTip, cardTvTime);
    }
    // getResourceName turns the integer id into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
