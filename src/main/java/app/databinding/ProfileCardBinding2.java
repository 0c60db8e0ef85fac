/*
 * Binds the profile_card2 layout to public fields: a RelativeLayout root containing two icons, an
 * avatar, two nested layouts, five text views and a divider. inflate creates the tree and passes
 * its root to bind, which looks up eleven children in a fixed sequence and constructs the binding
 * only after every lookup succeeds. A single id variable tracks the lookup in progress, so the
 * first absent view is the one named in the thrown NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.R;

public final class ProfileCardBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionLayout;

  /**
   * Typed as the Material ShapeableImageView, so the avatar_image view must be that class or a
   * subclass; any other image type fails with ClassCastException in bind.
   */
  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView countText;

  /**
   * Declared as plain View, so a widget of any type with the divider_view id is accepted.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow bind's lookup order, not the order the fields are declared in, so a direct
   * caller must pass them in this order; the two ImageViews and five TextViews each share a type,
   * so swapped arguments still compile.
   */
  public ProfileCardBinding2(@NonNull final RelativeLayout rootView,
      @NonNull final ImageView leftIcon, @NonNull final ImageView rightIcon,
      @NonNull final ShapeableImageView avatarImage, @NonNull final LinearLayout infoLayout,
      @NonNull final RelativeLayout actionLayout, @NonNull final TextView captionText,
      @NonNull final TextView countText, @NonNull final TextView priceText,
      @NonNull final TextView subtitleText, @NonNull final TextView titleText,
      @NonNull final View dividerView) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.avatarImage = avatarImage;
    this.captionText = captionText;
    this.countText = countText;
    this.dividerView = dividerView;
    this.infoLayout = infoLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCardBinding2 inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCardBinding2 inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.profile_card2, parent, false);
    if (attachToParent) {
      // With attachToParent true, the root is added as the last child of parent before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCardBinding2 bind(@NonNull final View rootView) {
    // id holds the view being looked up, so a break reports the first missing one.
    int id;
    missingId: {
      id = R.id.left_icon;
      final ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      final ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.avatar_image;
      final ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.info_layout;
      final LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.action_layout;
      final RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.caption_text;
      final TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.count_text;
      final TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.price_text;
      final TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      final TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // If subtitle_text and title_text are both absent, the break at subtitle_text fires first,
      // and title_text is never looked up or reported.
      id = R.id.title_text;
      final TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.divider_view;
      final View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root cast requires a
      // RelativeLayout.
      return new ProfileCardBinding2((RelativeLayout) rootView, leftIcon, rightIcon,
          avatarImage, infoLayout, actionLayout, captionText, countText, priceText,
          subtitleText, titleText, dividerView);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry, for example
    // one ending in id/divider_view when the divider is the only absent view.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
