/*
 * Binds a layout whose FrameLayout root holds one required TextView, exposed as tvFrameLabel.
 * inflate builds the tree from one fixed layout resource and hands its root to bind. bind looks
 * the TextView up by ID and throws a NullPointerException naming that ID if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameTextLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvFrameLabel;

  public FrameTextLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView tvFrameLabel) {
    this.rootView = rootView;
    this.tvFrameLabel = tvFrameLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding by hand means bind receives the layout's own root
    // rather than parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(2131493114, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameTextLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message
    int id;
    // Only one lookup can fail here, so on the error path id always holds the TextView's ID.
    missingId: {
      id = 2131297591;
      TextView tvFrameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFrameLabel == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws a ClassCastException after the
      // TextView was already found.
      return new FrameTextLayoutBinding((FrameLayout) rootView, tvFrameLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
