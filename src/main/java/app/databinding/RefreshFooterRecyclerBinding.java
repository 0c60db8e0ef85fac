/*
 * Binds the refresh_footer_recycler layout, whose root is a SmartRefreshLayout holding a
 * ClassicsFooter and a RecyclerView. bind looks up the footer and the list by id and throws
 * NullPointerException naming the first one missing. inflate feeds bind a freshly inflated root.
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
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshFooterRecyclerBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final ClassicsFooter footer;

  /**
   * Same object as rootView: bind fills both fields from the one root view, so they are aliases.
   */
  @NonNull
  public final SmartRefreshLayout refreshroot;

  @NonNull
  public final RecyclerView rlvEvaluate;

  public RefreshFooterRecyclerBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ClassicsFooter footer, @NonNull SmartRefreshLayout refreshroot,
      @NonNull RecyclerView rlvEvaluate) {
    this.rootView = rootView;
    this.footer = footer;
    this.refreshroot = refreshroot;
    this.rlvEvaluate = rlvEvaluate;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshFooterRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshFooterRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the return value equal to the layout root.
    View root = inflater.inflate(R.layout.refresh_footer_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshFooterRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The footer is stored in a field named footer, although its id is rf_footerlayout.
      id = R.id.rf_footerlayout;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The root is cast here, between the two lookups, so a root that is not a SmartRefreshLayout
      // throws ClassCastException before the RecyclerView is looked up.
      SmartRefreshLayout refreshroot = (SmartRefreshLayout) rootView;
      id = R.id.rlv_evaluate;
      RecyclerView rlvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (rlvEvaluate == null) {
        break missingId;
      }
      return new RefreshFooterRecyclerBinding((SmartRefreshLayout) rootView, footer, refreshroot,
          rlvEvaluate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
