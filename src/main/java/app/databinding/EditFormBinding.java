/*
 * Wraps a LinearLayout form layout with two check views, five text inputs (one of them
 * emoji-aware), two icon images and six labels. inflate creates the tree from a layout resource
 * and always finishes through bind. bind resolves all fifteen children in a fixed order and either
 * returns a binding with every reference set or throws naming the first ID it could not find.
 * Callers read the public final fields directly; the binding keeps no other state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.core.widget.ContainsEmojiEditText;
import com.jalvovik.core.widget.IconFontCheckView;
import com.jalvovik.core.widget.IconFontImageView;

public final class EditFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IconFontCheckView checkA;

  @NonNull
  public final IconFontCheckView checkB;

  @NonNull
  public final EditText fieldA;

  @NonNull
  public final EditText fieldB;

  @NonNull
  public final EditText fieldC;

  @NonNull
  public final ContainsEmojiEditText emojiField;

  @NonNull
  public final EditText fieldD;

  @NonNull
  public final IconFontImageView iconA;

  @NonNull
  public final IconFontImageView iconB;

  @NonNull
  public final TextView labelA;

  @NonNull
  public final TextView labelB;

  @NonNull
  public final TextView labelC;

  @NonNull
  public final TextView labelD;

  @NonNull
  public final TextView labelE;

  @NonNull
  public final TextView labelF;

  public EditFormBinding(@NonNull LinearLayout rootView, @NonNull IconFontCheckView checkA,
      @NonNull IconFontCheckView checkB, @NonNull EditText fieldA, @NonNull EditText fieldB,
      @NonNull EditText fieldC, @NonNull ContainsEmojiEditText emojiField,
      @NonNull EditText fieldD, @NonNull IconFontImageView iconA, @NonNull IconFontImageView iconB,
      @NonNull TextView labelA, @NonNull TextView labelB, @NonNull TextView labelC,
      @NonNull TextView labelD, @NonNull TextView labelE, @NonNull TextView labelF) {
    this.rootView = rootView;
    this.checkA = checkA;
    this.checkB = checkB;
    this.fieldA = fieldA;
    this.fieldB = fieldB;
    this.fieldC = fieldC;
    this.emojiField = emojiField;
    this.fieldD = fieldD;
    this.iconA = iconA;
    this.iconB = iconB;
    this.labelA = labelA;
    this.labelB = labelB;
    this.labelC = labelC;
    this.labelD = labelD;
    this.labelE = labelE;
    this.labelF = labelF;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can compute layout params for the root. Attaching
    // stays false here and is done separately, so the returned View is the form's root rather than
    // the parent. A caller asking to attach must supply a non-null parent or addView throws.
    View root = inflater.inflate(2131492997, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFormBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // findChildViewById searches beneath the root, not the root itself, and returns null when
    // nothing matches. Each null breaks out of this block with id still set to that lookup's ID.
    missingId: {
      id = 2131296404;
      // The generic result is cast to the declared type on assignment. A view that exists under
      // this ID but is another class throws ClassCastException instead of being reported as
      // missing.
      IconFontCheckView checkA = ViewBindings.findChildViewById(rootView, id);
      if (checkA == null) {
        break missingId;
      }

      id = 2131296401;
      IconFontCheckView checkB = ViewBindings.findChildViewById(rootView, id);
      if (checkB == null) {
        break missingId;
      }

      id = 2131296516;
      EditText fieldA = ViewBindings.findChildViewById(rootView, id);
      if (fieldA == null) {
        break missingId;
      }

      id = 2131296522;
      EditText fieldB = ViewBindings.findChildViewById(rootView, id);
      if (fieldB == null) {
        break missingId;
      }

      id = 2131296523;
      EditText fieldC = ViewBindings.findChildViewById(rootView, id);
      if (fieldC == null) {
        break missingId;
      }

      id = 2131296524;
      // The emoji-aware input is the only field of its own widget type. Changing its tag in the
      // layout to a plain EditText would fail this cast even though the ID is still found.
      ContainsEmojiEditText emojiField = ViewBindings.findChildViewById(rootView, id);
      if (emojiField == null) {
        break missingId;
      }

      id = 2131296525;
      EditText fieldD = ViewBindings.findChildViewById(rootView, id);
      if (fieldD == null) {
        break missingId;
      }

      id = 2131296755;
      IconFontImageView iconA = ViewBindings.findChildViewById(rootView, id);
      if (iconA == null) {
        break missingId;
      }

      id = 2131296757;
      IconFontImageView iconB = ViewBindings.findChildViewById(rootView, id);
      if (iconB == null) {
        break missingId;
      }

      id = 2131297424;
      TextView labelA = ViewBindings.findChildViewById(rootView, id);
      if (labelA == null) {
        break missingId;
      }

      id = 2131297455;
      TextView labelB = ViewBindings.findChildViewById(rootView, id);
      if (labelB == null) {
        break missingId;
      }

      id = 2131297476;
      TextView labelC = ViewBindings.findChildViewById(rootView, id);
      if (labelC == null) {
        break missingId;
      }

      id = 2131297504;
      TextView labelD = ViewBindings.findChildViewById(rootView, id);
      if (labelD == null) {
        break missingId;
      }

      id = 2131297517;
      TextView labelE = ViewBindings.findChildViewById(rootView, id);
      if (labelE == null) {
        break missingId;
      }

      id = 2131297844;
      TextView labelF = ViewBindings.findChildViewById(rootView, id);
      if (labelF == null) {
        break missingId;
      }

      // The constructor arguments follow the field order, and the root cast assumes the layout's
      // top element is a LinearLayout.
      return new EditFormBinding((LinearLayout) rootView, checkA, checkB, fieldA, fieldB, fieldC,
          emojiField, fieldD, iconA, iconB, labelA, labelB, labelC, labelD, labelE, labelF);
    }
    // getResourceName turns the recorded ID into its package:type/entry name for the message. It
    // throws its own exception if the ID is not a resource of the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
