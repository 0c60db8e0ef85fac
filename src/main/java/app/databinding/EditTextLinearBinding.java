/*
 * Holds the edit_text_linear layout's root LinearLayout with its two children, an EditMaxWordText
 * and a TextView, as final fields. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds the two children by id in order and throws NullPointerException naming the
 * first missing id.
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

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.attachment.view.widget.EditMaxWordText;

public final class EditTextLinearBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditMaxWordText edtUploadinfoedit;

  @NonNull
  public final TextView tvUploadinfoedit;

  public EditTextLinearBinding(@NonNull LinearLayout rootView,
      @NonNull EditMaxWordText edtUploadinfoedit, @NonNull TextView tvUploadinfoedit) {
    this.rootView = rootView;
    this.edtUploadinfoedit = edtUploadinfoedit;
    this.tvUploadinfoedit = tvUploadinfoedit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then attached by hand, so bind always receives the layout root. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_text_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextLinearBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt_uploadinfoedit;
      EditMaxWordText edtUploadinfoedit = ViewBindings.findChildViewById(rootView, id);
      if (edtUploadinfoedit == null) {
        break missingId;
      }
      id = R.id.tv_uploadinfoedit;
      TextView tvUploadinfoedit = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadinfoedit == null) {
        break missingId;
      }
      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type could raise ClassCastException.
      return new EditTextLinearBinding((LinearLayout) rootView, edtUploadinfoedit,
          tvUploadinfoedit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
