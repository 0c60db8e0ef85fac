/*
 * Holds typed references to the item_shapeable_image layout: a RelativeLayout root containing a
 * ShapeableImageView and a TextView. The inflate overloads build the layout and pass its root to
 * bind. bind finds headImage and then typeText. It returns the binding only when both exist, and
 * otherwise throws naming the first missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvovik.Fedup.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShapeableImageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView headImage;

  @NonNull
  public final TextView typeText;

  public ShapeableImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView headImage, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShapeableImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShapeableImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout params and still
    // returns this layout's root for bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shapeable_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShapeableImageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.headImage;
      // If headImage is absent the block exits here with id still set to R.id.headImage, so
      // typeText is never looked up.
      ShapeableImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ShapeableImageBinding((RelativeLayout) rootView, headImage, typeText);
    }
    // getResourceName gives the full "package:id/name" form of whichever id failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
