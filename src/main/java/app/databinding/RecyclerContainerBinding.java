/*
 * Holds typed references to the layout_recycler_and_empty_list layout: a FrameLayout root with two
 * ImageViews, a LinearLayout, a FrameLayout, a RelativeLayout, a RecyclerView and a TextView.
 * Either inflate overload creates the layout and passes its root to bind. bind resolves the seven
 * ids in a fixed order and returns the binding or throws naming the first missing id. Both
 * rootView and frameLayout are FrameLayouts, taken from separate sources: the root is the inflated
 * view and frameLayout comes from an id lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerContainerBinding implements ViewBinding {
  /**
   * Comes from casting the view passed to bind, not from an id lookup, unlike frameLayout below.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final TextView listEmpty;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout recyclerAll;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameters follow bind's lookup order rather than field order. imageBottom and imageTop are
   * both ImageView, and rootView and frameLayout are both FrameLayout. Swapping either pair still
   * compiles but binds the wrong views.
   */
  public RecyclerContainerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageBottom, @NonNull ImageView imageTop,
      @NonNull LinearLayout llContainer, @NonNull FrameLayout frameLayout,
      @NonNull RelativeLayout recyclerAll, @NonNull RecyclerView recyclerView,
      @NonNull TextView listEmpty) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageBottom = imageBottom;
    this.imageTop = imageTop;
    this.listEmpty = listEmpty;
    this.llContainer = llContainer;
    this.recyclerAll = recyclerAll;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching applies the parent's layout params but returns this
    // layout's root, which bind needs; attaching would return parent instead. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_recycler_and_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Several ids here are snake_case (image_bottom, image_top, ll_container, recycler_all)
      // while their fields are camelCase. When renaming ids in the layout, the R.id references
      // must match the layout, not the field names.
      id = R.id.image_bottom;
      ImageView imageBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageBottom == null) {
        break missingId;
      }

      id = R.id.image_top;
      ImageView imageTop = ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.recycler_all;
      RelativeLayout recyclerAll = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.listEmpty;
      TextView listEmpty = ViewBindings.findChildViewById(rootView, id);
      if (listEmpty == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new RecyclerContainerBinding((FrameLayout) rootView, imageBottom, imageTop,
          llContainer, frameLayout, recyclerAll, recyclerView, listEmpty);
    }
    // id holds the id of the failed lookup, for example R.id.recycler_all when that view is
    // absent. getResourceName renders it as "package:id/recycler_all".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
