/*
 * Wraps a LinearLayout layout in which the refresh container is a child, not the root, alongside a
 * list and two plain views. inflate ends in bind, which finds refreshRoot, recyclerView, content
 * and shadowLayout in that order and throws naming the first absent one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.refresh_list_4: the user's own roasts under a profile header, with a
 * placeholder content and shadow shown instead of the list when it is empty.
 */
public final class RefreshListBinding4 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A descendant found by id, separate from rootView.
   */
  @NonNull
  public final SmartRefreshLayout refreshRoot;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * content and shadowLayout are plain View, so any view class under those ids is accepted.
   */
  @NonNull
  public final View content;

  @NonNull
  public final View shadowLayout;

  public RefreshListBinding4(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refreshRoot,
      @NonNull RecyclerView recyclerView, @NonNull View content, @NonNull View shadowLayout) {
    this.rootView = rootView;
    this.refreshRoot = refreshRoot;
    this.recyclerView = recyclerView;
    this.content = content;
    this.shadowLayout = shadowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returned unattached so the value is the LinearLayout root; addView below attaches it on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.refresh_list_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding4 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // refreshRoot is a child lookup here, so a missing refresh container is reported by id
      // rather than as a cast failure.
      id = R.id.refreshRoot;
      SmartRefreshLayout refreshRoot = ViewBindings.findChildViewById(rootView, id);
      if (refreshRoot == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      View shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, after all four lookups pass.
      return new RefreshListBinding4((LinearLayout) rootView, refreshRoot, recyclerView, content,
          shadowLayout);
    }
    // id still holds the absent view's id, e.g. content when refreshRoot and recyclerView exist
    // but content does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
