/*
 * Wraps the edit_input layout, whose LinearLayout root holds an EditText, a ContainsEmojiEditText,
 * two IconFontImageViews and two TextViews. inflate turns the layout resource into views and hands
 * the root to bind. bind finds each child by id in a fixed order and builds the binding, or throws
 * if any child is absent. The fields are final, so a binding stays tied to the one view tree it
 * was bound to.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.R;

import com.jalvovik.core.widget.ContainsEmojiEditText;
import com.jalvovik.core.widget.IconFontImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etTitlePrompt;

  @NonNull
  public final ContainsEmojiEditText propertyInput;

  @NonNull
  public final IconFontImageView qrCodeView;

  @NonNull
  public final IconFontImageView rightIcon;

  @NonNull
  public final TextView tvPropLeftHint;

  @NonNull
  public final TextView tvPropRightTitle;

  /**
   * Stores the views without checking them; bind is the path that guarantees they are non-null.
   */
  public EditInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etTitlePrompt,
      @NonNull ContainsEmojiEditText propertyInput, @NonNull IconFontImageView qrCodeView,
      @NonNull IconFontImageView rightIcon, @NonNull TextView tvPropLeftHint,
      @NonNull TextView tvPropRightTitle) {
    this.rootView = rootView;
    this.etTitlePrompt = etTitlePrompt;
    this.propertyInput = propertyInput;
    this.qrCodeView = qrCodeView;
    this.rightIcon = rightIcon;
    this.tvPropLeftHint = tvPropLeftHint;
    this.tvPropRightTitle = tvPropRightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build fitting layout params. The view is attached solely by the
    // addView call below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.edit_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditInputBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.et_title_prompt;
      // findChildViewById searches below rootView and skips rootView itself, so an id set on the
      // root would not be found here.
      EditText etTitlePrompt = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etTitlePrompt == null) {
        break missingId;
      }

      id = R.id.propertyInput;
      // A view that carries propertyInput's id but has another class fails with ClassCastException
      // at this cast, not with the missing-view message.
      ContainsEmojiEditText propertyInput = (ContainsEmojiEditText) ViewBindings.findChildViewById(rootView, id);
      if (propertyInput == null) {
        break missingId;
      }

      id = R.id.qr_code_view;
      IconFontImageView qrCodeView = (IconFontImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrCodeView == null) {
        break missingId;
      }

      id = R.id.right_icon;
      IconFontImageView rightIcon = (IconFontImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.tv_prop_left_hint;
      TextView tvPropLeftHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPropLeftHint == null) {
        break missingId;
      }

      id = R.id.tv_prop_right_title;
      TextView tvPropRightTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPropRightTitle == null) {
        break missingId;
      }

      return new EditInputBinding((LinearLayout) rootView, etTitlePrompt, propertyInput, qrCodeView,
          rightIcon, tvPropLeftHint, tvPropRightTitle);
    }
    // When the block is left, id still holds the failed lookup. For example, if right_icon is
    // absent, id is R.id.right_icon, and getResourceName turns it into the full package:type/entry
    // name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
