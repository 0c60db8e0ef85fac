/*
 * Binds a layout whose root is a LinearLayout with four required children: an EditText, two
 * RecyclerViews and a SideBar. inflate builds the tree from a fixed layout resource and hands the
 * root to bind. bind finds the children in field order and throws on the first absent one. The two
 * RecyclerView fields differ only by the id they were found under.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.core.widget.SideBar;

public final class SearchSideBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Found under a different id than recyclerView; the two lists are separate views despite the
   * close names.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SideBar sideBar;

  /**
   * Stores the views unchecked; getting them through bind is what ensures each exists.
   */
  public SearchSideBarBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView mRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull SideBar sideBar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.mRecyclerView = mRecyclerView;
    this.recyclerView = recyclerView;
    this.sideBar = sideBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSideBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSideBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a parent here only affects layout params; attaching needs a
    // non-null parent.
    View root = inflater.inflate(2131492922, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSideBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one that was missing.
    int id;
    // If etSearch and sideBar are both absent, etSearch's id is reported, since the search stops
    // at the first miss.
    missingId: {
      id = 2131296532;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = 2131297213;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // If this id is absent, the message names this id and not mRecyclerView's, since id was just
      // reassigned.
      id = 2131297216;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297292;
      SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SearchSideBarBinding((LinearLayout) rootView, etSearch, mRecyclerView, recyclerView,
          sideBar);
    }
    // Builds the message from the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
