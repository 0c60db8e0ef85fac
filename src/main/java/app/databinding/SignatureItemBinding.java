/*
 * Binds the signature_item layout, a LinearLayout root with an image, a SignatureView, an
 * icon-font view and two texts. inflate creates the layout and delegates to bind, which looks the
 * five children up in that order and builds the binding only when all are present. Otherwise a
 * NullPointerException names the resource of the first id not found, so every field of a built
 * binding is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

import com.jalvovik.core.widget.IconFontView;
import com.jalvovik.core.widget.SignatureView;

public final class SignatureItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from R.id.signatureImageView; field and id names differ, so look up the id, not the
   * field name, when editing the layout.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SignatureView signatureView;

  /**
   * Filled from R.id.signatureIconView.
   */
  @NonNull
  public final IconFontView iconView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  public SignatureItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull SignatureView signatureView, @NonNull IconFontView iconView,
      @NonNull TextView textOne, @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.signatureView = signatureView;
    this.iconView = iconView;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.signature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookup order of image, signature view, icon, textOne and textTwo decides which id is
      // reported when several are absent.
      id = R.id.signatureImageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.signatureView;
      SignatureView signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      id = R.id.signatureIconView;
      IconFontView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.textOne;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // The root cast comes last, so a layout whose root is not a LinearLayout passes every child
      // check and then throws ClassCastException.
      return new SignatureItemBinding((LinearLayout) rootView, imageView, signatureView, iconView,
          textOne, textTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
