package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import d.N_2;
import d.P_2;
import z1.a_2;
import z1.b_2;

/**
 * Binds a LinearLayout root, a footer, a refresh layout and two RecyclerViews; all four children
 * are required.
 */
public final class RefreshListBinding9 implements a_2 {
  @N_2
  public final LinearLayout rootView;

  @N_2
  public final ClassicsFooter footer;

  @N_2
  public final SmartRefreshLayout refreshLayout;

  @N_2
  public final RecyclerView recyclerOne;

  @N_2
  public final RecyclerView recyclerTwo;

  public RefreshListBinding9(@N_2 LinearLayout rootView, @N_2 ClassicsFooter footer,
      @N_2 SmartRefreshLayout refreshLayout, @N_2 RecyclerView recyclerOne,
      @N_2 RecyclerView recyclerTwo) {
    this.rootView = rootView;
    this.footer = footer;
    this.refreshLayout = refreshLayout;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
  }

  @Override
  @N_2
  public LinearLayout a() {
    return rootView;
  }

  @N_2
  public static RefreshListBinding9 inflate(@N_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @N_2
  public static RefreshListBinding9 inflate(@N_2 LayoutInflater inflater,
      @P_2 ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the inflated root rather than the parent; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(2131492955, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @N_2
  public static RefreshListBinding9 bind(@N_2 View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // The footer is checked first, so a layout missing both footer and refresh layout reports only
    // the footer's id.
    missingId: {
      id = 2131297125;
      ClassicsFooter footer = (ClassicsFooter) b_2.a(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = 2131297127;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) b_2.a(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131297222;
      RecyclerView recyclerOne = (RecyclerView) b_2.a(rootView, id);
      if (recyclerOne == null) {
        break missingId;
      }

      id = 2131297239;
      RecyclerView recyclerTwo = (RecyclerView) b_2.a(rootView, id);
      if (recyclerTwo == null) {
        break missingId;
      }

      // recyclerOne and recyclerTwo share a type, so swapping them here compiles and silently
      // exchanges the fields.
      return new RefreshListBinding9((LinearLayout) rootView, footer, refreshLayout, recyclerOne,
          recyclerTwo);
    }
    // id holds the value whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
