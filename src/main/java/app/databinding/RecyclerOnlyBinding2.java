/*
 * Binds a FrameLayout root containing one RecyclerView, created either by inflate from the layout
 * resource or by passing an existing view to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerOnlyBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Must be a descendant of the root: bind searches below the root, so a root that itself carries
   * this id is not matched.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerOnlyBinding2(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerOnlyBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerOnlyBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here and is handled by addView below, so the value passed to bind is
    // the inflated root.
    View root = inflater.inflate(2131492964, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, any missing-view exception names this single id.
   */
  @NonNull
  public static RecyclerOnlyBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = 2131297213;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast last, so a root that is not a FrameLayout gives ClassCastException after the list is
      // found.
      return new RecyclerOnlyBinding2((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
