/*
 * Binds the item_edit_form layout, whose root must be a LinearLayout, to typed references for its
 * seven child views: a check view, two text inputs, an image, two icon views and a submit text.
 * Both inflate overloads create the layout detached, optionally add it to a parent, and then pass
 * the new root to bind. bind finds each child by id in a fixed order and either returns a complete
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.Fedup.R;
import com.jalvovik.core.widget.IconFontCheckView;
import com.jalvovik.core.widget.IconFontImageView;

public final class EditFormBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IconFontCheckView checkView;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final EditText secondInputEdit;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final IconFontImageView leftIcon;

  @NonNull
  public final IconFontImageView rightIcon;

  @NonNull
  public final TextView submitText;

  /**
   * Performs no checks; callers outside bind must supply views that really belong to this layout.
   */
  public EditFormBinding2(@NonNull LinearLayout rootView, @NonNull IconFontCheckView checkView,
      @NonNull EditText inputEdit, @NonNull EditText secondInputEdit, @NonNull ImageView iconImage,
      @NonNull IconFontImageView leftIcon, @NonNull IconFontImageView rightIcon,
      @NonNull TextView submitText) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.inputEdit = inputEdit;
    this.secondInputEdit = secondInputEdit;
    this.iconImage = iconImage;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. parent only supplies
    // the layout params for the root, and attaching is done separately below, so the returned view
    // is the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.item_edit_form, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws.
      parent.addView(root);
    }
    // bind receives the fresh root, so its lookups can only match views from this inflation.
    return bind(root);
  }

  @NonNull
  public static EditFormBinding2 bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The first null lookup breaks out of this block, leaving id set to the resource that was not
    // found.
    missingId: {
      id = R.id.checkView;
      IconFontCheckView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.inputEdit;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.secondInputEdit;
      EditText secondInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (secondInputEdit == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      IconFontImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      IconFontImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.submitText;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      // The cast runs only after all seven children were found. A layout whose root is not a
      // LinearLayout therefore fails here with a ClassCastException rather than with a
      // missing-view message.
      return new EditFormBinding2((LinearLayout) rootView, checkView, inputEdit, secondInputEdit,
          iconImage, leftIcon, rightIcon, submitText);
    }
    // Only the first missing id in lookup order is named, even if later ones are absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
