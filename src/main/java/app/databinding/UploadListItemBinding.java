/*
 * Binds a LinearLayout root holding an IconFontView, a plain divider View, two TextViews and seven
 * UploadInfoItemView children. inflate creates the tree from the layout resource. bind finds all
 * eleven children by id in field order, stops at the first one absent and names it in a
 * NullPointerException. The seven item views are separate fields rather than a collection, so code
 * that fills them addresses each one by name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.Fedup.attachment.view.widget.UploadInfoItemView;
import com.jalvovik.core.widget.IconFontView;

public final class UploadListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IconFontView iconView;

  /**
   * Declared as View, so whatever class the layout uses under this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * First of seven fixed item slots; their numbering follows the order in which bind looks them
   * up.
   */
  @NonNull
  public final UploadInfoItemView uploadItem1;

  @NonNull
  public final UploadInfoItemView uploadItem2;

  @NonNull
  public final UploadInfoItemView uploadItem3;

  @NonNull
  public final UploadInfoItemView uploadItem4;

  @NonNull
  public final UploadInfoItemView uploadItem5;

  @NonNull
  public final UploadInfoItemView uploadItem6;

  @NonNull
  public final UploadInfoItemView uploadItem7;

  /**
   * Assigns each argument unchanged; the seven item views keep the order in which they are passed.
   */
  public UploadListItemBinding(@NonNull LinearLayout rootView, @NonNull IconFontView iconView,
      @NonNull View divider, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull UploadInfoItemView uploadItem1, @NonNull UploadInfoItemView uploadItem2,
      @NonNull UploadInfoItemView uploadItem3, @NonNull UploadInfoItemView uploadItem4,
      @NonNull UploadInfoItemView uploadItem5, @NonNull UploadInfoItemView uploadItem6,
      @NonNull UploadInfoItemView uploadItem7) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.uploadItem1 = uploadItem1;
    this.uploadItem2 = uploadItem2;
    this.uploadItem3 = uploadItem3;
    this.uploadItem4 = uploadItem4;
    this.uploadItem5 = uploadItem5;
    this.uploadItem6 = uploadItem6;
    this.uploadItem7 = uploadItem7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static UploadListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value. The requested attach happens
    // through addView, which requires a non-null parent.
    View root = inflater.inflate(2131493147, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs eleven lookups, each a search below rootView; a null from any of them ends the block
   * with id still set to that view's id.
   */
  @NonNull
  public static UploadListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = 2131296711;
      IconFontView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131296820;
      // Only the View type applies here, unlike the typed lookups around it.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131297592;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297739;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131297851;
      // Assigning to UploadInfoItemView casts the result, so a different view class under this id
      // raises ClassCastException rather than the missing-view error.
      UploadInfoItemView uploadItem1 = ViewBindings.findChildViewById(rootView, id);
      if (uploadItem1 == null) {
        break missingId;
      }

      id = 2131297859;
      UploadInfoItemView uploadItem2 = ViewBindings.findChildViewById(rootView, id);
      if (uploadItem2 == null) {
        break missingId;
      }

      id = 2131297860;
      UploadInfoItemView uploadItem3 = ViewBindings.findChildViewById(rootView, id);
      if (uploadItem3 == null) {
        break missingId;
      }

      id = 2131297862;
      UploadInfoItemView uploadItem4 = ViewBindings.findChildViewById(rootView, id);
      if (uploadItem4 == null) {
        break missingId;
      }

      id = 2131297863;
      UploadInfoItemView uploadItem5 = ViewBindings.findChildViewById(rootView, id);
      if (uploadItem5 == null) {
        break missingId;
      }

      id = 2131297864;
      UploadInfoItemView uploadItem6 = ViewBindings.findChildViewById(rootView, id);
      if (uploadItem6 == null) {
        break missingId;
      }

      id = 2131297865;
      UploadInfoItemView uploadItem7 = ViewBindings.findChildViewById(rootView, id);
      if (uploadItem7 == null) {
        break missingId;
      }

      // Reached only after all eleven views are non-null; the cast to LinearLayout happens last.
      return new UploadListItemBinding((LinearLayout) rootView, iconView, divider, titleText,
          subtitleText, uploadItem1, uploadItem2, uploadItem3, uploadItem4, uploadItem5, uploadItem6,
          uploadItem7);
    }
    // id holds the id whose lookup returned null, and getResourceName turns it into the resource
    // name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
