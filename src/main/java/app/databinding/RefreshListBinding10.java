/*
 * Binds a layout whose root is itself a SmartRefreshLayout holding a ClassicsFooter and a
 * RecyclerView. inflate creates the layout detached, optionally attaches it, and passes the root
 * to bind. bind casts the root, then looks up the footer and the list by id, throwing with the
 * first id it cannot find.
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
 * SmartRefreshLayout刷新+RecyclerView列表布局绑定类
 * 布局根节点本身就是SmartRefreshLayout
 */
public final class RefreshListBinding10 implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  /**
   * This is the same object as rootView; bind passes the cast root for both fields.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final RecyclerView recyclerView;

  public RefreshListBinding10(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ClassicsFooter footer,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.footer = footer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding10 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding10 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding10 bind(@NonNull View rootView) {
    // 依次查找子视图，缺少任一视图时抛出带资源名的异常
    int id;
missingId: {
      // The cast runs before any id is assigned. A root that is not a SmartRefreshLayout therefore
      // throws ClassCastException rather than the missing-view exception.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // The footer and the list are found under ids whose names differ from the field names.
      // Renaming either id in the layout needs the same change here.
      id = R.id.adapter_2cover_tips;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.list_2cover_detail;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new RefreshListBinding10(refreshLayout, refreshLayout, footer, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
