/*
 * Binds the refresh_recycler layout, where a SmartRefreshLayout root contains a RecyclerView. bind
 * casts the root, finds the one child by id, and throws NullPointerException with the id's
 * resource name if the child is absent. The inflate overloads inflate detached and delegate to
 * bind.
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

import com.jalvovik.Fedup.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshRecyclerBinding3 implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * Refers to the same view as rootView, since both come from the root passed to bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshroot;

  @NonNull
  public final RecyclerView rlvIntegral;

  public RefreshRecyclerBinding3(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshroot, @NonNull RecyclerView rlvIntegral) {
    this.rootView = rootView;
    this.refreshroot = refreshroot;
    this.rlvIntegral = rlvIntegral;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshRecyclerBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshRecyclerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refresh_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshRecyclerBinding3 bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root that is not a SmartRefreshLayout fails with
    // ClassCastException before any child is searched.
    SmartRefreshLayout refreshroot = (SmartRefreshLayout) rootView;
    int id = R.id.rlv_integral;
    RecyclerView rlvIntegral = ViewBindings.findChildViewById(rootView, id);
    // With only one child there is no labelled block, and the missing-view message is built
    // inline.
    if (rlvIntegral == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new RefreshRecyclerBinding3((SmartRefreshLayout) rootView, refreshroot, rlvIntegral);
  }
}
