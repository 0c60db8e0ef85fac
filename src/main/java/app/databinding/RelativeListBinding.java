/*
 * Wraps a RelativeLayout root holding a RecyclerView and a text view. inflate creates the tree and
 * delegates to bind. bind looks up the list first and then the text, and stops at the first one
 * that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RelativeListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The text view is held next to the list in the same root, so both can be updated together
   * through one binding.
   */
  @NonNull
  public final TextView emptyText;

  public RelativeListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recycler,
      @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the explicit addView attaches the root and requires
    // a non-null parent.
    View root = inflater.inflate(2131492957, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block with its id.
    int id;
    // If the list is missing, the text view is never looked up, and the message names the list's
    // id.
    missingId: {
      id = 2131297213;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = 2131297615;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Success requires a RelativeLayout root, or the cast throws.
      return new RelativeListBinding((RelativeLayout) rootView, recycler, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
