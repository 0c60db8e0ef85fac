/*
 * Binds the item_detail layout: a RelativeLayout root with nineteen required descendants, namely
 * four containers, eight TextViews, four image views, two IconFontViews and a divider. Either
 * inflate overload builds the layout and passes its root to bind. bind resolves every id in a
 * fixed order and constructs the binding only when all are present; otherwise it throws with the
 * resource name of the first id not found. The constructor then stores each view in a final field
 * for callers to use directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvovik.Fedup.R;
import com.jalvovik.core.widget.IconFontView;
import com.google.android.material.imageview.ShapeableImageView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final RoundedImageView coverImage;

  @NonNull
  public final TextView detailText;

  /**
   * Declared as plain View, so the lookup accepts whatever view class carries this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final IconFontView iconFontView;

  /**
   * iconFontView and iconFontView1 share a type, so bind and the constructor keep them apart only
   * by argument position; timeText and timeText1 are in the same situation.
   */
  @NonNull
  public final IconFontView iconFontView1;

  @NonNull
  public final LinearLayout layoutPicture;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView pictureImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RelativeLayout showLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView timeText1;

  /**
   * Parameters follow the lookup order in bind, not the alphabetical field order. Many share a
   * type: eight TextViews, three RelativeLayouts besides the root, two ImageViews and two
   * IconFontViews. Any call that swaps two of them still compiles and silently binds the wrong
   * views, so new parameters must be added at matching positions here and in bind's constructor
   * call.
   */
  public ItemDetailBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout footerLayout,
      @NonNull TextView headerText, @NonNull ShapeableImageView avatarImage,
      @NonNull RoundedImageView coverImage, @NonNull IconFontView iconFontView,
      @NonNull ImageView arrowIcon, @NonNull ImageView pictureImage,
      @NonNull IconFontView iconFontView1, @NonNull LinearLayout layoutPicture,
      @NonNull RelativeLayout showLayout, @NonNull RelativeLayout headerLayout,
      @NonNull TextView nameText, @NonNull TextView priceText, @NonNull TextView statusText,
      @NonNull TextView tagText, @NonNull TextView detailText, @NonNull TextView timeText,
      @NonNull TextView timeText1, @NonNull View divider) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.headerText = headerText;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.iconFontView = iconFontView;
    this.arrowIcon = arrowIcon;
    this.pictureImage = pictureImage;
    this.iconFontView1 = iconFontView1;
    this.layoutPicture = layoutPicture;
    this.showLayout = showLayout;
    this.headerLayout = headerLayout;
    this.nameText = nameText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.tagText = tagText;
    this.detailText = detailText;
    this.timeText = timeText;
    this.timeText1 = timeText1;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; use the three-argument
    // overload to get them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's layout params apply while
    // returning this layout's root; attaching here would return parent, and bind would search and
    // cast the wrong view. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Order matters only for error reporting. If footerLayout and headerText are both absent,
      // the block breaks at the first null while id still holds R.id.footerLayout, so only
      // footerLayout is named.
      id = R.id.footerLayout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.coverImage;
      RoundedImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.iconFontView;
      IconFontView iconFontView = ViewBindings.findChildViewById(rootView, id);
      if (iconFontView == null) {
        break missingId;
      }

      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.pictureImage;
      ImageView pictureImage = ViewBindings.findChildViewById(rootView, id);
      if (pictureImage == null) {
        break missingId;
      }

      id = R.id.iconFontView1;
      IconFontView iconFontView1 = ViewBindings.findChildViewById(rootView, id);
      if (iconFontView1 == null) {
        break missingId;
      }

      id = R.id.layoutPicture;
      LinearLayout layoutPicture = ViewBindings.findChildViewById(rootView, id);
      if (layoutPicture == null) {
        break missingId;
      }

      id = R.id.showLayout;
      RelativeLayout showLayout = ViewBindings.findChildViewById(rootView, id);
      if (showLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tagText;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.timeText1;
      TextView timeText1 = ViewBindings.findChildViewById(rootView, id);
      if (timeText1 == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as View, this lookup succeeds for any view with the divider id, whatever its class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast throws ClassCastException,
      // without any id in the message, if the root is not a RelativeLayout.
      return new ItemDetailBinding((RelativeLayout) rootView, footerLayout, headerText,
          avatarImage, coverImage, iconFontView, arrowIcon, pictureImage, iconFontView1,
          layoutPicture, showLayout, headerLayout, nameText, priceText, statusText, tagText,
          detailText, timeText, timeText1, divider);
    }
    // id holds the last value assigned before the break, which is the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
