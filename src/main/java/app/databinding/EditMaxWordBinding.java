/*
 * Holds typed references to the views of the layout_edit_has_max_word layout: a LinearLayout root,
 * an EditMaxWordText, an inner LinearLayout and a TextView. Either inflate overload builds the
 * layout and passes its root to bind, which finds the three children by id and returns the
 * binding, or throws with the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.attachment.view.widget.EditMaxWordText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditMaxWordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final EditMaxWordText editText;

  @NonNull
  public final TextView countText;

  /**
   * Parameters follow the lookup order in bind, not the field order; rootView and contentLayout
   * are both LinearLayout, so swapping them still compiles but binds the wrong views.
   */
  public EditMaxWordBinding(@NonNull LinearLayout rootView, @NonNull EditMaxWordText editText,
      @NonNull LinearLayout contentLayout, @NonNull TextView countText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.editText = editText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditMaxWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditMaxWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params while still
    // returning the layout's own root; attaching here would return parent instead, and bind would
    // search that. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_edit_has_max_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditMaxWordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.editText;
      EditMaxWordText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new EditMaxWordBinding((LinearLayout) rootView, editText, contentLayout, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
