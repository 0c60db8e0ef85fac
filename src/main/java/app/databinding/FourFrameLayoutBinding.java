/*
 * Holds typed references to a LinearLayout root and the three FrameLayouts and one TextView inside
 * it, so callers reach these views without repeated lookups. Either inflate overload builds the
 * view tree from one fixed layout resource and hands its root to bind. bind looks up each child by
 * ID in a fixed order and builds the binding only if all four are found. The first missing child
 * stops the lookup and becomes a NullPointerException carrying that ID's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FourFrameLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final FrameLayout frame3;

  @NonNull
  public final TextView tvFrameLabel;

  public FourFrameLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame1,
      @NonNull FrameLayout frame2, @NonNull FrameLayout frame3, @NonNull TextView tvFrameLabel) {
    this.rootView = rootView;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.tvFrameLabel = tvFrameLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FourFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FourFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while parent can still supply layout
    // params. The returned view is the layout's own root, not parent, which is what bind needs.
    // Attaching, when asked, is done by hand below.
    View root = inflater.inflate(2131492982, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null even though it is marked nullable, or
      // this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FourFrameLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, with id
    // still holding the ID that failed. Only the return inside the block skips that path.
    missingId: {
      id = 2131296852;
      FrameLayout frame1 = ViewBindings.findChildViewById(rootView, id);
      if (frame1 == null) {
        break missingId;
      }

      id = 2131296859;
      FrameLayout frame2 = ViewBindings.findChildViewById(rootView, id);
      if (frame2 == null) {
        break missingId;
      }

      id = 2131296860;
      FrameLayout frame3 = ViewBindings.findChildViewById(rootView, id);
      if (frame3 == null) {
        break missingId;
      }

      id = 2131297591;
      TextView tvFrameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFrameLabel == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. A root of another type fails here with a
      // ClassCastException, not the missing-view error.
      return new FourFrameLayoutBinding((LinearLayout) rootView, frame1, frame2, frame3,
          tvFrameLabel);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
