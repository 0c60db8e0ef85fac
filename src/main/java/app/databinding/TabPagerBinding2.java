/*
 * Binds the tab_pager layout: a LinearLayout root with header and footer LinearLayouts, an
 * XTabLayout, a title text, an icon-font view, a subtitle text and a ViewPager. The inflate
 * overloads build the layout and call bind, which resolves those seven children in a fixed order
 * and returns a binding only when all are found. The first absent id is turned into its resource
 * name and thrown in a NullPointerException, so callers can rely on every field being non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

import com.androidkun.xtablayout.XTabLayout;
import com.jalvovik.core.widget.IconFontView;

public final class TabPagerBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Only holds the tab strip; nothing in this class links it to viewPager, so any pairing of the
   * two is up to the caller.
   */
  @NonNull
  public final XTabLayout tabLayout;

  /**
   * Filled from R.id.tabTitleText, just as iconView and subtitleText come from tabIconView and
   * tabSubtitleText.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final IconFontView iconView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ViewPager viewPager;

  public TabPagerBinding2(@NonNull LinearLayout rootView, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout footerLayout, @NonNull XTabLayout tabLayout,
      @NonNull TextView titleText, @NonNull IconFontView iconView, @NonNull TextView subtitleText,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller gets an unattached root without layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which
    // bind needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.tab_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // headerLayout is checked first and viewPager last, so a layout missing both reports only the
    // header id.
    missingId: {
      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      XTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tabIconView;
      IconFontView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tabSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast last, after all seven child lookups have succeeded.
      return new TabPagerBinding2((LinearLayout) rootView, headerLayout, footerLayout, tabLayout,
          titleText, iconView, subtitleText, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
