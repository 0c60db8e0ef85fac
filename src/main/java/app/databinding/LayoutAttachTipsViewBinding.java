/*
 * Inflates a layout straight into a given parent and then binds its five required children, with
 * the parent itself as the root. There is no overload without a parent, so a binding always needs
 * a container to fill.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.Fedup.R;

/**
 * Holds R.layout.layout_attach_tips_view, a merge layout: its views go straight into the parent
 * (the AttachTipsView), which is the root.
 */
public final class LayoutAttachTipsViewBinding implements ViewBinding {
  /**
   * Typed as plain View since the root is whatever parent the views were inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout row;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  private LayoutAttachTipsViewBinding(@NonNull View rootView, @NonNull LinearLayout row, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.row = row;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttachTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches to a non-null parent, so the views land in parent and bind
    // then searches parent rather than the inflate result.
    inflater.inflate(R.layout.layout_attach_tips_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAttachTipsViewBinding bind(@NonNull View rootView) {
    // Lookups run row, firstText, secondText, thirdText, fourthText; id is set before each so a
    // break leaves it naming the first absent one, e.g. thirdText when the row and first two texts
    // exist.
    int id;
    missingId: {
      id = R.id.row;
      LinearLayout row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // No cast here: rootView is stored as given, so any View type works as the root.
      return new LayoutAttachTipsViewBinding(rootView, row, firstText, secondText, thirdText, fourthText);
    }
    // getResourceName yields the package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
