package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.jalvovik.core.widget.IconFontView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

import d.N_2;
import d.P_2;
import z1.a_2;
import z1.b_2;

/**
 * Binds a FrameLayout root and 23 required child views; a missing or wrongly typed child fails the
 * whole bind.
 */
public final class HomeBinding implements a_2 {
  @N_2
  public final FrameLayout rootView;

  @N_2
  public final AppBarLayout appBar;

  @N_2
  public final FrameLayout contentFrame;

  @N_2
  public final FrameLayout frameTwo;

  @N_2
  public final ImageView imageOne;

  @N_2
  public final ImageView imageTwo;

  @N_2
  public final ImageView imageThree;

  @N_2
  public final ImageView imageFour;

  @N_2
  public final ShapeableImageView avatarImage;

  @N_2
  public final ShapeableImageView bannerImage;

  @N_2
  public final IconFontView iconLeft;

  @N_2
  public final LinearLayout linearOne;

  @N_2
  public final LinearLayout linearTwo;

  @N_2
  public final LinearLayout linearThree;

  @N_2
  public final Toolbar toolbar;

  @N_2
  public final IconFontView iconRight;

  @N_2
  public final TextView text1;

  @N_2
  public final TextView text2;

  @N_2
  public final TextView text3;

  @N_2
  public final TextView text4;

  @N_2
  public final TextView text5;

  @N_2
  public final TextView text6;

  @N_2
  public final View divider;

  @N_2
  public final ViewPager2 viewPager;

  /**
   * Arguments are positional and many share a type (six TextViews, four ImageViews, three
   * LinearLayouts, two of each icon and shapeable image), so a swapped pair in the bind call still
   * compiles.
   */
  public HomeBinding(@N_2 FrameLayout rootView, @N_2 AppBarLayout appBar,
      @N_2 FrameLayout contentFrame, @N_2 FrameLayout frameTwo,
      @N_2 ImageView imageOne, @N_2 ImageView imageTwo, @N_2 ImageView imageThree,
      @N_2 ImageView imageFour, @N_2 ShapeableImageView avatarImage,
      @N_2 ShapeableImageView bannerImage, @N_2 IconFontView iconLeft,
      @N_2 LinearLayout linearOne, @N_2 LinearLayout linearTwo,
      @N_2 LinearLayout linearThree, @N_2 Toolbar toolbar, @N_2 IconFontView iconRight,
      @N_2 TextView text1, @N_2 TextView text2, @N_2 TextView text3,
      @N_2 TextView text4, @N_2 TextView text5, @N_2 TextView text6,
      @N_2 View divider, @N_2 ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentFrame = contentFrame;
    this.frameTwo = frameTwo;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.avatarImage = avatarImage;
    this.bannerImage = bannerImage;
    this.iconLeft = iconLeft;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.linearThree = linearThree;
    this.toolbar = toolbar;
    this.iconRight = iconRight;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  @Override
  @N_2
  public FrameLayout a() {
    return rootView;
  }

  @N_2
  public static HomeBinding inflate(@N_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @N_2
  public static HomeBinding inflate(@N_2 LayoutInflater inflater, @P_2 ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so the inflater returns the new root itself, which bind needs; attaching
    // happens below.
    View root = inflater.inflate(2131492902, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @N_2
  public static HomeBinding bind(@N_2 View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // The first null ends the bind and discards views already found. Only that first missing id is
    // reported, so reordering these lookups changes which id an incomplete layout names.
    missingId: {
      id = 2131296347;
      AppBarLayout appBar = (AppBarLayout) b_2.a(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131296567;
      FrameLayout contentFrame = (FrameLayout) b_2.a(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = 2131296568;
      FrameLayout frameTwo = (FrameLayout) b_2.a(rootView, id);
      if (frameTwo == null) {
        break missingId;
      }

      id = 2131296662;
      ImageView imageOne = (ImageView) b_2.a(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = 2131296689;
      ImageView imageTwo = (ImageView) b_2.a(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = 2131296690;
      ImageView imageThree = (ImageView) b_2.a(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = 2131296694;
      ImageView imageFour = (ImageView) b_2.a(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = 2131296723;
      ShapeableImageView avatarImage = (ShapeableImageView) b_2.a(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131296724;
      ShapeableImageView bannerImage = (ShapeableImageView) b_2.a(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = 2131296752;
      IconFontView iconLeft = (IconFontView) b_2.a(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = 2131296898;
      LinearLayout linearOne = (LinearLayout) b_2.a(rootView, id);
      if (linearOne == null) {
        break missingId;
      }

      id = 2131296937;
      LinearLayout linearTwo = (LinearLayout) b_2.a(rootView, id);
      if (linearTwo == null) {
        break missingId;
      }

      id = 2131296954;
      LinearLayout linearThree = (LinearLayout) b_2.a(rootView, id);
      if (linearThree == null) {
        break missingId;
      }

      id = 2131297399;
      Toolbar toolbar = (Toolbar) b_2.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131297560;
      IconFontView iconRight = (IconFontView) b_2.a(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = 2131297657;
      TextView text1 = (TextView) b_2.a(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131297696;
      TextView text2 = (TextView) b_2.a(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131297722;
      TextView text3 = (TextView) b_2.a(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = 2131297723;
      TextView text4 = (TextView) b_2.a(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = 2131297788;
      TextView text5 = (TextView) b_2.a(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = 2131297789;
      TextView text6 = (TextView) b_2.a(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      // No cast, so any view type under this id is accepted.
      id = 2131297880;
      View divider = b_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131297904;
      ViewPager2 viewPager = (ViewPager2) b_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout; the casts above do the same
      // for a child of the wrong type.
      return new HomeBinding((FrameLayout) rootView, appBar, contentFrame, frameTwo, imageOne,
          imageTwo, imageThree, imageFour, avatarImage, bannerImage, iconLeft, linearOne, linearTwo,
          linearThree, toolbar, iconRight, text1, text2, text3, text4, text5, text6, divider,
          viewPager);
    }
    // Reached only through a break, so id is the one whose lookup returned null. getResourceName
    // throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
