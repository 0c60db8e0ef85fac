/*
 * Binds the banner pager layout to typed fields. inflate creates the view tree from the layout
 * resource. bind then looks up the indicator container and the view pager under the root and wraps
 * all three views in one immutable holder. Every binding returned by bind has found both children;
 * a missing child raises an exception instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.core.R;
import com.jalvovik.core.widget.pager.BannerViewPager;

public final class BannerPagerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final BannerViewPager viewPager;

  public BannerPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout indicatorContainer, @NonNull BannerViewPager viewPager) {
    this.rootView = rootView;
    this.indicatorContainer = indicatorContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params while
    // the returned view stays the inflated root, which bind expects. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.widget_banner_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.widget_indicator_container;
      LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.widget_view_pager;
      BannerViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new BannerPagerBinding((RelativeLayout) rootView, indicatorContainer, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
