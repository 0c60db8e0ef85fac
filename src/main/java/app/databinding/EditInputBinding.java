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

import d.N_2;
import d.P_2;
import z1.a_2;
import z1.b_2;

/**
 * Holds the views of the edit_input layout. bind requires a LinearLayout root and all six ids.
 */
public final class EditInputBinding implements a_2 {
  @N_2
  public final LinearLayout rootView;

  @N_2
  public final EditText etTitlePrompt;

  @N_2
  public final ContainsEmojiEditText propertyInput;

  @N_2
  public final IconFontImageView qrCodeView;

  @N_2
  public final IconFontImageView rightIcon;

  @N_2
  public final TextView tvPropLeftHint;

  @N_2
  public final TextView tvPropRightTitle;

  public EditInputBinding(@N_2 LinearLayout rootView, @N_2 EditText etTitlePrompt,
      @N_2 ContainsEmojiEditText propertyInput, @N_2 IconFontImageView qrCodeView,
      @N_2 IconFontImageView rightIcon, @N_2 TextView tvPropLeftHint,
      @N_2 TextView tvPropRightTitle) {
    this.rootView = rootView;
    this.etTitlePrompt = etTitlePrompt;
    this.propertyInput = propertyInput;
    this.qrCodeView = qrCodeView;
    this.rightIcon = rightIcon;
    this.tvPropLeftHint = tvPropLeftHint;
    this.tvPropRightTitle = tvPropRightTitle;
  }

  @Override
  @N_2
  public LinearLayout a() {
    return rootView;
  }

  @N_2
  public static EditInputBinding inflate(@N_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @N_2
  public static EditInputBinding inflate(@N_2 LayoutInflater inflater,
      @P_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.edit_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @N_2
  public static EditInputBinding bind(@N_2 View rootView) {
    // id always holds the view looked up last, so the error names the missing one.
    int id;
    // Lookups stop at the first missing id and later ids are never checked.
    missingId: {
      id = R.id.et_title_prompt;
      EditText etTitlePrompt = (EditText) b_2.a(rootView, id);
      if (etTitlePrompt == null) {
        break missingId;
      }

      id = R.id.propertyInput;
      // The cast throws ClassCastException if this id sits on a plain EditText rather than the
      // emoji-aware subclass.
      ContainsEmojiEditText propertyInput = (ContainsEmojiEditText) b_2.a(rootView, id);
      if (propertyInput == null) {
        break missingId;
      }

      id = R.id.qr_code_view;
      IconFontImageView qrCodeView = (IconFontImageView) b_2.a(rootView, id);
      if (qrCodeView == null) {
        break missingId;
      }

      id = R.id.right_icon;
      // qrCodeView and rightIcon share a type, as do the two text views. Swapping either pair of
      // ids goes unnoticed.
      IconFontImageView rightIcon = (IconFontImageView) b_2.a(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.tv_prop_left_hint;
      TextView tvPropLeftHint = (TextView) b_2.a(rootView, id);
      if (tvPropLeftHint == null) {
        break missingId;
      }

      id = R.id.tv_prop_right_title;
      TextView tvPropRightTitle = (TextView) b_2.a(rootView, id);
      if (tvPropRightTitle == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so missing views are reported first.
      return new EditInputBinding((LinearLayout) rootView, etTitlePrompt, propertyInput, qrCodeView,
          rightIcon, tvPropLeftHint, tvPropRightTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
