/*
 * Binds content that is inflated straight into an existing parent instead of under a root of its
 * own. inflateInto adds the content to the parent and then binds the parent itself. As a result
 * rootView is the caller's container, and both children are looked up inside it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListContentBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recycler;

  public ListContentBinding(@NonNull View rootView, @NonNull LinearLayout container,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.container = container;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListContentBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the content has no root of its own; a null parent throws with
    // the message parent before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated content to it at once,
    // so no addView is needed.
    inflater.inflate(2131493198, parent);
    // The parent is bound rather than the inflated content, so the lookups search the whole
    // container, including children it already held.
    return bind(parent);
  }

  @NonNull
  public static ListContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = 2131296925;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131297246;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // No cast is applied here, so a root of any View type is accepted.
      return new ListContentBinding(rootView, container, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
