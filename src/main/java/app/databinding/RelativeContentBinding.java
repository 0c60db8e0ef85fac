package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import d.N_2;
import d.P_2;
import z1.a_2;
import z1.b_2;

/**
 * Holds the RelativeLayout root and 23 required child views of one layout, all final. bind checks
 * that each child is present; the public constructor itself checks nothing.
 */
public final class RelativeContentBinding implements a_2 {
  @N_2
  public final RelativeLayout rootView;

  @N_2
  public final FrameLayout topFrame;

  @N_2
  public final FrameLayout bottomFrame;

  @N_2
  public final ProgressBar progressBar;

  @N_2
  public final LottieAnimationView animationView;

  @N_2
  public final ShapeableImageView avatarImage;

  @N_2
  public final ImageView imageLeft;

  @N_2
  public final ImageView imageRight;

  /**
   * Typed as plain View, so any view type under this id is accepted.
   */
  @N_2
  public final View divider;

  @N_2
  public final FrameLayout frameContainer;

  @N_2
  public final LinearLayout linearContainer;

  @N_2
  public final NestedScrollView scrollView;

  @N_2
  public final RelativeLayout relativeContent;

  @N_2
  public final RecyclerView recyclerList;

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
  public final TextView text7;

  @N_2
  public final TextView text8;

  @N_2
  public final TextView text9;

  @N_2
  public final RecyclerView recyclerSecond;

  /**
   * Arguments are positional and many share a type (nine TextViews, three FrameLayouts, two
   * ImageViews, two RecyclerViews), so a swapped pair in the bind call still compiles and silently
   * binds the wrong view.
   */
  public RelativeContentBinding(@N_2 RelativeLayout rootView, @N_2 FrameLayout topFrame,
      @N_2 FrameLayout bottomFrame, @N_2 ProgressBar progressBar,
      @N_2 LottieAnimationView animationView, @N_2 ShapeableImageView avatarImage,
      @N_2 ImageView imageLeft, @N_2 ImageView imageRight, @N_2 View divider,
      @N_2 FrameLayout frameContainer, @N_2 LinearLayout linearContainer,
      @N_2 NestedScrollView scrollView, @N_2 RelativeLayout relativeContent,
      @N_2 RecyclerView recyclerList, @N_2 TextView text1, @N_2 TextView text2,
      @N_2 TextView text3, @N_2 TextView text4, @N_2 TextView text5,
      @N_2 TextView text6, @N_2 TextView text7, @N_2 TextView text8,
      @N_2 TextView text9, @N_2 RecyclerView recyclerSecond) {
    this.rootView = rootView;
    this.topFrame = topFrame;
    this.bottomFrame = bottomFrame;
    this.progressBar = progressBar;
    this.animationView = animationView;
    this.avatarImage = avatarImage;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.divider = divider;
    this.frameContainer = frameContainer;
    this.linearContainer = linearContainer;
    this.scrollView = scrollView;
    this.relativeContent = relativeContent;
    this.recyclerList = recyclerList;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.recyclerSecond = recyclerSecond;
  }

  @Override
  @N_2
  public RelativeLayout a() {
    return rootView;
  }

  @N_2
  public static RelativeContentBinding inflate(@N_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @N_2
  public static RelativeContentBinding inflate(@N_2 LayoutInflater inflater,
      @P_2 ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new root rather than the parent, which is what
    // bind expects.
    View root = inflater.inflate(2131493081, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @N_2
  public static RelativeContentBinding bind(@N_2 View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Any null aborts the whole bind: views already found are dropped and no binding is returned.
    // Only the first missing id is reported, so the order of these lookups decides which id a
    // layout with several missing views names.
    missingId: {
      id = 2131296558;
      FrameLayout topFrame = (FrameLayout) b_2.a(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      id = 2131296585;
      FrameLayout bottomFrame = (FrameLayout) b_2.a(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = 2131296656;
      ProgressBar progressBar = (ProgressBar) b_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131296686;
      LottieAnimationView animationView = (LottieAnimationView) b_2.a(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = 2131296663;
      ShapeableImageView avatarImage = (ShapeableImageView) b_2.a(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131296689;
      ImageView imageLeft = (ImageView) b_2.a(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = 2131296745;
      ImageView imageRight = (ImageView) b_2.a(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      // No cast here, unlike the other lookups, so a view of any type passes.
      id = 2131296831;
      View divider = b_2.a(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131296867;
      FrameLayout frameContainer = (FrameLayout) b_2.a(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = 2131296914;
      LinearLayout linearContainer = (LinearLayout) b_2.a(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = 2131297066;
      NestedScrollView scrollView = (NestedScrollView) b_2.a(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131297186;
      RelativeLayout relativeContent = (RelativeLayout) b_2.a(rootView, id);
      if (relativeContent == null) {
        break missingId;
      }

      id = 2131297240;
      RecyclerView recyclerList = (RecyclerView) b_2.a(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = 2131297600;
      TextView text1 = (TextView) b_2.a(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131297601;
      TextView text2 = (TextView) b_2.a(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131297602;
      TextView text3 = (TextView) b_2.a(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = 2131297615;
      TextView text4 = (TextView) b_2.a(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = 2131297683;
      TextView text5 = (TextView) b_2.a(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = 2131297720;
      TextView text6 = (TextView) b_2.a(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = 2131297828;
      TextView text7 = (TextView) b_2.a(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = 2131297829;
      TextView text8 = (TextView) b_2.a(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = 2131297830;
      TextView text9 = (TextView) b_2.a(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      id = 2131297840;
      RecyclerView recyclerSecond = (RecyclerView) b_2.a(rootView, id);
      if (recyclerSecond == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; each cast above does the
      // same for a child of the wrong type.
      return new RelativeContentBinding((RelativeLayout) rootView, topFrame, bottomFrame,
          progressBar, animationView, avatarImage, imageLeft, imageRight, divider, frameContainer,
          linearContainer, scrollView, relativeContent, recyclerList, text1, text2, text3, text4,
          text5, text6, text7, text8, text9, recyclerSecond);
    }
    // Reached only through a break, so id holds the value whose lookup returned null.
    // getResourceName throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not a dedicated type, so callers must catch
    // that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
