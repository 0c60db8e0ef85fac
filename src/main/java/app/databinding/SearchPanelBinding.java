/*
 * Binds the search_panel layout. bind finds nine descendants of the LinearLayout root, including a
 * SmartRefreshLayout with its footer and list, and passes them to the constructor once all of them
 * exist. A binding made through inflate always goes through bind, so it cannot be partial. The
 * first missing id aborts with a NullPointerException carrying its resource name. Here
 * refreshLayout is a child found by id and is a different view from rootView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvovik.Fedup.widget.EditClearView;
import com.jalvovik.core.widget.IconFontView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SearchPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IconFontView clearEdit;

  @NonNull
  public final TextView emptyHint;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final EditClearView inputEdit;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final TextView totalText;

  /**
   * Two pairs of parameters share a type, filterLayout/sortLayout and emptyHint/totalText. They
   * can be swapped without a compile error, so the order must match the call at the end of bind.
   */
  public SearchPanelBinding(@NonNull LinearLayout rootView, @NonNull EditClearView inputEdit,
      @NonNull IconFontView clearEdit, @NonNull LinearLayout filterLayout,
      @NonNull LinearLayout sortLayout, @NonNull ClassicsFooter footer,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView emptyHint, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.clearEdit = clearEdit;
    this.emptyHint = emptyHint;
    this.filterLayout = filterLayout;
    this.footer = footer;
    this.inputEdit = inputEdit;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.sortLayout = sortLayout;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. The view is added below when attachToParent is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.search_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPanelBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.inputEdit;
      EditClearView inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.clearEdit;
      IconFontView clearEdit = ViewBindings.findChildViewById(rootView, id);
      if (clearEdit == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.sortLayout;
      LinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.footer;
      // footer is looked up from the root, not from refreshLayout, so it is found anywhere under
      // rootView. It is checked before refreshLayout, so if both are absent the message names
      // footer.
      ClassicsFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchRecyclerView;
      // The recyclerView field is filled from the searchRecyclerView id, so renaming that id in
      // the layout needs this line changed too.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.emptyHint;
      TextView emptyHint = ViewBindings.findChildViewById(rootView, id);
      if (emptyHint == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new SearchPanelBinding((LinearLayout) rootView, inputEdit, clearEdit, filterLayout,
          sortLayout, footer, refreshLayout, recyclerView, emptyHint, totalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
