/*
 * Binds a LinearLayout-rooted layout holding a clear-able edit field and a RecyclerView, exposing
 * both as typed fields. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds the two children in order and throws, naming the first missing one, before any instance
 * exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.Fedup.widget.EditClearView;

public final class EditClearListBinding implements ViewBinding {
  /**
   * 根容器 — 线性布局
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditClearView searchField;

  /**
   * 列表容器
   */
  @NonNull
  public final RecyclerView itemList;

  public EditClearListBinding(@NonNull LinearLayout rootLayout,
      @NonNull EditClearView searchField, @NonNull RecyclerView itemList) {
    this.rootLayout = rootLayout;
    this.searchField = searchField;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EditClearListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditClearListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root for bind; a non-null parent
    // only supplies layout params. Attaching is left to addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(2131492924, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditClearListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break reports that view. itemList is searched
    // only after searchField is found, so when both are absent only the edit field is named.
    missingId: {
      id = 2131296494;
      EditClearView searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = 2131297224;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new EditClearListBinding((LinearLayout) rootView, searchField, itemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the resource name of the ID left in id, not the bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
