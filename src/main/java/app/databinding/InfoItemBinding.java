/*
 * Binds the info_item layout, a LinearLayout root with one ImageView and three TextViews. It
 * inflates the layout and then resolves each child by id in bind, which throws on the first child
 * it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class InfoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView left;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView mTimeLeft;

  @NonNull
  public final TextView mTitle;

  /**
   * Three parameters are TextViews, so their order (mTime, mTimeLeft, mTitle) must match the call
   * in bind. A swap still compiles.
   */
  public InfoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView left,
      @NonNull TextView mTime, @NonNull TextView mTimeLeft, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.left = left;
    this.mTime = mTime;
    this.mTimeLeft = mTimeLeft;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind runs on the bare root. The optional
    // addView follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so after a break id holds exactly the child
      // that was not found. For example, if m_time is missing, left was found and the message
      // names m_time.
      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.m_time;
      TextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.m_time_left;
      TextView mTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (mTimeLeft == null) {
        break missingId;
      }

      id = R.id.m_title;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it is never reported as missing.
      return new InfoItemBinding((LinearLayout) rootView, left, mTime, mTimeLeft, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
