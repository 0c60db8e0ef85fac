package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import d.N_2;
import d.P_2;
import z1.a_2;
import z1.b_2;

/**
 * Binds a SmartRefreshLayout root with a required footer and list. rootView and refreshLayout
 * always refer to the same object.
 */
public final class RefreshListBinding8 implements a_2 {
  @N_2
  public final SmartRefreshLayout rootView;

  @N_2
  public final SmartRefreshLayout refreshLayout;

  @N_2
  public final ClassicsFooter refreshFooter;

  @N_2
  public final RecyclerView recyclerView;

  public RefreshListBinding8(@N_2 SmartRefreshLayout rootView,
      @N_2 SmartRefreshLayout refreshLayout, @N_2 ClassicsFooter refreshFooter,
      @N_2 RecyclerView recyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.refreshFooter = refreshFooter;
    this.recyclerView = recyclerView;
  }

  @Override
  @N_2
  public SmartRefreshLayout a() {
    return rootView;
  }

  @N_2
  public static RefreshListBinding8 inflate(@N_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @N_2
  public static RefreshListBinding8 inflate(@N_2 LayoutInflater inflater,
      @P_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493079, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @N_2
  public static RefreshListBinding8 bind(@N_2 View rootView) {
    // The root view is also exposed as the refresh layout
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
    // The root was cast before any lookup, so a root of another type throws ClassCastException
    // even when a child is also missing.
    int id;
    missingId: {
      id = 2131297125;
      ClassicsFooter refreshFooter = (ClassicsFooter) b_2.a(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = 2131297218;
      RecyclerView recyclerView = (RecyclerView) b_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The same instance fills both the root slot and the refresh layout slot.
      return new RefreshListBinding8(refreshLayout, refreshLayout, refreshFooter, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
