/*
 * Binds the page_linear_grid layout, whose root is a LinearLayout. It exposes two frames, two side
 * layouts and five text views. inflate builds the tree unattached, optionally adds it to the
 * parent, and calls bind. bind looks up nine children in a fixed order and reuses the root for
 * layoutMain. It throws on the first missing child, naming its id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinearGridBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameStart;

  @NonNull
  public final FrameLayout frameEnd;

  /**
   * Holds the very same object as rootView. bind passes the root for both slots, so no separate
   * view with this role is searched for.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  /**
   * textOne to textFive are filled from the ids gridTextOne to gridTextFive, in that order.
   */
  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  /**
   * Stores the views without checking them. Callers building a binding directly must keep
   * layoutMain and rootView consistent themselves, since bind sets them to one object.
   */
  public LinearGridBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameStart,
      @NonNull FrameLayout frameEnd, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutRight,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull TextView textFour, @NonNull TextView textFive) {
    this.rootView = rootView;
    this.frameStart = frameStart;
    this.frameEnd = frameEnd;
    this.layoutMain = layoutMain;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the grid's own root. addView below performs
    // the optional attach.
    View root = inflater.inflate(R.layout.page_linear_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearGridBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Only the first missing child in this order is reported. frameStart is checked before
    // frameEnd, and both before the side layouts and the texts.
    missingId: {
      id = R.id.frameStart;
      FrameLayout frameStart = ViewBindings.findChildViewById(rootView, id);
      if (frameStart == null) {
        break missingId;
      }

      id = R.id.frameEnd;
      FrameLayout frameEnd = ViewBindings.findChildViewById(rootView, id);
      if (frameEnd == null) {
        break missingId;
      }

      // The root layout is also exposed as layoutMain.
      LinearLayout root = (LinearLayout) rootView;

      // The cast above runs before this lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException even when layoutLeft or a later view is also missing.
      id = R.id.layoutLeft;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layoutRight;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      // The text views are found under gridText ids. If, for example, gridTextThree is absent, the
      // exception names gridTextThree, and gridTextFour and gridTextFive are not checked.
      id = R.id.gridTextOne;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.gridTextTwo;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.gridTextThree;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.gridTextFour;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.gridTextFive;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      // root is passed twice, once as rootView and once as layoutMain.
      return new LinearGridBinding(root, frameStart, frameEnd, root,
          layoutLeft, layoutRight, textOne, textTwo, textThree, textFour, textFive);
    }
    // Converts the id held at the failed step into package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
