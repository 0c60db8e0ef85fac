/*
 * Binds a detail screen whose FrameLayout root holds twenty-three descendants found by id: text
 * views, images, icon views, a Lottie animation, linear and relative layouts, a floating button, a
 * RecyclerView and a HeadZoomScrollView. Callers get an instance from either inflate overload or
 * from bind on an existing root, and every route converges on bind. bind resolves the views in a
 * fixed order and never builds a partial binding. The class keeps no state beyond these final
 * references.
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

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvovik.Fedup.widget.HeadZoomScrollView;
import com.jalvovik.core.widget.IconFontImageView;
import com.jalvovik.core.widget.IconFontView;
import com.jalvovik.core.widget.MoveFloatButton;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailScreenBinding implements ViewBinding {
  /**
   * Same object that bind received and getRoot returns, typed as FrameLayout so callers need no
   * cast.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final IconFontImageView firstIconImage;

  @NonNull
  public final IconFontImageView secondIconImage;

  @NonNull
  public final IconFontView primaryIcon;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  @NonNull
  public final LinearLayout thirdLinearLayout;

  @NonNull
  public final MoveFloatButton floatButton;

  @NonNull
  public final RelativeLayout firstRelativeLayout;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final HeadZoomScrollView scrollView;

  public DetailScreenBinding(@NonNull FrameLayout rootView, @NonNull TextView headerText,
      @NonNull FrameLayout contentFrame, @NonNull ShapeableImageView avatarImage,
      @NonNull ImageView firstImage, @NonNull LottieAnimationView animationView,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull IconFontImageView firstIconImage, @NonNull IconFontImageView secondIconImage,
      @NonNull IconFontView primaryIcon, @NonNull LinearLayout firstLinearLayout,
      @NonNull LinearLayout secondLinearLayout, @NonNull LinearLayout thirdLinearLayout,
      @NonNull MoveFloatButton floatButton, @NonNull RelativeLayout firstRelativeLayout,
      @NonNull RelativeLayout secondRelativeLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView, @NonNull TextView fourthTextView,
      @NonNull TextView fifthTextView, @NonNull HeadZoomScrollView scrollView) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.contentFrame = contentFrame;
    this.avatarImage = avatarImage;
    this.firstImage = firstImage;
    this.animationView = animationView;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstIconImage = firstIconImage;
    this.secondIconImage = secondIconImage;
    this.primaryIcon = primaryIcon;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.floatButton = floatButton;
    this.firstRelativeLayout = firstRelativeLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.recyclerView = recyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; with no parent the inflater cannot build layout params
    // for the root, so the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; passing the parent only lets it generate matching layout
    // params. The addView below does the attaching, so attachToParent true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(2131493067, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any expected view, so a returned binding is always
    // complete.
    return bind(root);
  }

  @NonNull
  public static DetailScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookups run in the listed order, not by id value: 2131296671 is tried after 2131296720, and
    // 2131296910 before 2131296854. The first null breaks out of the block, so when several views
    // are missing only the earliest in this order is reported.
    missingId: {
      id = 2131296390;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself. It returns null at once if the root is not a ViewGroup, which makes this first
      // lookup fail with headerText's id. A view with the right id but a different class fails
      // with ClassCastException on assignment, not with the missing-view error.
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = 2131296558;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = 2131296663;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131296689;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131296720;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = 2131296671;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131296748;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = 2131296749;
      IconFontImageView firstIconImage = ViewBindings.findChildViewById(rootView, id);
      if (firstIconImage == null) {
        break missingId;
      }

      id = 2131296750;
      IconFontImageView secondIconImage = ViewBindings.findChildViewById(rootView, id);
      if (secondIconImage == null) {
        break missingId;
      }

      id = 2131296751;
      IconFontView primaryIcon = ViewBindings.findChildViewById(rootView, id);
      if (primaryIcon == null) {
        break missingId;
      }

      id = 2131296842;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = 2131296910;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = 2131296854;
      LinearLayout thirdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLinearLayout == null) {
        break missingId;
      }

      id = 2131297003;
      MoveFloatButton floatButton = ViewBindings.findChildViewById(rootView, id);
      if (floatButton == null) {
        break missingId;
      }

      id = 2131297184;
      RelativeLayout firstRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRelativeLayout == null) {
        break missingId;
      }

      id = 2131297185;
      RelativeLayout secondRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRelativeLayout == null) {
        break missingId;
      }

      id = 2131297213;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297435;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131297483;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = 2131297486;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = 2131297495;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = 2131297521;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = 2131297931;
      // Last lookup; reaching it means the twenty-two earlier views were all found.
      HeadZoomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The FrameLayout cast is deferred until every child is found, so a root of another type
      // raises ClassCastException only after a full successful search.
      return new DetailScreenBinding((FrameLayout) rootView, headerText, contentFrame,
          avatarImage, firstImage, animationView, secondImage, thirdImage, firstIconImage,
          secondIconImage, primaryIcon, firstLinearLayout, secondLinearLayout, thirdLinearLayout,
          floatButton, firstRelativeLayout, secondRelativeLayout, recyclerView, firstTextView,
          secondTextView, thirdTextView, fourthTextView, fifthTextView, scrollView);
    }
    // getResourceName turns the failing id into a package:type/entry string for the message. If
    // the id is not among the app's resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
