/*
 * Holds the views of a RelativeLayout layout with an AttachButton, an ImageView, an XTabLayout and
 * a ViewPager. inflate creates the tree and passes it to bind. bind finds those four children by
 * id in order and throws a NullPointerException naming the first one absent, and the constructor
 * then only stores them. This class does not connect tabs and pager.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.jalvovik.core.widget.AttachButton;

public final class TabPagerBinding3 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AttachButton attachButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final XTabLayout tabs;

  @NonNull
  public final ViewPager pager;

  public TabPagerBinding3(@NonNull RelativeLayout rootView,
      @NonNull AttachButton attachButton, @NonNull ImageView image, @NonNull XTabLayout tabs,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.attachButton = attachButton;
    this.image = image;
    this.tabs = tabs;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding3 inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it has to be added to a container before it can be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate so that it returns the new view rather than the parent. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(2131493070, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding3 bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id at the failing lookup.
    missingId: {
      id = 2131296382;
      AttachButton attachButton = ViewBindings.findChildViewById(rootView, id);
      if (attachButton == null) {
        break missingId;
      }

      id = 2131296667;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131297347;
      XTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = 2131297885;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new TabPagerBinding3((RelativeLayout) rootView, attachButton, image, tabs, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
