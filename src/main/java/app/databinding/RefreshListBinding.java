/*
 * Binds a LinearLayout-rooted list screen made of a clear-able edit field, a SmartRefreshLayout
 * with a ClassicsFooter, a RecyclerView and a text view. The inflate overloads inflate the layout
 * and pass its root to bind. bind resolves the five children by ID in a fixed order and throws,
 * naming the first missing child, before any instance exists, so every field of a returned binding
 * is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.Fedup.widget.EditClearView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding implements ViewBinding {
  /**
   * 根容器 — 线性布局
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditClearView searchField;

  /**
   * 底部加载
   */
  @NonNull
  public final ClassicsFooter footerView;

  /**
   * 下拉刷新容器
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * 列表容器
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView emptyText;

  public RefreshListBinding(@NonNull LinearLayout rootLayout,
      @NonNull EditClearView searchField, @NonNull ClassicsFooter footerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView itemList,
      @NonNull TextView emptyText) {
    this.rootLayout = rootLayout;
    this.searchField = searchField;
    this.footerView = footerView;
    this.refreshLayout = refreshLayout;
    this.itemList = itemList;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which is what bind searches; a
    // non-null parent only supplies layout params. addView does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(2131492977, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break names the child being sought. footerView is looked
    // up before refreshLayout; if the footer is absent, the message names the footer's ID and the
    // refresh layout, list and text view are never searched.
    missingId: {
      id = 2131296495;
      EditClearView searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = 2131297125;
      ClassicsFooter footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = 2131297130;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131297213;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = 2131297574;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new RefreshListBinding((LinearLayout) rootView, searchField, footerView,
          refreshLayout, itemList, emptyText);
    }
    // The exception message carries the resource name of the missing child's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
