/*
 * Binds a list layout whose root is itself a SmartRefreshLayout holding a ClassicsFooter and a
 * RecyclerView. inflate loads the layout and hands the root to bind. bind casts the root first,
 * then looks up the footer and the list by id, and stores the root under both rootView and
 * refreshLayout so callers can reach it by either name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding8 implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final RecyclerView recyclerView;

  public RefreshListBinding8(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ClassicsFooter refreshFooter,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.refreshFooter = refreshFooter;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding8 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493079, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding8 bind(@NonNull View rootView) {
    // The root view is also exposed as the refresh layout
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
    // Because the root cast above runs before any lookup, a root of another class throws
    // ClassCastException before a missing child could be reported. The root could not be found by
    // id lookup anyway, since findChildViewById searches only beneath the view it is given.
    int id;
    missingId: {
      id = 2131297125;
      ClassicsFooter refreshFooter = (ClassicsFooter) ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = 2131297218;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The same root object is passed twice, so rootView and refreshLayout always refer to one
      // view.
      return new RefreshListBinding8(refreshLayout, refreshLayout, refreshFooter, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
