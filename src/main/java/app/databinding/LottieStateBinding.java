/*
 * Gives field access to the lottie_state layout. Its FrameLayout root contains a
 * LottieAnimationView, a RelativeLayout container, title and subtitle text views, and two
 * ViewStubs. The inflate overloads produce the tree and pass it to bind. bind resolves all six
 * children in declaration order and only then constructs the binding. If any child is missing it
 * throws with the name of the first one not found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LottieStateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * This holds the ViewStub itself. Once a ViewStub is inflated it removes itself from the
   * hierarchy, so this field keeps pointing at the stub, not at the inflated content; errorStub
   * behaves the same way.
   */
  @NonNull
  public final ViewStub emptyStub;

  @NonNull
  public final ViewStub errorStub;

  public LottieStateBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView lottieView,
      @NonNull RelativeLayout container, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ViewStub emptyStub, @NonNull ViewStub errorStub) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyStub = emptyStub;
    this.errorStub = errorStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only contributes layout parameters here. The addView call that follows is
    // the only path that attaches the root.
    View root = inflater.inflate(R.layout.lottie_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieStateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // The stub lookups expect the ViewStub objects themselves, so bind is meant for a tree whose
    // empty_stub and error_stub are still uninflated.
    missingId: {
      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // empty_stub is the fifth lookup, so it is reached only when lottie_view, container,
      // title_text and subtitle_text were all found.
      id = R.id.empty_stub;
      ViewStub emptyStub = ViewBindings.findChildViewById(rootView, id);
      if (emptyStub == null) {
        break missingId;
      }

      id = R.id.error_stub;
      ViewStub errorStub = ViewBindings.findChildViewById(rootView, id);
      if (errorStub == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LottieStateBinding((FrameLayout) rootView, lottieView, container, titleText,
          subtitleText, emptyStub, errorStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
