/*
 * Binds the ID-card attachment editor: a tips view, two matching photo slots and a length-limited
 * text field. Each slot has an image, a plain overlay View, an UploadStateView and an icon
 * TextView. inflate delegates to bind, which finds all ten children in order and throws a
 * NullPointerException naming the first ID it cannot find. The instance only holds these
 * references; upload state, images and text are driven by the code that owns the binding.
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

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.attachment.view.widget.AttachTipsView;
import com.jalvovik.Fedup.attachment.view.widget.EditMaxWordText;
import com.jalvovik.Fedup.attachment.view.widget.UploadStateView;

/**
 * Binding for attachment_edit: the ID card page with its tips, the front and back slots (image,
 * cover, upload state and delete icon each) and the remark field.
 */
public final class AttachmentEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AttachTipsView attachTips;

  @NonNull
  public final ImageView imageFirst;

  /**
   * Typed as a bare View, so any view class carrying view_first passes the lookup; only its
   * presence is required.
   */
  @NonNull
  public final View viewFirst;

  @NonNull
  public final UploadStateView uploadFirst;

  @NonNull
  public final TextView iconLeft;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final UploadStateView uploadSecond;

  /**
   * Mirrors iconLeft for the second slot; the two icon IDs are camelCase while the other IDs use
   * underscores, so the layout must use exactly these spellings.
   */
  @NonNull
  public final TextView iconRight;

  @NonNull
  public final EditMaxWordText editText;

  public AttachmentEditBinding(@NonNull LinearLayout rootView,
      @NonNull AttachTipsView attachTips,
      @NonNull ImageView imageFirst,
      @NonNull View viewFirst,
      @NonNull UploadStateView uploadFirst,
      @NonNull TextView iconLeft,
      @NonNull ImageView imageSecond,
      @NonNull View viewSecond,
      @NonNull UploadStateView uploadSecond,
      @NonNull TextView iconRight,
      @NonNull EditMaxWordText editText) {
    this.rootView = rootView;
    this.attachTips = attachTips;
    this.imageFirst = imageFirst;
    this.viewFirst = viewFirst;
    this.uploadFirst = uploadFirst;
    this.iconLeft = iconLeft;
    this.imageSecond = imageSecond;
    this.viewSecond = viewSecond;
    this.uploadSecond = uploadSecond;
    this.iconRight = iconRight;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the LinearLayout root itself reaches bind; attaching
    // afterwards gives the same placement.
    View root = inflater.inflate(R.layout.attachment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tips, then the first slot (image, overlay, upload state, icon), then the second
    // slot in the same order, then the text field. For example, if upload_second is missing, the
    // first six views were found, id is R.id.upload_second, and iconRight and edit_text are not
    // checked.
    missingId: {
      id = R.id.attach_tips;
      AttachTipsView attachTips = ViewBindings.findChildViewById(rootView, id);
      if (attachTips == null) {
        break missingId;
      }

      id = R.id.image_first;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.view_first;
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      id = R.id.upload_first;
      UploadStateView uploadFirst = ViewBindings.findChildViewById(rootView, id);
      if (uploadFirst == null) {
        break missingId;
      }

      id = R.id.iconLeft;
      TextView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.image_second;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.view_second;
      View viewSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewSecond == null) {
        break missingId;
      }

      id = R.id.upload_second;
      UploadStateView uploadSecond = ViewBindings.findChildViewById(rootView, id);
      if (uploadSecond == null) {
        break missingId;
      }

      id = R.id.iconRight;
      TextView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.edit_text;
      // EditMaxWordText is a project widget; its word limit is set by that class or the layout,
      // not here.
      EditMaxWordText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Every argument has passed its null check, and the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new AttachmentEditBinding((LinearLayout) rootView, attachTips, imageFirst, viewFirst, uploadFirst, iconLeft, imageSecond, viewSecond, uploadSecond, iconRight, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
