/*
 * Binds the title_bar layout, whose LinearLayout root holds a single required TextView: inflate
 * builds the tree and bind finds and keeps that one view, throwing if it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvProRightTitle;

  public TitleBarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProRightTitle) {
    this.rootView = rootView;
    this.tvProRightTitle = tvProRightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached, and its layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // With only one view to find, the missing case is handled inline rather than through a
    // labelled block. The message has the same form as the other bindings' messages.
    int id = R.id.tv_pro_right_title;
    TextView tvProRightTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvProRightTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new TitleBarBinding((LinearLayout) rootView, tvProRightTitle);
  }
}
