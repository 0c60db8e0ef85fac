/*
 * Binds a keyword search screen: an EditText with a clear icon, a result heading, and a
 * SmartRefreshLayout holding a RecyclerView and a ClassicsFooter. inflate and bind work as in the
 * other bindings: six IDs are checked in order and the first missing one is named in a
 * NullPointerException. The refresh container and its footer are both bound from the root, so the
 * footer needs its own ID in the layout even though it sits inside the refresh layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySmokeAreaSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView resultHeader;

  /**
   * SmartRefreshLayout is from the scwang smart-refresh library; this class only keeps the
   * reference and sets up no refresh or load-more listeners.
   */
  @NonNull
  public final SmartRefreshLayout srfLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ClassicsFooter refreshCf;

  public ActivitySmokeAreaSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etKeyword, @NonNull ImageView ivClear, @NonNull TextView resultHeader, @NonNull SmartRefreshLayout srfLayout, @NonNull RecyclerView rvList, @NonNull ClassicsFooter refreshCf) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.ivClear = ivClear;
    this.resultHeader = resultHeader;
    this.srfLayout = srfLayout;
    this.rvList = rvList;
    this.refreshCf = refreshCf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmokeAreaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmokeAreaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the LinearLayout root; the parent, when
    // given, only supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.activity_smoke_area_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmokeAreaSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The input field and its clear icon are checked first, so a layout missing the icon is
      // reported as iv_clear even if later views are also absent.
      id = R.id.et_keyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.result_header;
      TextView resultHeader = ViewBindings.findChildViewById(rootView, id);
      if (resultHeader == null) {
        break missingId;
      }

      id = R.id.srf_layout;
      SmartRefreshLayout srfLayout = ViewBindings.findChildViewById(rootView, id);
      if (srfLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.refresh_cf;
      // ClassicsFooter is a generic lookup like the others; a footer of another class under
      // refresh_cf would throw ClassCastException here.
      ClassicsFooter refreshCf = ViewBindings.findChildViewById(rootView, id);
      if (refreshCf == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new ActivitySmokeAreaSearchBinding((LinearLayout) rootView, etKeyword, ivClear, resultHeader, srfLayout, rvList, refreshCf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
