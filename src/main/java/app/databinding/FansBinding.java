/*
 * Wraps the fans layout, whose root is itself the refresh container, and finds the list and
 * load-more footer inside it. inflate always defers to bind, which throws naming the first absent
 * child.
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

/**
 * Binding of R.layout.fans: the fans list inside a SmartRefreshLayout with a load-more footer.
 */
public final class FansBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * Always the same instance as rootView.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFans;

  @NonNull
  public final ClassicsFooter refreshCf;

  public FansBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvFans,
      @NonNull ClassicsFooter refreshCf) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvFans = rvFans;
    this.refreshCf = refreshCf;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the refresh root itself; the parent only lends layout
    // params until addView runs, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast is the first step inside the block, so a root that is not a SmartRefreshLayout
      // throws ClassCastException before any child lookup.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // Lookup order decides the error: if rv_fans is absent the message names it and refresh_cf
      // is not searched.
      id = R.id.rv_fans;
      RecyclerView rvFans = ViewBindings.findChildViewById(rootView, id);
      if (rvFans == null) {
        break missingId;
      }

      id = R.id.refresh_cf;
      ClassicsFooter refreshCf = ViewBindings.findChildViewById(rootView, id);
      if (refreshCf == null) {
        break missingId;
      }

      return new FansBinding(refreshLayout, refreshLayout, rvFans, refreshCf);
    }
    // Reached only by a break, when id still holds the id of the view that was not found;
    // getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
