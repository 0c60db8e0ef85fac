/*
 * Holds typed references to the item_type_text layout: a LinearLayout root holding two ImageViews
 * and a TypeTextView. The root also serves as showLayout. The inflate overloads build the layout
 * and pass its root to bind. bind looks up headImage, nameImage and typeText, casts the root for
 * showLayout, and returns the binding or throws naming the first missing id. showLayout and
 * getRoot() therefore return the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.widget.TypeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TypeTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView nameImage;

  @NonNull
  public final LinearLayout showLayout;

  @NonNull
  public final TypeTextView typeText;

  /**
   * headImage and nameImage are both ImageView, and rootView and showLayout are both LinearLayout.
   * The call in bind passes the root for both LinearLayout parameters.
   */
  public TypeTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView headImage,
      @NonNull ImageView nameImage, @NonNull LinearLayout showLayout,
      @NonNull TypeTextView typeText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.nameImage = nameImage;
    this.showLayout = showLayout;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TypeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TypeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but without attaching keeps the parent's layout params and returns the
    // root LinearLayout that bind casts. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_type_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TypeTextBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.nameImage;
      ImageView nameImage = ViewBindings.findChildViewById(rootView, id);
      if (nameImage == null) {
        break missingId;
      }

      // The root layout itself serves as showLayout.
      LinearLayout showLayout = (LinearLayout) rootView;

      id = R.id.typeText;
      TypeTextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      return new TypeTextBinding((LinearLayout) rootView, headImage, nameImage, showLayout,
          typeText);
    }
    // Only the three looked-up ids can appear here, since showLayout never sets id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
