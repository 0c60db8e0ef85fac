/*
 * Binds a layout whose root is a SmartRefreshLayout holding a ClassicsFooter and a RecyclerView.
 * bind treats the root itself as the refresh layout, then looks up the footer and the list by ID.
 * The binding is built only if both are found. Otherwise a NullPointerException names the first
 * missing ID. inflate builds the tree from a fixed layout resource and goes through bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshLayoutBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * Same object as rootView; bind fills both from the root view.
   */
  @NonNull
  public final SmartRefreshLayout RefreshLayout;

  @NonNull
  public final ClassicsFooter classicsFooter;

  @NonNull
  public final RecyclerView recyclerView;

  public RefreshLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout RefreshLayout, @NonNull ClassicsFooter classicsFooter,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.RefreshLayout = RefreshLayout;
    this.classicsFooter = classicsFooter;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the SmartRefreshLayout root itself, which bind needs to
    // cast. Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(2131493057, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message
    int id;
    missingId: {
      // The cast runs before the lookups. A root that is not a SmartRefreshLayout throws a
      // ClassCastException before any child is checked.
      SmartRefreshLayout RefreshLayout = (SmartRefreshLayout) rootView;

      // The footer is looked up before the list. If both are missing, the message names the
      // footer's ID.
      id = 2131297125;
      ClassicsFooter classicsFooter = ViewBindings.findChildViewById(rootView, id);
      if (classicsFooter == null) {
        break missingId;
      }

      id = 2131297217;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both the RefreshLayout field and rootView receive the root, so they are the same object in
      // the built binding.
      return new RefreshLayoutBinding((SmartRefreshLayout) rootView, RefreshLayout, classicsFooter,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
