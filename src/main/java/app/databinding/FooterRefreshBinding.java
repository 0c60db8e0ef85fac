/*
 * Wraps a layout whose root is the refresh container and finds its list and footer. Both inflate
 * overloads go through bind, which casts the root first and then requires each child in turn.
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

import app.R;

/**
 * Binds R.layout.fragment_recommend: a SmartRefreshLayout root holding a list and a footer.
 * rootView and refreshRoot are the same object.
 */
public final class FooterRefreshBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ClassicsFooter refreshCf;

  public FooterRefreshBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshRoot, @NonNull RecyclerView recyclerView,
      @NonNull ClassicsFooter refreshCf) {
    this.rootView = rootView;
    this.refreshRoot = refreshRoot;
    this.recyclerView = recyclerView;
    this.refreshCf = refreshCf;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below so that this call returns the layout's root rather
    // than the parent; addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterRefreshBinding bind(@NonNull View rootView) {
    // Cast before the labeled block, so a wrong root type throws ClassCastException even when
    // children are missing.
    SmartRefreshLayout refreshRoot = (SmartRefreshLayout) rootView;
    int id;
    missingId: {
      // Ids are assigned before each lookup so a break leaves id pointing at the absent view;
      // recycler_view is checked before refresh_cf.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_cf;
      ClassicsFooter refreshCf = ViewBindings.findChildViewById(rootView, id);
      if (refreshCf == null) {
        break missingId;
      }

      return new FooterRefreshBinding(refreshRoot, refreshRoot, recyclerView, refreshCf);
    }
    // getResourceName turns the int id into its package:type/entry name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
