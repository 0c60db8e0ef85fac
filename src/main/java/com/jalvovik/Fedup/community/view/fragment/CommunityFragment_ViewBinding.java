/*
 * Wires three views inside the CommunityFragment's view to the fragment's viewClick method, and
 * releases them in unbind. Only the two-argument constructor exists, so the caller must pass the
 * fragment's inflated root as source. The lookups search that view's hierarchy and nothing outside
 * it.
 */
package com.jalvovik.Fedup.community.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

import androidx.annotation.UiThread;

public final class CommunityFragment_ViewBinding implements Unbinder {
  public CommunityFragment target;

  public View firstClickView;

  public View searchCommunityView;

  public View publishView;

  @UiThread
  public CommunityFragment_ViewBinding(final CommunityFragment target, View source) {
    this.target = target;

    View view;
    // Like the other two, this view is required. If the inflated layout lacks it, the constructor
    // throws and the fragment gets no binding to unbind.
    view = Utils.findRequiredView(source, 2131296787, "method 'viewClick'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_community, "method 'viewClick'");
    searchCommunityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_publish, "method 'viewClick'");
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Only the first call does any work; any later call throws, because the first one cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    firstClickView.setOnClickListener(null);
    firstClickView = null;
    searchCommunityView.setOnClickListener(null);
    searchCommunityView = null;
    publishView.setOnClickListener(null);
    publishView = null;
  }
}
