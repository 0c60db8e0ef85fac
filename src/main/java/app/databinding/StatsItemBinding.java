/*
 * Binds the stats_item layout, whose LinearLayout root also serves as contentLayout. bind resolves
 * four TextViews under that root and throws with the name of the first one it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class StatsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns both from the root.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * The TextView parameters come in first, fourth, second, third order, not numeric order, and a
   * swap compiles. New callers must follow this signature exactly.
   */
  public StatsItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull TextView firstText, @NonNull TextView fourthText, @NonNull TextView secondText,
      @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.fourthText = fourthText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stats_item, parent, false);
    // addView runs only when asked, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // This is a cast rather than a lookup, so the root itself never appears in the missing-view
      // message. A root of another type throws ClassCastException here.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.first_text;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      // Lookup order follows the constructor, so if second_text and fourth_text are both missing,
      // the error names fourth_text.
      id = R.id.fourth_text;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      return new StatsItemBinding((LinearLayout) rootView, contentLayout, firstText, fourthText,
          secondText, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
