/*
 * Binds one flight row or card: carrier icon and name, the two airports, departure and arrival
 * times, the date, and a follow control made of a container, its text and a followed image.
 * inflate creates the tree and bind resolves all ten children before building the instance. The
 * public constructor lets callers assemble a binding from views they already hold, skipping the
 * lookups. Fields are final, so to show another flight you set new values on these same views
 * rather than rebinding.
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

public final class ActivitySearchFlightsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final TextView mCompanyName;

  @NonNull
  public final TextView mDepartAirport;

  @NonNull
  public final TextView mArrivalAirport;

  @NonNull
  public final TextView mDepartTime;

  @NonNull
  public final TextView mArrivalTime;

  @NonNull
  public final TextView mFlightDate;

  /**
   * The follow control is typed as a LinearLayout container, not a Button, so clicks are
   * registered on the container holding mFollowTxt and mFollowed.
   */
  @NonNull
  public final LinearLayout mFollowBtn;

  @NonNull
  public final TextView mFollowTxt;

  @NonNull
  public final ImageView mFollowed;

  public ActivitySearchFlightsBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIcon, @NonNull TextView mCompanyName, @NonNull TextView mDepartAirport, @NonNull TextView mArrivalAirport, @NonNull TextView mDepartTime, @NonNull TextView mArrivalTime, @NonNull TextView mFlightDate, @NonNull LinearLayout mFollowBtn, @NonNull TextView mFollowTxt, @NonNull ImageView mFollowed) {
    this.rootView = rootView;
    this.mIcon = mIcon;
    this.mCompanyName = mCompanyName;
    this.mDepartAirport = mDepartAirport;
    this.mArrivalAirport = mArrivalAirport;
    this.mDepartTime = mDepartTime;
    this.mArrivalTime = mArrivalTime;
    this.mFlightDate = mFlightDate;
    this.mFollowBtn = mFollowBtn;
    this.mFollowTxt = mFollowTxt;
    this.mFollowed = mFollowed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that its LinearLayout root, not parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.activity_search_flights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFlightsBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in the order the fields are declared. If mDepartTime is missing, the
    // four views before it were found, id is R.id.mDepartTime when the block is left, and the
    // arrival time, date and follow views are never checked.
    missingId: {
      id = R.id.mIcon;
      // The generic result is cast on assignment, so a view with this ID but the wrong class
      // throws ClassCastException instead of a missing-ID error.
      ImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mCompanyName;
      TextView mCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (mCompanyName == null) {
        break missingId;
      }

      id = R.id.mDepartAirport;
      TextView mDepartAirport = ViewBindings.findChildViewById(rootView, id);
      if (mDepartAirport == null) {
        break missingId;
      }

      id = R.id.mArrivalAirport;
      TextView mArrivalAirport = ViewBindings.findChildViewById(rootView, id);
      if (mArrivalAirport == null) {
        break missingId;
      }

      id = R.id.mDepartTime;
      TextView mDepartTime = ViewBindings.findChildViewById(rootView, id);
      if (mDepartTime == null) {
        break missingId;
      }

      id = R.id.mArrivalTime;
      TextView mArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (mArrivalTime == null) {
        break missingId;
      }

      id = R.id.mFlightDate;
      TextView mFlightDate = ViewBindings.findChildViewById(rootView, id);
      if (mFlightDate == null) {
        break missingId;
      }

      id = R.id.mFollowBtn;
      LinearLayout mFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFollowBtn == null) {
        break missingId;
      }

      id = R.id.mFollowTxt;
      TextView mFollowTxt = ViewBindings.findChildViewById(rootView, id);
      if (mFollowTxt == null) {
        break missingId;
      }

      id = R.id.mFollowed;
      ImageView mFollowed = ViewBindings.findChildViewById(rootView, id);
      if (mFollowed == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout top element. Every argument here has passed its null
      // check, so each @NonNull field holds a real view.
      return new ActivitySearchFlightsBinding((LinearLayout) rootView, mIcon, mCompanyName, mDepartAirport, mArrivalAirport, mDepartTime, mArrivalTime, mFlightDate, mFollowBtn, mFollowTxt, mFollowed);
    }
    // getResourceName returns the full package:type/entry name of the failed ID, which goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
