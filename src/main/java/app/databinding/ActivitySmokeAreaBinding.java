/*
 * Binds a FrameLayout-rooted screen that pairs a scroll area with a ViewPager2 and a dot strip, a
 * RecyclerView list, a post action and a back-and-title bar. inflate produces the tree and bind
 * finds the seven children by ID, stopping at the first one that is absent. Lookups search below
 * the root, so views nested inside the ScrollView are still found. Callers must pair the pager
 * with the dot container themselves, since this class only holds the references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

public final class ActivitySmokeAreaBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * A plain LinearLayout with no children added here; any indicator views go in through code
   * outside this class.
   */
  @NonNull
  public final LinearLayout llDot;

  @NonNull
  public final RecyclerView rvSmokeArea;

  @NonNull
  public final TextView btnPost;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvTitle;

  public ActivitySmokeAreaBinding(@NonNull FrameLayout rootView, @NonNull ScrollView scrollView, @NonNull ViewPager2 viewPager, @NonNull LinearLayout llDot, @NonNull RecyclerView rvSmokeArea, @NonNull TextView btnPost, @NonNull TextView tvBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.viewPager = viewPager;
    this.llDot = llDot;
    this.rvSmokeArea = rvSmokeArea;
    this.btnPost = btnPost;
    this.tvBack = tvBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmokeAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmokeAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the FrameLayout itself; that is what the cast in
    // bind needs.
    View root = inflater.inflate(R.layout.activity_smoke_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmokeAreaBinding bind(@NonNull View rootView) {
    int id;
    // The scroll container is checked before the views it may contain. Because each check only
    // tests for its own ID, nesting order does not affect which views are found, only which
    // missing ID is reported first.
    missingId: {
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // ViewPager2 comes from the AndroidX viewpager2 library; the layout's element at view_pager
      // must be that class or this assignment throws ClassCastException.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.ll_dot;
      LinearLayout llDot = ViewBindings.findChildViewById(rootView, id);
      if (llDot == null) {
        break missingId;
      }

      id = R.id.rv_smoke_area;
      RecyclerView rvSmokeArea = ViewBindings.findChildViewById(rootView, id);
      if (rvSmokeArea == null) {
        break missingId;
      }

      id = R.id.btn_post;
      TextView btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ActivitySmokeAreaBinding((FrameLayout) rootView, scrollView, viewPager, llDot, rvSmokeArea, btnPost, tvBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
