/*
 * Looks up an EmptyView's hint image and hint text by resource id inside a source view and stores
 * them in the target's fields; unbind nulls them again.
 */
package com.jalvovik.core.ptrlm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvovik.core.R;

import androidx.annotation.UiThread;

public final class EmptyView_ViewBinding implements Unbinder {
  public EmptyView target;

  @UiThread
  public EmptyView_ViewBinding(EmptyView target) {
    // Searching the target itself means these views must sit in its own view tree.
    this(target, target);
  }

  @UiThread
  public EmptyView_ViewBinding(EmptyView target, View source) {
    this.target = target;

    // Optional lookup: a layout without this id leaves the field null rather than throwing.
    target.ivHint = Utils.findOptionalViewAsType(source, R.id.iv_hint, "field 'ivHint'", ImageView.class);
    target.tvHint = Utils.findOptionalViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    EmptyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHint = null;
    target.tvHint = null;
  }
}
