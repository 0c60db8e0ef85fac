/*
 * Binds a RelativeLayout-rooted card with two images and two text views. The inflate overloads
 * inflate the layout and hand its root to bind. bind finds each child by ID, stops at the first
 * missing one with an exception naming it, and otherwise builds an instance from the four children
 * plus the cast root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextCardBinding2 implements ViewBinding {
  /**
   * 根容器 — 相对布局
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  /**
   * 与根容器为同一视图
   */
  @NonNull
  public final RelativeLayout cardContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  public ImageTextCardBinding2(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView leftImage, @NonNull ImageView rightImage,
      @NonNull RelativeLayout cardContainer, @NonNull TextView titleText,
      @NonNull TextView descriptionText) {
    this.rootLayout = rootLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.cardContainer = cardContainer;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ImageTextCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the card root itself for bind; the parent, if any,
    // only supplies layout params. Attaching is left to addView below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(2131493108, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextCardBinding2 bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break reports the child that was being looked up when it
    // came back null.
    missingId: {
      id = 2131296742;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = 2131296781;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      // The root is cast here, between the image and text lookups. A missing image is still
      // reported first, while a root that is not a RelativeLayout throws ClassCastException before
      // the two TextViews are searched.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;
      id = 2131297705;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297763;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Built only when all four child lookups succeeded; the single cast value fills two
      // constructor slots.
      return new ImageTextCardBinding2(relativeLayout, leftImage, rightImage,
          relativeLayout, titleText, descriptionText);
    }
    // Converts the ID of the missing child to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
