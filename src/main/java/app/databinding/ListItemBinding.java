/*
 * Wraps the list_item layout: inflate builds the tree and bind finds one ImageView and two
 * TextViews under its RelativeLayout root, keeping them in final fields or throwing on the first
 * one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgListRightPhoto;

  @NonNull
  public final TextView tvListItemName;

  @NonNull
  public final TextView tvListItemTime;

  /**
   * Stores the given views unchecked; bind supplies only non-null ones.
   */
  public ListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgListRightPhoto,
      @NonNull TextView tvListItemName, @NonNull TextView tvListItemTime) {
    this.rootView = rootView;
    this.imgListRightPhoto = imgListRightPhoto;
    this.tvListItemName = tvListItemName;
    this.tvListItemTime = tvListItemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. addView attaches the view when asked, and needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so the error names the missing one.
    int id;
    // Lookups go photo, name, then time. If the photo and time views are both absent, the break at
    // img_list_right_photo comes first, so only that id appears in the message.
    missingId: {
      id = R.id.img_list_right_photo;
      ImageView imgListRightPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgListRightPhoto == null) {
        break missingId;
      }

      id = R.id.tv_list_item_name;
      TextView tvListItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvListItemName == null) {
        break missingId;
      }

      id = R.id.tv_list_item_time;
      TextView tvListItemTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvListItemTime == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ListItemBinding((RelativeLayout) rootView, imgListRightPhoto, tvListItemName,
          tvListItemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
