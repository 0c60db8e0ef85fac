/*
 * Binds a layout that consists of a single RecyclerView and nothing else. bind performs no id
 * lookups: it rejects a null argument, casts the argument once, and stores that view under both
 * fields. Both inflate overloads inflate the layout unattached, attach it on request, and then
 * call bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a layout whose root is a {@link RecyclerView}.
 */
public final class RecyclerListBinding2 implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * Refers to the same RecyclerView object as rootView, because bind passes one cast view as both
   * constructor arguments.
   */
  @NonNull
  public final RecyclerView secondRecyclerView;

  public RecyclerListBinding2(@NonNull RecyclerView rootView,
      @NonNull RecyclerView secondRecyclerView) {
    this.rootView = rootView;
    this.secondRecyclerView = secondRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attachment happens during inflation. The parent, if any, only provides layout params.
    View root = inflater.inflate(2131493061, parent, false);
    // attachToParent set to true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding2 bind(@NonNull View rootView) {
    // Null is the only failure this method reports by itself. The message names the parameter, not
    // a resource id, because no child lookup takes place.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView secondRecyclerView = (RecyclerView) rootView;
    return new RecyclerListBinding2((RecyclerView) rootView, secondRecyclerView);
  }
}
