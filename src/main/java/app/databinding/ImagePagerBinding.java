/*
 * Wraps a FrameLayout root holding an image, a RecyclerView and a ViewPager2, and exposes each as
 * a field. inflate builds the tree and hands it to bind. bind looks the three children up in a
 * fixed order and builds the holder only once all of them are found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

public final class ImagePagerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ViewPager2 pager;

  public ImagePagerBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull RecyclerView recycler, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.image = image;
    this.recycler = recycler;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens through the
    // explicit addView when attachToParent is true.
    View root = inflater.inflate(2131492903, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block with its id.
    int id;
    // Lookups run image, recycler, pager; if the image and the pager are both absent, only the
    // image id is reported, because the block is left at the first gap.
    missingId: {
      id = 2131296662;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131297220;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = 2131297904;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded; a root that is not a FrameLayout
      // fails here with ClassCastException.
      return new ImagePagerBinding((FrameLayout) rootView, image, recycler, pager);
    }
    // getResourceName turns the id held at the break into its full resource name for the message,
    // and throws NotFoundException itself if that id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
