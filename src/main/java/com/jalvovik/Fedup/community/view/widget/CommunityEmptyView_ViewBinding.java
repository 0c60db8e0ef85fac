/*
 * Fills three child-view fields of a CommunityEmptyView and later clears them. Each lookup is
 * optional, so a field stays null when its id is missing, while a view of the wrong class throws.
 */
package com.jalvovik.Fedup.community.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvovik.Fedup.R;

import androidx.annotation.UiThread;

public final class CommunityEmptyView_ViewBinding implements Unbinder {
  public CommunityEmptyView target;

  @UiThread
  public CommunityEmptyView_ViewBinding(CommunityEmptyView target) {
    // The widget is its own search root, so only its own child hierarchy is scanned.
    this(target, target);
  }

  @UiThread
  public CommunityEmptyView_ViewBinding(CommunityEmptyView target, View source) {
    this.target = target;

    target.ivHint = Utils.findOptionalViewAsType(source, 2131296716, "field 'ivHint'", ImageView.class);
    target.tvHint = Utils.findOptionalViewAsType(source, 2131297637, "field 'tvHint'", TextView.class);
    target.llContent = Utils.findOptionalViewAsType(source, R.id.ll_empty_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is cleared, so the three view fields can still
    // be nulled on it.
    CommunityEmptyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHint = null;
    target.tvHint = null;
    target.llContent = null;
  }
}
