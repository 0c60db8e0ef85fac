/*
 * Binds a LinearLayout-rooted search layout containing an EditText, a Lottie animation view, a
 * nested LinearLayout, an icon-font image view and four text views. Either inflate overload
 * inflates the layout and forwards the root to bind, which can also be called on a view inflated
 * from the same layout elsewhere. bind checks the eight children in order, stops at the first
 * absent one and throws with its resource name. It constructs the binding only when all eight are
 * found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvovik.core.widget.IconFontImageView;

public final class SearchInputBinding implements ViewBinding {
  /**
   * 根容器 — 线性布局
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditText searchInput;

  /**
   * 带动画的视图
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final IconFontImageView clearIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView footerText;

  public SearchInputBinding(@NonNull LinearLayout rootLayout, @NonNull EditText searchInput,
      @NonNull LottieAnimationView loadingAnimation,
      @NonNull LinearLayout actionContainer, @NonNull IconFontImageView clearIcon,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView captionText,
      @NonNull TextView footerText) {
    this.rootLayout = rootLayout;
    this.searchInput = searchInput;
    this.loadingAnimation = loadingAnimation;
    this.actionContainer = actionContainer;
    this.clearIcon = clearIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root for bind; a non-null parent
    // only supplies layout params. Attaching is done by addView, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(2131493050, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchInputBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its search. For instance, if the first four children are
    // found but titleText is not, id holds the fifth ID when the block is left, so the message
    // names it and the three remaining text views are not searched.
    missingId: {
      id = 2131296514;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = 2131296756;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = 2131296915;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = 2131297580;
      IconFontImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = 2131297589;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297757;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131297758;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = 2131297759;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new SearchInputBinding((LinearLayout) rootView, searchInput, loadingAnimation,
          actionContainer, clearIcon, titleText, subtitleText, captionText, footerText);
    }
    // getResourceName converts the ID left in id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
