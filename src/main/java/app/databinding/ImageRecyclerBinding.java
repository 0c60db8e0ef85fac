/*
 * Binds a layout whose root is a FrameLayout, exposing an ImageView, a LinearLayout row, a
 * RecyclerView, an IconFontView and two TextViews. inflate turns the layout resource into a view
 * and hands it to bind, which collects the six children by id, stops at the first absent one and
 * otherwise builds the instance from them. The RecyclerView is only referenced here, so adapter
 * and layout manager setup stays with the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.core.widget.IconFontView;

public final class ImageRecyclerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout row;

  /**
   * Exposed without an adapter or layout manager; nothing in this class configures it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IconFontView iconView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public ImageRecyclerBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout row, @NonNull RecyclerView recyclerView,
      @NonNull IconFontView iconView, @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.row = row;
    this.recyclerView = recyclerView;
    this.iconView = iconView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root has no
   * parent-derived layout params.
   */
  @NonNull
  public static ImageRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false even when the caller asked to attach; the addView below does the
    // attaching, which keeps root as the value that reaches bind.
    View root = inflater.inflate(2131493035, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order: image, row, list, icon, then both texts. If several are absent,
   * only the first in that order is named in the exception.
   */
  @NonNull
  public static ImageRecyclerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = 2131296799;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131296841;
      LinearLayout row = ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = 2131297235;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297580;
      IconFontView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131297589;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131297591;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all six children are found, so a wrong root
      // type surfaces here as ClassCastException.
      return new ImageRecyclerBinding((FrameLayout) rootView, imageView, row, recyclerView, iconView,
          firstText, secondText);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
