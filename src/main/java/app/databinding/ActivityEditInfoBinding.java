/*
 * Binds R.layout.activity_edit_info to a LinearLayout root and twelve required children: two
 * ImageViews, then five LinearLayouts alternating with five TextViews. The inflate overloads
 * inflate the layout, optionally add it to a parent and pass the root to bind. bind looks up each
 * id in field order and builds the binding through the private constructor only when every view is
 * present. The first missing id ends in NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of R.layout.activity_edit_info: the avatar with its frame and the nickname, sex, birthday, location and introduction rows.
 */
public final class ActivityEditInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final ImageView useHeadflagImg;

  @NonNull
  public final LinearLayout editNickname;

  @NonNull
  public final TextView useNameTv;

  @NonNull
  public final LinearLayout editSex;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final LinearLayout editBirthday;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final LinearLayout editLocation;

  @NonNull
  public final TextView useLocationTv;

  @NonNull
  public final LinearLayout editIntroduction;

  @NonNull
  public final TextView useIntroductionTv;

  /**
   * After the two ImageViews, parameters alternate LinearLayout and TextView, so swapping two rows
   * or two texts still compiles and binds the wrong views; bind is the only caller.
   */
  private ActivityEditInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView userImage,
      @NonNull ImageView useHeadflagImg,
      @NonNull LinearLayout editNickname,
      @NonNull TextView useNameTv,
      @NonNull LinearLayout editSex,
      @NonNull TextView tvSex,
      @NonNull LinearLayout editBirthday,
      @NonNull TextView tvBirthday,
      @NonNull LinearLayout editLocation,
      @NonNull TextView useLocationTv,
      @NonNull LinearLayout editIntroduction,
      @NonNull TextView useIntroductionTv) {
    this.rootView = rootView;
    this.userImage = userImage;
    this.useHeadflagImg = useHeadflagImg;
    this.editNickname = editNickname;
    this.useNameTv = useNameTv;
    this.editSex = editSex;
    this.tvSex = tvSex;
    this.editBirthday = editBirthday;
    this.tvBirthday = tvBirthday;
    this.editLocation = editLocation;
    this.useLocationTv = useLocationTv;
    this.editIntroduction = editIntroduction;
    this.useIntroductionTv = useIntroductionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the caller must add getRoot to a container or window itself.
   */
  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, when given, only supplies layout
    // params, and a true flag with no parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the absent view.
    int id;
    missingId: {
      // findChildViewById skips rootView itself. userImage and useHeadflagImg are both ImageView,
      // so the two ids must name distinct views for the two fields to refer to different views.
      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.use_headflag_img;
      ImageView useHeadflagImg = ViewBindings.findChildViewById(rootView, id);
      if (useHeadflagImg == null) {
        break missingId;
      }

      id = R.id.edit_nickname;
      LinearLayout editNickname = ViewBindings.findChildViewById(rootView, id);
      if (editNickname == null) {
        break missingId;
      }

      id = R.id.use_name_tv;
      TextView useNameTv = ViewBindings.findChildViewById(rootView, id);
      if (useNameTv == null) {
        break missingId;
      }

      id = R.id.edit_sex;
      LinearLayout editSex = ViewBindings.findChildViewById(rootView, id);
      if (editSex == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.edit_birthday;
      LinearLayout editBirthday = ViewBindings.findChildViewById(rootView, id);
      if (editBirthday == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.edit_location;
      LinearLayout editLocation = ViewBindings.findChildViewById(rootView, id);
      if (editLocation == null) {
        break missingId;
      }

      id = R.id.use_location_tv;
      TextView useLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (useLocationTv == null) {
        break missingId;
      }

      id = R.id.edit_introduction;
      LinearLayout editIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (editIntroduction == null) {
        break missingId;
      }

      id = R.id.use_introduction_tv;
      TextView useIntroductionTv = ViewBindings.findChildViewById(rootView, id);
      if (useIntroductionTv == null) {
        break missingId;
      }

      // Needs all twelve lookups to return a view and a LinearLayout root; a root of any other
      // class throws ClassCastException at this cast.
      return new ActivityEditInfoBinding((LinearLayout) rootView, userImage, useHeadflagImg, editNickname, useNameTv, editSex, tvSex, editBirthday, tvBirthday, editLocation, useLocationTv, editIntroduction, useIntroductionTv);
    }
    // For example, if use_location_tv is absent, the checks stop there with id set to
    // R.id.use_location_tv, and the message ends in id/use_location_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
