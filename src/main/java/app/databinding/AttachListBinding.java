/*
 * Wraps the attach_list layout: it inflates the layout or takes a root that is already inflated,
 * looks up three required children by id, and keeps them in final fields next to the root
 * FrameLayout. Both inflate overloads end in bind, so any binding obtained through them has passed
 * the same id checks. bind fails with a NullPointerException that names the first missing child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvovik.Fedup.attachment.view.widget.AttachTipsView;

public final class AttachListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AttachTipsView tipsView;

  @NonNull
  public final TextView tips;

  public AttachListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull AttachTipsView tipsView, @NonNull TextView tips) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tipsView = tipsView;
    this.tips = tips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams for the root, so the layout_*
    // attributes on the layout's top element have no effect until the caller adds the view to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's LayoutParams for parent without
    // adding it. The add happens below only when requested, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.attach_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so if both tips_view and tips are missing, the message names
      // tips_view.
      id = R.id.attachRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tips_view;
      AttachTipsView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new AttachListBinding((FrameLayout) rootView, recyclerView, tipsView, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
