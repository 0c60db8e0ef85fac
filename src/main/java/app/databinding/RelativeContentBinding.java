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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the RelativeLayout root and 23 required child views of one layout, all final. bind checks
 * that each child is present; the public constructor itself checks nothing.
 */
public final class RelativeContentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  /**
   * Typed as plain View, so any view type under this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout relativeContent;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final TextView text9;

  @NonNull
  public final RecyclerView recyclerSecond;

  /**
   * Arguments are positional and many share a type (nine TextViews, three FrameLayouts, two
   * ImageViews, two RecyclerViews), so a swapped pair in the bind call still compiles and silently
   * binds the wrong view.
   */
  public RelativeContentBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout topFrame,
      @NonNull FrameLayout bottomFrame, @NonNull ProgressBar progressBar,
      @NonNull LottieAnimationView animationView, @NonNull ShapeableImageView avatarImage,
      @NonNull ImageView imageLeft, @NonNull ImageView imageRight, @NonNull View divider,
      @NonNull FrameLayout frameContainer, @NonNull LinearLayout linearContainer,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout relativeContent,
      @NonNull RecyclerView recyclerList, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TextView text7, @NonNull TextView text8,
      @NonNull TextView text9, @NonNull RecyclerView recyclerSecond) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new root rather than the parent, which is what
    // bind expects.
    View root = inflater.inflate(2131493081, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeContentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Any null aborts the whole bind: views already found are dropped and no binding is returned.
    // Only the first missing id is reported, so the order of these lookups decides which id a
    // layout with several missing views names.
    missingId: {
      id = 2131296558;
      FrameLayout topFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      id = 2131296585;
      FrameLayout bottomFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomFrame == null) {
        break missingId;
      }

      id = 2131296656;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131296686;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = 2131296663;
      ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131296689;
      ImageView imageLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = 2131296745;
      ImageView imageRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      // No cast here, unlike the other lookups, so a view of any type passes.
      id = 2131296831;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131296867;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = 2131296914;
      LinearLayout linearContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = 2131297066;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131297186;
      RelativeLayout relativeContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeContent == null) {
        break missingId;
      }

      id = 2131297240;
      RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = 2131297600;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131297601;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131297602;
      TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = 2131297615;
      TextView text4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = 2131297683;
      TextView text5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = 2131297720;
      TextView text6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = 2131297828;
      TextView text7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = 2131297829;
      TextView text8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = 2131297830;
      TextView text9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      id = 2131297840;
      RecyclerView recyclerSecond = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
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
