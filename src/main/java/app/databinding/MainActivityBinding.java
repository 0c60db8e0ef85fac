package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import d.N_2;
import d.P_2;
import z1.a_2;
import z1.b_2;

/**
 * Binding with three required children under a RelativeLayout root.
 */
public final class MainActivityBinding implements a_2 {
  @N_2
  public final RelativeLayout rootView;

  @N_2
  public final View navigationBlur;

  @N_2
  public final BottomNavigationView navView;

  @N_2
  public final ViewPager2 viewPager;

  public MainActivityBinding(@N_2 RelativeLayout rootView, @N_2 View navigationBlur,
      @N_2 BottomNavigationView navView, @N_2 ViewPager2 viewPager) {
    this.rootView = rootView;
    this.navigationBlur = navigationBlur;
    this.navView = navView;
    this.viewPager = viewPager;
  }

  @Override
  @N_2
  public RelativeLayout a() {
    return rootView;
  }

  @N_2
  public static MainActivityBinding inflate(@N_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @N_2
  public static MainActivityBinding inflate(@N_2 LayoutInflater inflater,
      @P_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root is returned; attaching, if asked, happens
    // through addView below.
    View root = inflater.inflate(2131492952, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @N_2
  public static MainActivityBinding bind(@N_2 View rootView) {
    int id;
    missingId: {
      id = 2131296375;
      // No cast, so any view type is accepted for this ID.
      View navigationBlur = b_2.a(rootView, id);
      if (navigationBlur == null) {
        break missingId;
      }

      id = 2131296377;
      BottomNavigationView navView = (BottomNavigationView) b_2.a(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = 2131297885;
      ViewPager2 viewPager = (ViewPager2) b_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all three children are found.
      return new MainActivityBinding((RelativeLayout) rootView, navigationBlur, navView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
