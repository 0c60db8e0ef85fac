/*
 * Casts the layout's root to the refresh container and finds its topic list and footer by id,
 * giving callers typed fields. inflate always hands its result to bind, which throws naming the
 * first child it cannot find.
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
 * Binds R.layout.fragment_community_item_list: a SmartRefreshLayout root holding a list and a footer.
 * rootView and refreshLayout are the same object.
 */
public final class FragmentCommunityItemListBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTopics;

  @NonNull
  public final ClassicsFooter refreshCf;

  public FragmentCommunityItemListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvTopics,
      @NonNull ClassicsFooter refreshCf) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvTopics = rvTopics;
    this.refreshCf = refreshCf;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is inflated detached and left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root; the parent, if given,
    // only lends layout params, and addView needs it non-null.
    View root = inflater.inflate(R.layout.fragment_community_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityItemListBinding bind(@NonNull View rootView) {
    // Runs before any lookup, so a root that is not a SmartRefreshLayout throws ClassCastException
    // first.
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;
    int id;
    missingId: {
      id = R.id.rv_topics;
      RecyclerView rvTopics = ViewBindings.findChildViewById(rootView, id);
      if (rvTopics == null) {
        break missingId;
      }

      // Reached only when rv_topics was found; if refresh_cf is absent the break leaves id set to
      // it for the message.
      id = R.id.refresh_cf;
      ClassicsFooter refreshCf = ViewBindings.findChildViewById(rootView, id);
      if (refreshCf == null) {
        break missingId;
      }

      return new FragmentCommunityItemListBinding(refreshLayout, refreshLayout, rvTopics, refreshCf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
