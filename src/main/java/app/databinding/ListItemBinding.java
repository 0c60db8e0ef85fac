package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.R;

import d.N_2;
import d.P_2;
import z1.a_2;
import z1.b_2;

/**
 * Holds the views of the list_item layout. bind requires a RelativeLayout root and all three ids.
 */
public final class ListItemBinding implements a_2 {
  @N_2
  public final RelativeLayout rootView;

  @N_2
  public final ImageView imgListRightPhoto;

  @N_2
  public final TextView tvListItemName;

  @N_2
  public final TextView tvListItemTime;

  public ListItemBinding(@N_2 RelativeLayout rootView, @N_2 ImageView imgListRightPhoto,
      @N_2 TextView tvListItemName, @N_2 TextView tvListItemTime) {
    this.rootView = rootView;
    this.imgListRightPhoto = imgListRightPhoto;
    this.tvListItemName = tvListItemName;
    this.tvListItemTime = tvListItemTime;
  }

  @Override
  @N_2
  public RelativeLayout a() {
    return rootView;
  }

  @N_2
  public static ListItemBinding inflate(@N_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @N_2
  public static ListItemBinding inflate(@N_2 LayoutInflater inflater,
      @P_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @N_2
  public static ListItemBinding bind(@N_2 View rootView) {
    // id always holds the view looked up last, so the error names the missing one.
    int id;
    // Lookups stop at the first missing id and later ids are never checked.
    missingId: {
      id = R.id.img_list_right_photo;
      ImageView imgListRightPhoto = (ImageView) b_2.a(rootView, id);
      if (imgListRightPhoto == null) {
        break missingId;
      }

      id = R.id.tv_list_item_name;
      TextView tvListItemName = (TextView) b_2.a(rootView, id);
      if (tvListItemName == null) {
        break missingId;
      }

      id = R.id.tv_list_item_time;
      TextView tvListItemTime = (TextView) b_2.a(rootView, id);
      if (tvListItemTime == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a missing view is reported before a wrong root
      // type.
      return new ListItemBinding((RelativeLayout) rootView, imgListRightPhoto, tvListItemName,
          tvListItemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
