/*
 * Holds typed references to the list_stub layout: a LinearLayout root, a RecyclerView and a
 * ViewStub. inflate builds the layout and passes its root to bind, which finds both children by id
 * and throws, naming the first missing id, if either is absent. getRoot returns the root that bind
 * cast and stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.jalvovik.Fedup.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListStubBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  /**
   * Holds the ViewStub found at bind time; a ViewStub is replaced in the tree once inflated, so
   * bind finds it under its id only before that happens.
   */
  @NonNull
  public final ViewStub stub;

  public ListStubBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull ViewStub stub) {
    this.rootView = rootView;
    this.list = list;
    this.stub = stub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListStubBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // list is searched before stub, so when both are missing only list is named; bind fails with
    // ClassCastException if the root is not a LinearLayout.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.stub;
      ViewStub stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      return new ListStubBinding((LinearLayout) rootView, list, stub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
