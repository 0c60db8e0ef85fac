/*
 * Binds a layout whose LinearLayout root contains a SmartRefreshLayout, a ClassicsFooter and two
 * RecyclerViews. inflate builds the tree, and bind resolves the four children in the order footer,
 * refresh layout, first list, second list, stopping at the first absent one. The resulting binding
 * keeps no state beyond these view references, which callers read as public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding9 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerTwo;

  public RefreshListBinding9(@NonNull LinearLayout rootView, @NonNull ClassicsFooter footer,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerOne,
      @NonNull RecyclerView recyclerTwo) {
    this.rootView = rootView;
    this.footer = footer;
    this.refreshLayout = refreshLayout;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding9 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding9 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params; addView then attaches the returned root
    // when requested.
    View root = inflater.inflate(2131492955, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding9 bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Example: if the footer and the refresh layout are found but the first RecyclerView is not,
    // id still holds the third value when the break fires. The fourth lookup is then skipped, and
    // the exception names that third id.
    missingId: {
      id = 2131297125;
      ClassicsFooter footer = (ClassicsFooter) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = 2131297127;
      // The lookup searches the whole subtree under rootView, so this view does not need to be a
      // direct child of the root.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131297222;
      RecyclerView recyclerOne = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerOne == null) {
        break missingId;
      }

      id = 2131297239;
      RecyclerView recyclerTwo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerTwo == null) {
        break missingId;
      }

      // All four children are non-null here, and the rootView cast is the last check that can
      // fail.
      return new RefreshListBinding9((LinearLayout) rootView, footer, refreshLayout, recyclerOne,
          recyclerTwo);
    }
    // Converts the failing id to its resource name for the message; this runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
