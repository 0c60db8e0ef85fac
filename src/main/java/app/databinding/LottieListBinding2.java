/*
 * Binds the lottie_list layout, whose root is a NestedScrollView, to eight child views: a
 * LinearLayout, a LottieAnimationView, two FrameLayouts, two RecyclerViews and two TextViews.
 * Callers go through inflate, which inflates detached, optionally attaches to parent and delegates
 * to bind, or they call bind on a root they already have. bind looks up each child by id in
 * declaration order. It gives up at the first absent one with a NullPointerException carrying that
 * id's resource name. The resulting instance is immutable and only hands out the views it found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvovik.Fedup.R;

public final class LottieListBinding2 implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout clLoadData;

  @NonNull
  public final LottieAnimationView lavLoadingData;

  /**
   * Holds a FrameLayout even though its id is myorder_second_recyclerview. findChildViewById's
   * generic result is assigned to FrameLayout, so the view with that id must be one, or a
   * ClassCastException follows.
   */
  @NonNull
  public final FrameLayout myorderSecondRecyclerview;

  @NonNull
  public final FrameLayout myorderSecondRecyclerviewframelayout;

  @NonNull
  public final RecyclerView myorderSecondRecyclerviewrecyclerview;

  /**
   * Filled from recyclerview_myorder_second_recyclerview, a different id from the one behind
   * myorderSecondRecyclerviewrecyclerview. The two are separate RecyclerViews, not aliases of one
   * view.
   */
  @NonNull
  public final RecyclerView recyclerviewMyorderSecondRecyclerview;

  @NonNull
  public final TextView tvLoadingTitle;

  @NonNull
  public final TextView tvLoadingTitle2;

  public LottieListBinding2(@NonNull NestedScrollView rootView, @NonNull LinearLayout clLoadData,
      @NonNull LottieAnimationView lavLoadingData, @NonNull FrameLayout myorderSecondRecyclerview,
      @NonNull FrameLayout myorderSecondRecyclerviewframelayout,
      @NonNull RecyclerView myorderSecondRecyclerviewrecyclerview,
      @NonNull RecyclerView recyclerviewMyorderSecondRecyclerview,
      @NonNull TextView tvLoadingTitle, @NonNull TextView tvLoadingTitle2) {
    this.rootView = rootView;
    this.clLoadData = clLoadData;
    this.lavLoadingData = lavLoadingData;
    this.myorderSecondRecyclerview = myorderSecondRecyclerview;
    this.myorderSecondRecyclerviewframelayout = myorderSecondRecyclerviewframelayout;
    this.myorderSecondRecyclerviewrecyclerview = myorderSecondRecyclerviewrecyclerview;
    this.recyclerviewMyorderSecondRecyclerview = recyclerviewMyorderSecondRecyclerview;
    this.tvLoadingTitle = tvLoadingTitle;
    this.tvLoadingTitle2 = tvLoadingTitle2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout params from the XML are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false so that the returned view is the layout root bind
    // expects. A true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.lottie_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieListBinding2 bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null result breaks out with id still set to the id
    // that was missed.
    missingId: {
      id = R.id.clLoadData;
      LinearLayout clLoadData = ViewBindings.findChildViewById(rootView, id);
      if (clLoadData == null) {
        break missingId;
      }
      id = R.id.lavLoadingData;
      LottieAnimationView lavLoadingData = ViewBindings.findChildViewById(rootView, id);
      if (lavLoadingData == null) {
        break missingId;
      }
      id = R.id.myorder_second_recyclerview;
      FrameLayout myorderSecondRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (myorderSecondRecyclerview == null) {
        break missingId;
      }
      id = R.id.myorder_second_recyclerviewframelayout;
      FrameLayout myorderSecondRecyclerviewframelayout = ViewBindings.findChildViewById(rootView, id);
      if (myorderSecondRecyclerviewframelayout == null) {
        break missingId;
      }
      id = R.id.myorder_second_recyclerviewrecyclerview;
      RecyclerView myorderSecondRecyclerviewrecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (myorderSecondRecyclerviewrecyclerview == null) {
        break missingId;
      }
      id = R.id.recyclerview_myorder_second_recyclerview;
      RecyclerView recyclerviewMyorderSecondRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMyorderSecondRecyclerview == null) {
        break missingId;
      }
      id = R.id.tvLoadingTitle;
      TextView tvLoadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTitle == null) {
        break missingId;
      }
      id = R.id.tvLoadingTitle2;
      TextView tvLoadingTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTitle2 == null) {
        break missingId;
      }
      return new LottieListBinding2((NestedScrollView) rootView, clLoadData, lavLoadingData,
          myorderSecondRecyclerview, myorderSecondRecyclerviewframelayout,
          myorderSecondRecyclerviewrecyclerview, recyclerviewMyorderSecondRecyclerview,
          tvLoadingTitle, tvLoadingTitle2);
    }
    // Reached only on a break. The resolved name identifies which of the eight views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
