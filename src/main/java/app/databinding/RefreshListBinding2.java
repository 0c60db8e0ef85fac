/*
 * Binds a layout whose root is a SmartRefreshLayout with a header layout, a classic footer and a
 * list inside it. bind looks up the header and footer, casts the root to also serve as the inner
 * refresh layout, and then looks up the list. A missing child raises a NullPointerException naming
 * it. The inflate overloads inflate the layout unattached, add it to the parent when asked, and
 * delegate to bind.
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

/**
 * Binding for a layout whose root is a {@link SmartRefreshLayout} holding a {@link RecyclerView}.
 */
public final class RefreshListBinding2 implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ClassicsFooter footerView;

  /**
   * Refers to the same object as rootView. bind fills both from one cast of its argument.
   */
  @NonNull
  public final SmartRefreshLayout innerRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public RefreshListBinding2(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull ClassicsFooter footerView,
      @NonNull SmartRefreshLayout innerRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.footerView = footerView;
    this.innerRefreshLayout = innerRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the explicit addView below. The parent only contributes layout
    // params.
    View root = inflater.inflate(2131492934, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding2 bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break hands the failing id to the message. The cast
    // between lookups does not change id.
    missingId: {
      id = 2131296913;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131297125;
      ClassicsFooter footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The cast sits between the lookups. With the header and footer present, a root that is not
      // a SmartRefreshLayout throws ClassCastException here, before the missing-id check on
      // recyclerView is ever reached.
      SmartRefreshLayout innerRefreshLayout = (SmartRefreshLayout) rootView;

      id = 2131297246;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new RefreshListBinding2((SmartRefreshLayout) rootView, headerLayout, footerView,
          innerRefreshLayout, recyclerView);
    }
    // Reached only through a break. It names the missing child by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
