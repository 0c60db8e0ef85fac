/*
 * Binds the post form of the smoke-area page: the text field, the image-count label and the image
 * list, under a LinearLayout root inflated from activity_smoke_area_post. bind looks the three
 * views up in that order and stops at the first one missing, throwing a NullPointerException with
 * that view's resource name. A successful bind returns one object that holds all three views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SmokeAreaPostBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final TextView tvImgCount;

  @NonNull
  public final RecyclerView rvImgList;

  public SmokeAreaPostBinding(@NonNull LinearLayout rootView, @NonNull EditText etText, @NonNull TextView tvImgCount, @NonNull RecyclerView rvImgList) {
    this.rootView = rootView;
    this.etText = etText;
    this.tvImgCount = tvImgCount;
    this.rvImgList = rvImgList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmokeAreaPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root wherever it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmokeAreaPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_smoke_area_post, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmokeAreaPostBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that the error after a break names the absent view. For
    // example, if et_text is found but the label is not, the message names tv_img_count.
    int id;
    missingId: {
      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.tv_img_count;
      TextView tvImgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvImgCount == null) {
        break missingId;
      }

      id = R.id.rv_img_list;
      RecyclerView rvImgList = ViewBindings.findChildViewById(rootView, id);
      if (rvImgList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast.
      return new SmokeAreaPostBinding((LinearLayout) rootView, etText, tvImgCount, rvImgList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
