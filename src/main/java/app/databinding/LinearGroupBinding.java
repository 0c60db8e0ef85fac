/*
 * Binds a LinearLayout root to three nested LinearLayout children. inflate builds the root from a
 * fixed layout resource and defers to bind, which may also be called on a view inflated elsewhere.
 * bind resolves the three children in order and either returns the filled binding or throws a
 * NullPointerException naming the first missing child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinearGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  public LinearGroupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params because attachToRoot is false; attaching happens, if
    // requested, through addView below.
    View root = inflater.inflate(2131493091, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearGroupBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      id = 2131296840;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131296846;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131296858;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      return new LinearGroupBinding((LinearLayout) rootView, firstLayout, secondLayout, thirdLayout);
    }
    // Reached only when a lookup broke out of the labeled block. For example, if the first layout
    // exists but the second does not, id holds the second layout's id and the third is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
