/*
 * Gives typed access to the views of R.layout.activity_community_user: a CoordinatorLayout root
 * and a fixed set of child views, each held in a final non-null field. Callers go through one of
 * the inflate overloads, which inflate the layout, optionally add it to a parent and pass the root
 * to bind. bind resolves each id in turn and either builds the binding or throws
 * NullPointerException naming the first missing id. The constructor is public, so code can also
 * build an instance from views it already holds, skipping every lookup and null check in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.androidkun.xtablayout.XTabLayout;
import com.jalvovik.core.widget.IconFontView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

import app.R;

/**
 * Binds activity_main: a CoordinatorLayout root and thirty-six required children. A view absent
 * from the layout fails the whole bind, because no field is nullable.
 */
public final class ActivityCommunityUserBinding implements ViewBinding {
  /**
   * The CoordinatorLayout root; bind casts the view it receives to this type, and getRoot returns
   * it.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Looked up first in bind, so a layout lacking it reports app_bar_layout before any other
   * missing view.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * coverImage and backgroundImage are both ImageView, filled from cover_image and
   * background_image, and the constructor takes backgroundImage before coverImage, the reverse of
   * the field order here.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * contentFrame and fragmentFrame share the FrameLayout type; bind reads content_frame first and
   * fragment_frame second, matching the constructor's parameter order.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final IconFontView rightIconFont;

  /**
   * Typed as plain View, so the divider id may name a view of any class; only its absence fails
   * the bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout fragmentFrame;

  /**
   * The label fields are declared here in alphabetical order, Eight through Two, while bind and
   * the constructor handle label_one through label_eleven in numeric order. Each field is tied to
   * its id by parameter name, not by its position in this list.
   */
  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelEleven;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelTen;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwo;

  /**
   * menuIconFont is an IconFontView read from menu_icon_font, separate from the ImageView menuIcon
   * read from menu_icon; the names are close, but the ids and types differ.
   */
  @NonNull
  public final IconFontView menuIconFont;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView notifyIcon;

  @NonNull
  public final ShapeableImageView profileAvatar;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final IconFontView settingsIconFont;

  @NonNull
  public final TextView headerSubtitle;

  /**
   * XTabLayout comes from an external tab library; bind reads it from tab_layout after all six tab
   * rows.
   */
  @NonNull
  public final XTabLayout tabLayout;

  /**
   * The tab row fields are declared One, Three, Two, Four, Five, Six, but the constructor assigns
   * each one by name, so this declaration order has no effect on which view lands in which field.
   */
  @NonNull
  public final LinearLayout tabRowOne;

  @NonNull
  public final LinearLayout tabRowThree;

  @NonNull
  public final LinearLayout tabRowTwo;

  @NonNull
  public final LinearLayout tabRowFour;

  @NonNull
  public final LinearLayout tabRowFive;

  @NonNull
  public final LinearLayout tabRowSix;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShapeableImageView userAvatar;

  /**
   * Looked up last in bind, so viewPager is reported missing only after every other id has been
   * found.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameter order differs from field order. Many parameters share a type: eleven TextViews, six
   * LinearLayouts, three IconFontViews, two FrameLayouts, two ShapeableImageViews and five
   * ImageViews. A misordered argument therefore compiles and binds the wrong view. A
   * ShapeableImageView is also an ImageView, so those two groups can be swapped as well.
   */
  public ActivityCommunityUserBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final AppBarLayout appBarLayout, @NonNull final FrameLayout contentFrame,
      @NonNull final FrameLayout fragmentFrame, @NonNull final ImageView backgroundImage,
      @NonNull final ImageView coverImage, @NonNull final ShapeableImageView profileAvatar,
      @NonNull final ImageView menuIcon, @NonNull final IconFontView rightIconFont,
      @NonNull final ImageView notifyIcon, @NonNull final IconFontView menuIconFont,
      @NonNull final ImageView searchIcon, @NonNull final ShapeableImageView userAvatar,
      @NonNull final LinearLayout tabRowOne, @NonNull final LinearLayout tabRowTwo,
      @NonNull final LinearLayout tabRowThree, @NonNull final LinearLayout tabRowFour,
      @NonNull final LinearLayout tabRowFive, @NonNull final LinearLayout tabRowSix,
      @NonNull final XTabLayout tabLayout, @NonNull final Toolbar toolbar,
      @NonNull final TextView headerTitle, @NonNull final IconFontView settingsIconFont,
      @NonNull final TextView headerSubtitle, @NonNull final TextView labelOne,
      @NonNull final TextView labelTwo, @NonNull final TextView labelThree,
      @NonNull final TextView labelFour, @NonNull final TextView labelFive,
      @NonNull final TextView labelSix, @NonNull final TextView labelSeven,
      @NonNull final TextView labelEight, @NonNull final TextView labelNine,
      @NonNull final TextView labelTen, @NonNull final TextView labelEleven,
      @NonNull final View divider, @NonNull final ViewPager2 viewPager) {
    // Each assignment matches a parameter by name, so the parameter list and the field order need
    // not agree; only callers of the constructor must follow the parameter order.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coverImage = coverImage;
    this.backgroundImage = backgroundImage;
    this.contentFrame = contentFrame;
    this.rightIconFont = rightIconFont;
    this.divider = divider;
    this.fragmentFrame = fragmentFrame;
    this.labelEight = labelEight;
    this.labelEleven = labelEleven;
    this.labelFive = labelFive;
    this.labelFour = labelFour;
    this.labelNine = labelNine;
    this.labelOne = labelOne;
    this.labelSeven = labelSeven;
    this.labelSix = labelSix;
    this.labelTen = labelTen;
    this.labelThree = labelThree;
    this.labelTwo = labelTwo;
    this.menuIconFont = menuIconFont;
    this.menuIcon = menuIcon;
    this.notifyIcon = notifyIcon;
    this.profileAvatar = profileAvatar;
    this.searchIcon = searchIcon;
    this.settingsIconFont = settingsIconFont;
    this.headerSubtitle = headerSubtitle;
    this.tabLayout = tabLayout;
    this.tabRowOne = tabRowOne;
    this.tabRowThree = tabRowThree;
    this.tabRowTwo = tabRowTwo;
    this.tabRowFour = tabRowFour;
    this.tabRowFive = tabRowFive;
    this.tabRowSix = tabRowSix;
    this.headerTitle = headerTitle;
    this.toolbar = toolbar;
    this.userAvatar = userAvatar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the stored CoordinatorLayout, the same object bind received, so the binding and the
    // inflated tree share one root.
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching; the caller must add
   * getRoot to a window or container itself.
   */
  @NonNull
  public static ActivityCommunityUserBinding inflate(@NonNull final LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are ignored until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityUserBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The root takes its layout params from parent but is not attached here. attachToParent true
    // with a null parent throws NullPointerException at addView.
    final View root = inflater.inflate(R.layout.activity_community_user, parent, false);
    // With a true flag and a non-null parent, addView puts the root after the parent's existing
    // children, using the layout params that inflation already derived from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so the lookups stay inside this layout even
    // once the root has joined a larger tree.
    return bind(root);
  }

  /**
   * Adding a view to this binding takes a new field, a constructor parameter, its assignment and a
   * lookup block here. A change that skips any one of them does not compile: a final field would
   * be left unassigned or an argument would be undefined.
   */
  @NonNull
  public static ActivityCommunityUserBinding bind(@NonNull final View rootView) {
    // id holds the view being looked up, so a break reports the first missing one.
    int id;
    // Lookups follow constructor parameter order, and only the first missing id is reported. Each
    // local's declared type must match the view class in the layout. A mismatch throws
    // ClassCastException at that assignment instead of the NullPointerException below.
    missingId: {
      // findChildViewById looks only below rootView, so the root's own id is never matched, even
      // if it equals one of these ids.
      id = R.id.app_bar_layout;
      final AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content_frame;
      final FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.fragment_frame;
      final FrameLayout fragmentFrame = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFrame == null) {
        break missingId;
      }

      id = R.id.background_image;
      final ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.cover_image;
      final ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.profile_avatar;
      final ShapeableImageView profileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileAvatar == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      final ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      // The id is right_icon but the field is rightIconFont, typed IconFontView. The view with
      // that id must be an IconFontView, or this line throws ClassCastException.
      id = R.id.right_icon;
      final IconFontView rightIconFont = ViewBindings.findChildViewById(rootView, id);
      if (rightIconFont == null) {
        break missingId;
      }

      id = R.id.notify_icon;
      final ImageView notifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (notifyIcon == null) {
        break missingId;
      }

      id = R.id.menu_icon_font;
      final IconFontView menuIconFont = ViewBindings.findChildViewById(rootView, id);
      if (menuIconFont == null) {
        break missingId;
      }

      id = R.id.search_icon;
      final ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // profile_avatar and user_avatar are both ShapeableImageView and are told apart only by id.
      // If two views share an id, the lookup returns whichever it finds first.
      id = R.id.user_avatar;
      final ShapeableImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The six tab rows are all LinearLayouts with separate ids, so each id must stay unique
      // within the layout.
      id = R.id.tab_row_one;
      final LinearLayout tabRowOne = ViewBindings.findChildViewById(rootView, id);
      if (tabRowOne == null) {
        break missingId;
      }

      id = R.id.tab_row_two;
      final LinearLayout tabRowTwo = ViewBindings.findChildViewById(rootView, id);
      if (tabRowTwo == null) {
        break missingId;
      }

      id = R.id.tab_row_three;
      final LinearLayout tabRowThree = ViewBindings.findChildViewById(rootView, id);
      if (tabRowThree == null) {
        break missingId;
      }

      id = R.id.tab_row_four;
      final LinearLayout tabRowFour = ViewBindings.findChildViewById(rootView, id);
      if (tabRowFour == null) {
        break missingId;
      }

      id = R.id.tab_row_five;
      final LinearLayout tabRowFive = ViewBindings.findChildViewById(rootView, id);
      if (tabRowFive == null) {
        break missingId;
      }

      id = R.id.tab_row_six;
      final LinearLayout tabRowSix = ViewBindings.findChildViewById(rootView, id);
      if (tabRowSix == null) {
        break missingId;
      }

      // XTabLayout, Toolbar and the header views are looked up after the tab rows. Their relative
      // order decides only which id is reported when several are missing.
      id = R.id.tab_layout;
      final XTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.header_title;
      final TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.settings_icon_font;
      final IconFontView settingsIconFont = ViewBindings.findChildViewById(rootView, id);
      if (settingsIconFont == null) {
        break missingId;
      }

      id = R.id.header_subtitle;
      final TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      // The eleven label lookups run in numeric order, so a layout missing both label_three and
      // label_seven reports only label_three.
      id = R.id.label_one;
      final TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.label_two;
      final TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.label_three;
      final TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.label_four;
      final TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.label_five;
      final TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = R.id.label_six;
      final TextView labelSix = ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = R.id.label_seven;
      final TextView labelSeven = ViewBindings.findChildViewById(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }

      id = R.id.label_eight;
      final TextView labelEight = ViewBindings.findChildViewById(rootView, id);
      if (labelEight == null) {
        break missingId;
      }

      id = R.id.label_nine;
      final TextView labelNine = ViewBindings.findChildViewById(rootView, id);
      if (labelNine == null) {
        break missingId;
      }

      id = R.id.label_ten;
      final TextView labelTen = ViewBindings.findChildViewById(rootView, id);
      if (labelTen == null) {
        break missingId;
      }

      id = R.id.label_eleven;
      final TextView labelEleven = ViewBindings.findChildViewById(rootView, id);
      if (labelEleven == null) {
        break missingId;
      }

      id = R.id.divider;
      final View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.view_pager;
      final ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the constructor signature, not the field list. The cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityCommunityUserBinding((CoordinatorLayout) rootView, appBarLayout, contentFrame,
          fragmentFrame, backgroundImage, coverImage, profileAvatar, menuIcon, rightIconFont,
          notifyIcon, menuIconFont, searchIcon, userAvatar, tabRowOne, tabRowTwo, tabRowThree,
          tabRowFour, tabRowFive, tabRowSix, tabLayout, toolbar, headerTitle, settingsIconFont,
          headerSubtitle, labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix,
          labelSeven, labelEight, labelNine, labelTen, labelEleven, divider, viewPager);
    }
    // The message carries the resource name in package:type/entry form, not the integer id.
    final String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every caller that gets a binding back can use all
    // thirty-six fields without null checks. For example, a layout lacking only label_five passes
    // every lookup through label_four, then breaks with id set to R.id.label_five, and the message
    // ends in id/label_five.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
