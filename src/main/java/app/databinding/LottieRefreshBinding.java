/*
 * Binds the lottie_refresh layout: a FrameLayout root holding a loading container, a Lottie
 * animation, a SmartRefreshLayout with a ClassicsFooter, a RecyclerView and two TextViews. inflate
 * inflates the layout without attaching it, adds it to parent when requested and passes the root
 * to bind. bind resolves the seven children by id one after another and stops at the first missing
 * one to throw NullPointerException with its resource name. Only when all are found does it cast
 * the root and build the immutable binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvovik.Fedup.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LottieRefreshBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llLoadContainer;

  @NonNull
  public final LottieAnimationView lavLoadingData;

  /**
   * Here the SmartRefreshLayout is a child found by id refreshroot, unlike
   * RefreshFooterRecyclerBinding and RefreshRecyclerBinding3, where it is the root itself.
   */
  @NonNull
  public final SmartRefreshLayout refreshroot;

  /**
   * Found under id rf_footerlayout, the same id RefreshFooterRecyclerBinding uses for its footer.
   */
  @NonNull
  public final ClassicsFooter rfFooterlayout;

  @NonNull
  public final RecyclerView rlvLocalTeam;

  @NonNull
  public final TextView tvLoadingTitle2;

  @NonNull
  public final TextView tvLoadingHint;

  public LottieRefreshBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llLoadContainer,
      @NonNull LottieAnimationView lavLoadingData, @NonNull SmartRefreshLayout refreshroot,
      @NonNull ClassicsFooter rfFooterlayout, @NonNull RecyclerView rlvLocalTeam,
      @NonNull TextView tvLoadingTitle2, @NonNull TextView tvLoadingHint) {
    this.rootView = rootView;
    this.llLoadContainer = llLoadContainer;
    this.lavLoadingData = lavLoadingData;
    this.refreshroot = refreshroot;
    this.rfFooterlayout = rfFooterlayout;
    this.rlvLocalTeam = rlvLocalTeam;
    this.tvLoadingTitle2 = tvLoadingTitle2;
    this.tvLoadingHint = tvLoadingHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that the layout root, not the parent, comes back to bind.
    // Attaching is done through addView instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.lottie_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieRefreshBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id equal to the last id tried, which is the one that returned null.
    missingId: {
      id = R.id.ll_load_container;
      LinearLayout llLoadContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLoadContainer == null) {
        break missingId;
      }
      id = R.id.lavLoadingData;
      LottieAnimationView lavLoadingData = ViewBindings.findChildViewById(rootView, id);
      if (lavLoadingData == null) {
        break missingId;
      }
      id = R.id.refreshroot;
      SmartRefreshLayout refreshroot = ViewBindings.findChildViewById(rootView, id);
      if (refreshroot == null) {
        break missingId;
      }
      id = R.id.rf_footerlayout;
      ClassicsFooter rfFooterlayout = ViewBindings.findChildViewById(rootView, id);
      if (rfFooterlayout == null) {
        break missingId;
      }
      id = R.id.rlv_local_team;
      RecyclerView rlvLocalTeam = ViewBindings.findChildViewById(rootView, id);
      if (rlvLocalTeam == null) {
        break missingId;
      }
      id = R.id.tvLoadingTitle2;
      TextView tvLoadingTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingTitle2 == null) {
        break missingId;
      }
      id = R.id.tvLoadingHint;
      TextView tvLoadingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingHint == null) {
        break missingId;
      }
      // The cast to FrameLayout runs only after all seven lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view message.
      return new LottieRefreshBinding((FrameLayout) rootView, llLoadContainer, lavLoadingData,
          refreshroot, rfFooterlayout, rlvLocalTeam, tvLoadingTitle2, tvLoadingHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
