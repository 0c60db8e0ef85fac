/*
 * Binds a layout whose root is a LinearLayout holding a required RecyclerView and an XTabLayout.
 * inflate builds the tree from a fixed layout resource and bind finds the list first and then the
 * tabs. The binding only holds references; nothing here links the tabs to the list, which is left
 * to the caller.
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

import com.androidkun.xtablayout.XTabLayout;

public final class RecyclerTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final XTabLayout mTabLayout;

  /**
   * Takes the views unchecked; bind is the path that verifies they exist.
   */
  public RecyclerTabBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mRecyclerView,
      @NonNull XTabLayout mTabLayout) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mTabLayout = mTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTabBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent returns the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true the code below attaches, so
    // parent must be non-null.
    View root = inflater.inflate(2131492975, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one that was missing.
    int id;
    // If both views are absent, mRecyclerView's id is reported, since it is looked up first.
    missingId: {
      id = 2131297213;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = 2131297347;
      XTabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RecyclerTabBinding((LinearLayout) rootView, mRecyclerView, mTabLayout);
    }
    // Uses the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
