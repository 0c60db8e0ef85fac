/*
 * Binds a RelativeLayout-rooted item with a thumbnail image and a title text view. The inflate
 * overloads inflate the layout and pass its root to bind. bind resolves the two children by ID and
 * either builds an instance or throws, naming the first child it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTitleItemBinding implements ViewBinding {
  /**
   * 根容器 — 相对布局
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView thumbnailImage;

  /**
   * 与根容器为同一视图
   */
  @NonNull
  public final RelativeLayout innerLayout;

  @NonNull
  public final TextView titleText;

  public ImageTitleItemBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView thumbnailImage, @NonNull RelativeLayout innerLayout,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.thumbnailImage = thumbnailImage;
    this.innerLayout = innerLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ImageTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root, which bind needs; a non-null parent
    // only contributes layout params. Attaching goes through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(2131493300, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If thumbnailImage is found but titleText is not, id holds the
    // title's ID when the block is left, and that name appears in the message.
    missingId: {
      id = 2131296728;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // The root cast comes after the thumbnail lookup, so a missing thumbnail is reported before
      // a wrongly typed root; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout innerLayout = (RelativeLayout) rootView;
      id = 2131297809;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast a second time for the first argument; both casts yield the same object.
      return new ImageTitleItemBinding((RelativeLayout) rootView, thumbnailImage, innerLayout,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
