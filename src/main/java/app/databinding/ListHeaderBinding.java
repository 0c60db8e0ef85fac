/*
 * Wraps a header whose root is a LinearLayout holding an icon-font view, a RecyclerView and a
 * title text view. inflate creates the tree and passes it to bind. bind resolves the three
 * children in order: icon, recycler, title. It builds the holder only when every lookup succeeds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.core.widget.IconFontView;

public final class ListHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field is typed as the library's icon-font widget, so the view found under this id must be
   * that class for the assignment to hold.
   */
  @NonNull
  public final IconFontView icon;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  public ListHeaderBinding(@NonNull LinearLayout rootView, @NonNull IconFontView icon,
      @NonNull RecyclerView recycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(2131493083, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block with its id.
    int id;
    // If the icon is found but the list is not, id still holds the list's id at the break, so the
    // message names the list entry.
    missingId: {
      id = 2131296674;
      IconFontView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131297215;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = 2131297477;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws after all three lookups have
      // succeeded.
      return new ListHeaderBinding((LinearLayout) rootView, icon, recycler, title);
    }
    // The id left from the failed lookup becomes a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
