/*
 * Binds a FrameLayout-rooted layout holding an image, a label row, a Lottie animation view and two
 * text views. inflate builds the tree from a fixed layout resource and passes its root to bind.
 * bind first takes the root itself as frameLayout, then looks up the five children by ID in a
 * fixed order. The binding is built only when all five are found. The first missing one becomes a
 * NullPointerException naming its resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView, because bind fills both from the root view.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout lineLabel;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelTips;

  public LottieLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView, @NonNull LinearLayout lineLabel,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView tvLabel,
      @NonNull TextView tvLabelTips) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.lineLabel = lineLabel;
    this.lottieAnimationView = lottieAnimationView;
    this.tvLabel = tvLabel;
    this.tvLabelTips = tvLabelTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(2131493306, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a FrameLayout therefore throws a
      // ClassCastException before any missing-view check can report a child.
      FrameLayout frameLayout = (FrameLayout) rootView;

      // Lookups run in this order, so when several children are missing the message names the
      // earliest. For example, if both the image view and the label row are absent, only the image
      // view's ID is reported.
      id = 2131296725;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296892;
      LinearLayout lineLabel = ViewBindings.findChildViewById(rootView, id);
      if (lineLabel == null) {
        break missingId;
      }

      id = 2131296964;
      // The generic lookup takes its type from the assignment target. A view of another class
      // under this ID would fail here with a ClassCastException, not take the missing-view path.
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = 2131297567;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = 2131297671;
      TextView tvLabelTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTips == null) {
        break missingId;
      }

      return new LottieLayoutBinding((FrameLayout) rootView, frameLayout, imageView, lineLabel,
          lottieAnimationView, tvLabel, tvLabelTips);
    }
    // id holds the ID assigned just before the break, which is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
