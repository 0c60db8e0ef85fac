/*
 * Binds a layout whose root is a NestedScrollView with seven required children: a loading
 * indicator view, an image, a RecyclerView and four text views. inflate builds the tree from a
 * fixed layout resource and passes the root to bind. bind looks the children up in field order and
 * stops at the first absent one, reporting its id in the exception. On success every field is
 * non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Holds references only; showing or hiding the indicator or filling the list happens elsewhere.
 */
public final class ScrollLoadingBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView image;

  /**
   * This field is spelled mRecycleView, unlike the mRecyclerView fields in other bindings in this
   * package.
   */
  @NonNull
  public final RecyclerView mRecycleView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * All eight views are stored without checks; only bind verifies them.
   */
  public ScrollLoadingBinding(@NonNull NestedScrollView rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull ImageView image,
      @NonNull RecyclerView mRecycleView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.avi = avi;
    this.image = image;
    this.mRecycleView = mRecycleView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent true needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(2131492921, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollLoadingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id keeps the one that was missing.
    int id;
    // Lookup order is avi, image, mRecycleView, textView1 to textView4, whatever the numeric ids
    // are; if avi and textView4 are both absent, avi's id is reported.
    missingId: {
      id = 2131296362;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = 2131296714;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The id is searched among the root's descendants, not the root, so the same id may be used
      // in other layouts without conflict here.
      id = 2131297213;
      RecyclerView mRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (mRecycleView == null) {
        break missingId;
      }

      id = 2131297716;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131297724;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131297492;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131297500;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new ScrollLoadingBinding((NestedScrollView) rootView, avi, image, mRecycleView,
          textView1, textView2, textView3, textView4);
    }
    // Turns the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
