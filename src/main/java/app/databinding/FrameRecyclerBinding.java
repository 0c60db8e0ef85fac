/*
 * Gives typed access to a layout whose root is a FrameLayout with five required children: an
 * image, a linear container, a RecyclerView, an icon-font view and a text view. Both inflate
 * methods build the view tree from one fixed layout resource and hand its root to bind. bind finds
 * each child by id below the root and either returns a filled binding or throws, naming the first
 * child it could not find. Callers then read the public final fields, and getRoot gives the root
 * to whatever hosts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.core.widget.IconFontView;

public final class FrameRecyclerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final IconFontView searchIcon;

  @NonNull
  public final TextView searchText;

  /**
   * Stores the views as given, with no checks; only bind makes sure every one was found.
   */
  public FrameRecyclerBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout linearContainer, @NonNull RecyclerView mRecyclerView,
      @NonNull IconFontView searchIcon, @NonNull TextView searchText) {
    this.rootView = rootView;
    this.image = image;
    this.linearContainer = linearContainer;
    this.mRecyclerView = mRecyclerView;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a parent only supplies layout params here;
    // attaching happens below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(2131493048, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameRecyclerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one that was missing.
    int id;
    // The lookups stop at the first miss, so if image and searchText are both absent the message
    // names image's id.
    missingId: {
      id = 2131296799;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131296841;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = 2131297235;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = 2131297580;
      IconFontView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = 2131297589;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a FrameLayout.
      return new FrameRecyclerBinding((FrameLayout) rootView, image, linearContainer, mRecyclerView,
          searchIcon, searchText);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
