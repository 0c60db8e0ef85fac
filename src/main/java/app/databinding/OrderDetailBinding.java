/*
 * Binds the order_detail layout, a CardView holding a thumbnail image, an icon-font view, a detail
 * RelativeLayout, name, price, quantity and total texts, nine numbered label texts, an arrow icon
 * and two footer texts. inflate creates the layout and passes its root to bind, which checks the
 * children one by one in the order of the constructor's parameters and stops at the first absent
 * one. A binding exists only when all of them are found, so its fields never hold null and can be
 * used without checks.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

import com.jalvovik.core.widget.IconFontView;

/**
 * Each field is final and set once in the constructor, so a binding always refers to the one view
 * tree it was built from; a re-inflated layout needs a new binding.
 */
public final class OrderDetailBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final IconFontView iconView;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView totalText;

  /**
   * labelText1 to labelText9 map one to one to R.id.labelText1 to R.id.labelText9, and bind looks
   * them up in ascending order.
   */
  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final TextView labelText4;

  @NonNull
  public final TextView labelText5;

  @NonNull
  public final TextView labelText6;

  @NonNull
  public final TextView labelText7;

  @NonNull
  public final TextView labelText8;

  @NonNull
  public final TextView labelText9;

  @NonNull
  public final IconFontView arrowIcon;

  @NonNull
  public final TextView footerText1;

  @NonNull
  public final TextView footerText2;

  /**
   * Parameters follow the same order as the lookups in bind, which passes each found view straight
   * through.
   */
  public OrderDetailBinding(@NonNull CardView rootView, @NonNull ImageView thumbnailImage,
      @NonNull IconFontView iconView, @NonNull RelativeLayout detailLayout,
      @NonNull TextView nameText, @NonNull TextView priceText, @NonNull TextView quantityText,
      @NonNull TextView totalText, @NonNull TextView labelText1, @NonNull TextView labelText2,
      @NonNull TextView labelText3, @NonNull TextView labelText4, @NonNull TextView labelText5,
      @NonNull TextView labelText6, @NonNull TextView labelText7, @NonNull TextView labelText8,
      @NonNull TextView labelText9, @NonNull IconFontView arrowIcon, @NonNull TextView footerText1,
      @NonNull TextView footerText2) {
    this.rootView = rootView;
    this.thumbnailImage = thumbnailImage;
    this.iconView = iconView;
    this.detailLayout = detailLayout;
    this.nameText = nameText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.totalText = totalText;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.labelText6 = labelText6;
    this.labelText7 = labelText7;
    this.labelText8 = labelText8;
    this.labelText9 = labelText9;
    this.arrowIcon = arrowIcon;
    this.footerText1 = footerText1;
    this.footerText2 = footerText2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the card detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout parameters here; attaching is done by addView below,
    // so the same bind path serves both cases and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With nineteen child lookups, a layout lacking several of these ids still reports just one;
    // once that one is present, the next run reports the next missing id.
    missingId: {
      id = R.id.thumbnailImage;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.iconView;
      IconFontView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.detailLayout;
      // findChildViewById is generic, so the declared type sets what the view is cast to; a view
      // with this id that is not a RelativeLayout gives a ClassCastException rather than the
      // missing-view error.
      RelativeLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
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

      id = R.id.quantityText;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.labelText1;
      TextView labelText1 = ViewBindings.findChildViewById(rootView, id);
      if (labelText1 == null) {
        break missingId;
      }

      id = R.id.labelText2;
      TextView labelText2 = ViewBindings.findChildViewById(rootView, id);
      if (labelText2 == null) {
        break missingId;
      }

      id = R.id.labelText3;
      TextView labelText3 = ViewBindings.findChildViewById(rootView, id);
      if (labelText3 == null) {
        break missingId;
      }

      id = R.id.labelText4;
      TextView labelText4 = ViewBindings.findChildViewById(rootView, id);
      if (labelText4 == null) {
        break missingId;
      }

      id = R.id.labelText5;
      TextView labelText5 = ViewBindings.findChildViewById(rootView, id);
      if (labelText5 == null) {
        break missingId;
      }

      id = R.id.labelText6;
      TextView labelText6 = ViewBindings.findChildViewById(rootView, id);
      if (labelText6 == null) {
        break missingId;
      }

      id = R.id.labelText7;
      TextView labelText7 = ViewBindings.findChildViewById(rootView, id);
      if (labelText7 == null) {
        break missingId;
      }

      id = R.id.labelText8;
      TextView labelText8 = ViewBindings.findChildViewById(rootView, id);
      if (labelText8 == null) {
        break missingId;
      }

      id = R.id.labelText9;
      TextView labelText9 = ViewBindings.findChildViewById(rootView, id);
      if (labelText9 == null) {
        break missingId;
      }

      // arrowIcon is looked up after all nine labels, so a missing label is reported before a
      // missing arrow.
      id = R.id.arrowIcon;
      IconFontView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.footerText1;
      TextView footerText1 = ViewBindings.findChildViewById(rootView, id);
      if (footerText1 == null) {
        break missingId;
      }

      id = R.id.footerText2;
      TextView footerText2 = ViewBindings.findChildViewById(rootView, id);
      if (footerText2 == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a non-CardView root shows up as
      // ClassCastException only when all ids exist.
      return new OrderDetailBinding((CardView) rootView, thumbnailImage, iconView, detailLayout,
          nameText, priceText, quantityText, totalText, labelText1, labelText2, labelText3,
          labelText4, labelText5, labelText6, labelText7, labelText8, labelText9, arrowIcon,
          footerText1, footerText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException even though nothing was dereferenced;
    // code catching it must use that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
