/*
 * Binds a StateView's hint text and hint image from a source view and sends taps on the retry view
 * to the target's onClick. Unbind clears both fields and detaches the click listener, so it can
 * run only once per binding.
 */
package com.jalvovik.core.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvovik.core.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class StateView_ViewBinding implements Unbinder {
  public StateView target;

  /**
   * Kept so unbind can remove the listener this binding installed.
   */
  public View retryView;

  @UiThread
  public StateView_ViewBinding(StateView target) {
    this(target, target);
  }

  @UiThread
  public StateView_ViewBinding(final StateView target, View source) {
    this.target = target;

    View view;
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.ivHint = Utils.findRequiredViewAsType(source, R.id.iv_hint, "field 'ivHint'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_retry, "method 'onClick'");
    retryView = view;
    // The debouncing listener ignores further clicks that arrive before its reset runs, so rapid
    // taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StateView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHint = null;
    target.ivHint = null;

    // Removing the listener drops the anonymous class's captured reference to target.
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
