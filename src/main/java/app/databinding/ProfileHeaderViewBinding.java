/*
 * Binds a profile header layout whose FrameLayout root holds an avatar, three IconFontViews, an
 * ImageView, four LinearLayouts, a RelativeLayout and five TextViews, each kept in a final field.
 * Unlike the other fields, frameLayout is not looked up: bind reuses the root, so frameLayout and
 * rootView are the same object. Every inflate path ends in bind, which either returns a binding
 * with all fields set or throws for the first absent view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvovik.core.widget.IconFontView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileHeaderViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * When built by bind, this is the root view itself, taken from a cast of rootView rather than an
   * id lookup, so anything done to it is done to the root.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final IconFontView primaryIcon;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  @NonNull
  public final LinearLayout fourthLinearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final IconFontView secondaryIcon;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final IconFontView tertiaryIcon;

  @NonNull
  public final TextView footerText;

  /**
   * Stores what it receives without checks. rootView and frameLayout are the same object when bind
   * calls this, but may differ if the constructor is called directly.
   */
  public ProfileHeaderViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ShapeableImageView avatarImage,
      @NonNull IconFontView primaryIcon, @NonNull ImageView imageView,
      @NonNull LinearLayout firstLinearLayout, @NonNull LinearLayout secondLinearLayout,
      @NonNull LinearLayout thirdLinearLayout, @NonNull LinearLayout fourthLinearLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView titleText,
      @NonNull IconFontView secondaryIcon, @NonNull TextView labelText,
      @NonNull TextView valueText, @NonNull TextView subtitleText,
      @NonNull IconFontView tertiaryIcon, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.avatarImage = avatarImage;
    this.primaryIcon = primaryIcon;
    this.imageView = imageView;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.fourthLinearLayout = fourthLinearLayout;
    this.relativeLayout = relativeLayout;
    this.titleText = titleText;
    this.secondaryIcon = secondaryIcon;
    this.labelText = labelText;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.tertiaryIcon = tertiaryIcon;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent provide layout params, while the addView
    // below decides attachment. attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(2131493176, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Only a full pass through all fifteen lookups reaches the constructor. The first null in this
    // order breaks out and is the one reported, even if later views are also missing.
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException immediately, with no resource name in the error.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = 2131296705;
      // findChildViewById skips the root, so the root's own id cannot satisfy any of these
      // lookups. Since the root passed the FrameLayout cast above, it is a ViewGroup and its
      // descendants are always searched.
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131296713;
      IconFontView primaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (primaryIcon == null) {
        break missingId;
      }

      id = 2131296743;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296873;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = 2131296874;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = 2131296891;
      LinearLayout thirdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLinearLayout == null) {
        break missingId;
      }

      id = 2131296911;
      LinearLayout fourthLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLinearLayout == null) {
        break missingId;
      }

      id = 2131297166;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // titleText, secondaryIcon and labelText use adjacent ids and are tried in that order; if
      // all three are missing, the error names 2131297583.
      id = 2131297583;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297584;
      IconFontView secondaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondaryIcon == null) {
        break missingId;
      }

      id = 2131297585;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131297621;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131297707;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131297708;
      IconFontView tertiaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryIcon == null) {
        break missingId;
      }

      id = 2131297809;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside frameLayout, giving the constructor the
      // same object twice.
      return new ProfileHeaderViewBinding((FrameLayout) rootView, frameLayout, avatarImage,
          primaryIcon, imageView, firstLinearLayout, secondLinearLayout, thirdLinearLayout,
          fourthLinearLayout, relativeLayout, titleText, secondaryIcon, labelText, valueText,
          subtitleText, tertiaryIcon, footerText);
    }
    // getResourceName maps the failing id to a package:type/entry name. If the id is unknown, it
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
