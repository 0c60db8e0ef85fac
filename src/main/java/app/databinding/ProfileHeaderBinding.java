/*
 * Binds a LinearLayout-rooted header containing two frames, a nested LinearLayout and five text
 * views, giving each a typed field. Either inflate overload inflates the layout and forwards its
 * root to bind; bind may also be given a root inflated elsewhere from the same layout. bind
 * searches the eight children in a fixed order and leaves at the first missing one with an
 * exception naming it. It constructs the binding only when all are present, so no field of a
 * returned instance is null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it from the cast root view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * 与根容器为同一视图
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView badgeText;

  public ProfileHeaderBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout headerFrame, @NonNull FrameLayout contentFrame,
      @NonNull LinearLayout rootContainer, @NonNull LinearLayout footerLayout,
      @NonNull TextView nameText, @NonNull TextView emailText, @NonNull TextView phoneText,
      @NonNull TextView addressText, @NonNull TextView badgeText) {
    this.rootLayout = rootLayout;
    this.headerFrame = headerFrame;
    this.contentFrame = contentFrame;
    this.rootContainer = rootContainer;
    this.footerLayout = footerLayout;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.badgeText = badgeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the header root, which bind searches; a non-null
    // parent only supplies layout params. addView does the attaching, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(2131493299, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break names the child being sought. For example,
    // with both frames and footerLayout present but nameText absent, id holds the fourth ID, and
    // the four later text views are never searched.
    missingId: {
      id = 2131296564;
      FrameLayout headerFrame = ViewBindings.findChildViewById(rootView, id);
      if (headerFrame == null) {
        break missingId;
      }

      id = 2131296565;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // The root is cast once the two frames are found; a root that is not a LinearLayout throws
      // ClassCastException here, before footerLayout and the text views are looked up.
      LinearLayout linearLayout = (LinearLayout) rootView;
      id = 2131296885;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131297638;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131297639;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = 2131297647;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = 2131297648;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = 2131297714;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeeded; the first argument casts rootView again, and
      // linearLayout fills the fourth slot.
      return new ProfileHeaderBinding((LinearLayout) rootView, headerFrame,
          contentFrame, linearLayout, footerLayout, nameText, emailText, phoneText,
          addressText, badgeText);
    }
    // The message uses the resource name of the ID left in id rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
