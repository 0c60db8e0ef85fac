/*
 * Binds a layout rooted in a LinearLayout to twenty child views: seven containers or plain views,
 * twelve TextViews and a ViewPager2. Callers get a binding from one of the inflate overloads or by
 * passing an existing root to bind. Both routes run the same twenty lookups, and any absent child
 * aborts with a NullPointerException naming its resource. Every field is final and set only in the
 * constructor, so the binding keeps references to these views for as long as it lives.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

public final class HomePageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * divider is typed as plain View, so only View methods are available on it without a cast, and
   * its lookup accepts any kind of view with that id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final RelativeLayout topPanel;

  @NonNull
  public final RelativeLayout bottomPanel;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  /**
   * bind only finds the pager; its adapter and pages are left for the caller to set up.
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * The constructor takes the root plus twenty views by position, many of the same type, so
   * swapping two TextView arguments still compiles. bind passes them in field order.
   */
  public HomePageBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
      @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel,
      @NonNull RelativeLayout topPanel, @NonNull RelativeLayout bottomPanel,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.divider = divider;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller receives a detached view and is responsible
    // for placing it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value. With true the inflater would
    // return parent instead, and bind would search and cast the wrong view. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(2131493155, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labelled block lets every failed lookup share one exit. break skips the constructor call
    // and falls through to the lines after the block, where id still holds the value of the lookup
    // that failed.
    missingId: {
      id = 2131296480;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131296589;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131296769;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296841;
      LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = 2131296890;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = 2131297160;
      RelativeLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = 2131297167;
      RelativeLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      // The TextView lookups come after the seven container lookups, so if a container and a
      // TextView are both missing the message names the container.
      id = 2131297524;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131297547;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131297548;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131297568;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131297569;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131297571;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131297607;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131297719;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = 2131297729;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = 2131297749;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = 2131297784;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = 2131297804;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = 2131297908;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The root cast throws ClassCastException if
      // the bound view is not a LinearLayout.
      return new HomePageBinding((LinearLayout) rootView, divider, frameLayout, imageView,
          leftPanel, rightPanel, topPanel, bottomPanel, textView1, textView2, textView3, textView4,
          textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12,
          pager);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
