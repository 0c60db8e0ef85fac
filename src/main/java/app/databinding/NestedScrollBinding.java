/*
 * Holds typed references to the layout_nested_scroll layout: a NestedScrollView root wrapping an
 * IconFontCheckView and two TextViews. The inflate overloads build the layout and forward its root
 * to bind. bind looks up checkIcon, contentText and messageText in that order, then returns a
 * binding. If any of the three is missing, it throws naming the first one not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.jalvovik.Fedup.R;
import com.jalvovik.core.widget.IconFontCheckView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NestedScrollBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final IconFontCheckView checkIcon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView messageText;

  /**
   * contentText and messageText are both TextView and keep their order here and in bind's call;
   * swapping them would compile and misassign views.
   */
  public NestedScrollBinding(@NonNull NestedScrollView rootView,
      @NonNull IconFontCheckView checkIcon, @NonNull TextView contentText,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.contentText = contentText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NestedScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NestedScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params and returns the
    // scroll view itself, which bind casts. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_nested_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedScrollBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.checkIcon;
      IconFontCheckView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast runs only after all three children are found. A root that is not a
      // NestedScrollView therefore fails with ClassCastException, not with a missing-id error.
      return new NestedScrollBinding((NestedScrollView) rootView, checkIcon, contentText,
          messageText);
    }
    // If checkIcon is present but contentText is not, id still holds R.id.contentText. The message
    // then gives its full resource name, and messageText is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
