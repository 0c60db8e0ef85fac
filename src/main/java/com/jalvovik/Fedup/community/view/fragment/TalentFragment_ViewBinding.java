/*
 * Connects four views of the TalentFragment's view to its viewClick method, and disconnects them
 * in unbind. The caller supplies the root view to search. Each found view is kept in a field so
 * unbind can later remove the listener it was given. Every listener captures the fragment itself,
 * which keeps the fragment reachable from those views until unbind runs.
 */
package com.jalvovik.Fedup.community.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

import androidx.annotation.UiThread;

public final class TalentFragment_ViewBinding implements Unbinder {
  public TalentFragment target;

  public View firstClickView;

  public View secondClickView;

  public View talentTopView;

  public View fourthClickView;

  @UiThread
  public TalentFragment_ViewBinding(final TalentFragment target, View source) {
    this.target = target;

    View view;
    // Every listener forwards the clicked view unchanged, so viewClick has only that view to tell
    // these four apart.
    view = Utils.findRequiredView(source, 2131297694, "method 'viewClick'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131297665, "method 'viewClick'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_talent_top, "method 'viewClick'");
    talentTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131296723, "method 'viewClick'");
    fourthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
    talentTopView.setOnClickListener(null);
    talentTopView = null;
    // The field is nulled after its listener is cleared, so the binding no longer holds any of the
    // fragment's views.
    fourthClickView.setOnClickListener(null);
    fourthClickView = null;
  }
}
