/*
 * Holds the views of a layout rooted at a RelativeLayout: a plain view, a BottomNavigationView and
 * a ViewPager2. The inflate overloads load the layout and pass its root to bind. bind resolves the
 * three children in order and builds the binding only when all are present; the first missing one
 * aborts with an exception naming its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View navigationBlur;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ViewPager2 viewPager;

  public MainActivityBinding(@NonNull RelativeLayout rootView, @NonNull View navigationBlur,
      @NonNull BottomNavigationView navView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.navigationBlur = navigationBlur;
    this.navView = navView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492952, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296375;
      // No cast is applied here, so any view class carrying this id is accepted. The two lookups
      // below do cast and would throw ClassCastException if the matching view had another class.
      View navigationBlur = ViewBindings.findChildViewById(rootView, id);
      if (navigationBlur == null) {
        break missingId;
      }

      id = 2131296377;
      BottomNavigationView navView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = 2131297885;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only now, after every child was found, so a root that is not a
      // RelativeLayout fails with ClassCastException rather than with the missing-view error.
      return new MainActivityBinding((RelativeLayout) rootView, navigationBlur, navView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
