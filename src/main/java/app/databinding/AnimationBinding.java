/*
 * Holds typed references to a LinearLayout root and its animation and icon-font children, so
 * callers skip repeated view lookups. The one-argument inflate delegates to the three-argument
 * one, which inflates a fixed layout resource and hands the result to bind. bind looks up each
 * child by id and either builds the binding or throws, naming the first child it could not find. A
 * view inflated elsewhere can go straight to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvovik.core.widget.IconFontImageView;

public final class AnimationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final IconFontImageView icon;

  public AnimationBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull IconFontImageView icon) {
    this.rootView = rootView;
    this.animation = animation;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still derive layout params
    // from it. Attaching, if asked for, is done by the addView call below.
    View root = inflater.inflate(2131493266, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimationBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      id = 2131296645;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = 2131296701;
      IconFontImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is a LinearLayout; any other type fails here with
      // ClassCastException.
      return new AnimationBinding((LinearLayout) rootView, animation, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
