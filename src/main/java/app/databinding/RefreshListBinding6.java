/*
 * Wraps a layout whose root is a SmartRefreshLayout containing a RecyclerView. bind does not look
 * up the refresh layout, because it is the root itself. Only the list is found by ID, so refresh
 * and rootView are the same object and a failure can only name the list.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding6 implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView list;

  public RefreshListBinding6(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.list = list;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding6 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the root unattached; attaching is done afterwards and needs a non-null
    // parent when requested.
    View root = inflater.inflate(2131493071, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding6 bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast rather than looked up, because findChildViewById searches only beneath the root and
      // would never return the root. A non-SmartRefreshLayout root throws ClassCastException
      // before the list is checked.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      id = 2131297213;
      // The list must sit somewhere below the refresh layout; if it is absent, id holds this
      // lookup's ID for the message.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new RefreshListBinding6((SmartRefreshLayout) rootView, refresh, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
