/*
 * Binds the upload_form layout to a LinearLayout root. bind looks up eleven descendants by id in a
 * fixed order and builds the binding only if all of them are present. Otherwise it throws a
 * NullPointerException naming the first id that failed. Both inflate overloads delegate to bind,
 * so a binding made through them carries eleven non-null children plus the root. Seven of the
 * children share the UploadInfoItemView type, so keeping their positional order straight in the
 * constructor call matters most when editing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvovik.Fedup.attachment.view.widget.UploadInfoItemView;
import com.jalvovik.core.widget.IconFontView;

public final class UploadFormBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IconFontView backIcon;

  @NonNull
  public final UploadInfoItemView contactItem;

  @NonNull
  public final UploadInfoItemView documentItem;

  /**
   * Filled from the titleDivider id, not from an id named divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView hasUploadText;

  @NonNull
  public final UploadInfoItemView locationItem;

  @NonNull
  public final UploadInfoItemView otherItem;

  @NonNull
  public final UploadInfoItemView photoItem;

  @NonNull
  public final TextView reUploadText;

  @NonNull
  public final UploadInfoItemView uploadAudio;

  @NonNull
  public final UploadInfoItemView uploadVideo;

  /**
   * Seven UploadInfoItemView parameters follow each other. An order mistake here or in bind still
   * compiles, and could wire the photoItem field to the view with the contactItem id. The
   * parameter order also differs from the field order.
   */
  public UploadFormBinding2(@NonNull LinearLayout rootView, @NonNull IconFontView backIcon,
      @NonNull View divider, @NonNull TextView hasUploadText, @NonNull TextView reUploadText,
      @NonNull UploadInfoItemView contactItem, @NonNull UploadInfoItemView documentItem,
      @NonNull UploadInfoItemView locationItem, @NonNull UploadInfoItemView otherItem,
      @NonNull UploadInfoItemView photoItem, @NonNull UploadInfoItemView uploadAudio,
      @NonNull UploadInfoItemView uploadVideo) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.contactItem = contactItem;
    this.documentItem = documentItem;
    this.divider = divider;
    this.hasUploadText = hasUploadText;
    this.locationItem = locationItem;
    this.otherItem = otherItem;
    this.photoItem = photoItem;
    this.reUploadText = reUploadText;
    this.uploadAudio = uploadAudio;
    this.uploadVideo = uploadVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes yield no LayoutParams until the view is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadFormBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching is a separate addView afterwards, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.upload_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadFormBinding2 bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Each step sets id before searching, so a break leaves id on the child that failed. If
      // backIcon is present and titleDivider is missing, the message gives the titleDivider
      // resource name.
      id = R.id.backIcon;
      IconFontView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hasUploadText;
      TextView hasUploadText = ViewBindings.findChildViewById(rootView, id);
      if (hasUploadText == null) {
        break missingId;
      }

      id = R.id.reUploadText;
      TextView reUploadText = ViewBindings.findChildViewById(rootView, id);
      if (reUploadText == null) {
        break missingId;
      }

      id = R.id.contactItem;
      UploadInfoItemView contactItem = ViewBindings.findChildViewById(rootView, id);
      if (contactItem == null) {
        break missingId;
      }

      id = R.id.documentItem;
      UploadInfoItemView documentItem = ViewBindings.findChildViewById(rootView, id);
      if (documentItem == null) {
        break missingId;
      }

      id = R.id.locationItem;
      UploadInfoItemView locationItem = ViewBindings.findChildViewById(rootView, id);
      if (locationItem == null) {
        break missingId;
      }

      id = R.id.otherItem;
      UploadInfoItemView otherItem = ViewBindings.findChildViewById(rootView, id);
      if (otherItem == null) {
        break missingId;
      }

      id = R.id.photoItem;
      UploadInfoItemView photoItem = ViewBindings.findChildViewById(rootView, id);
      if (photoItem == null) {
        break missingId;
      }

      id = R.id.uploadAudio;
      UploadInfoItemView uploadAudio = ViewBindings.findChildViewById(rootView, id);
      if (uploadAudio == null) {
        break missingId;
      }

      id = R.id.uploadVideo;
      UploadInfoItemView uploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideo == null) {
        break missingId;
      }

      // All eleven lookups succeeded to reach here. The root cast throws ClassCastException if the
      // layout's top element is not a LinearLayout. The arguments follow the constructor's order,
      // not the field order.
      return new UploadFormBinding2((LinearLayout) rootView, backIcon, divider, hasUploadText,
          reUploadText, contactItem, documentItem, locationItem, otherItem, photoItem,
          uploadAudio, uploadVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
