/*
 * Binds a FrameLayout root to an ImageView, a ClassicsFooter, a SmartRefreshLayout and a
 * RecyclerView found within it. inflate creates the tree and forwards it to bind, which searches
 * the four ids in order. bind stops at the first id it cannot find and throws with that id's
 * resource name; otherwise it builds an instance with every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding5 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView list;

  public RefreshListBinding5(@NonNull FrameLayout rootView, @NonNull ImageView emptyIcon,
      @NonNull ClassicsFooter footer, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
    this.footer = footer;
    this.refreshLayout = refreshLayout;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding5 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492995, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding5 bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the code after this block knows which view was missing.
    // For example, a null refreshLayout leaves id at its value, and list is never looked up.
    missingId: {
      id = 2131296662;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = 2131297125;
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = 2131297133;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131297258;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here.
      return new RefreshListBinding5((FrameLayout) rootView, emptyIcon, footer, refreshLayout, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
