/*
 * Binds the views of a layout whose root is a NestedScrollView to ten typed fields, including the
 * custom text, tips and upload-item widgets. Either inflate overload inflates the layout without
 * attaching it, attaches it to the parent only on request, and then calls bind. bind looks up each
 * child in the order written and creates the binding only when every lookup succeeds. If a lookup
 * fails, it throws a NullPointerException carrying that child's resource name, and no binding is
 * returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.Fedup.attachment.view.widget.AttachTipsView;
import com.jalvovik.Fedup.attachment.view.widget.EditMaxWordText;
import com.jalvovik.Fedup.attachment.view.widget.UploadInfoItemView;

public final class AttachmentUploadBinding implements ViewBinding {
  /**
   * The root view itself, also returned by getRoot. bind obtains it by cast, so it is never looked
   * up by id.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditMaxWordText maxWordText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AttachTipsView tipsView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final UploadInfoItemView uploadItemView;

  /**
   * Takes the views exactly as supplied, without checking that they exist or belong together. bind
   * is the path that checks them.
   */
  public AttachmentUploadBinding(@NonNull NestedScrollView scrollView,
      @NonNull EditMaxWordText maxWordText, @NonNull FrameLayout container,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView,
      @NonNull AttachTipsView tipsView, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull TextView countView, @NonNull TextView hintView,
      @NonNull UploadInfoItemView uploadItemView) {
    this.scrollView = scrollView;
    this.maxWordText = maxWordText;
    this.container = container;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.tipsView = tipsView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.countView = countView;
    this.hintView = hintView;
    this.uploadItemView = uploadItemView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return scrollView;
  }

  @NonNull
  public static AttachmentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment, so the root is always returned unattached here. The
    // explicit addView below then attaches it when requested.
    View root = inflater.inflate(2131492933, parent, false);
    // A null parent combined with attachToParent set to true makes this call fail on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentUploadBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block separates success from failure. A return inside it means all ten children
    // were found; falling out of it means the last id assigned is the one that failed.
    missingId: {
      // The order of lookups decides which missing child is reported. If both maxWordText and
      // hintView are absent, only maxWordText's id reaches the message.
      id = 2131296500;
      EditMaxWordText maxWordText = ViewBindings.findChildViewById(rootView, id);
      if (maxWordText == null) {
        break missingId;
      }

      id = 2131296574;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131296951;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131297242;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297392;
      AttachTipsView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = 2131297589;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131297694;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131297716;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = 2131297733;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = 2131297858;
      UploadInfoItemView uploadItemView = ViewBindings.findChildViewById(rootView, id);
      if (uploadItemView == null) {
        break missingId;
      }

      // Casting the root comes last, so a root that is not a NestedScrollView fails only after all
      // ten children were found.
      return new AttachmentUploadBinding((NestedScrollView) rootView, maxWordText, container,
          linearLayout, recyclerView, tipsView, titleView, subtitleView, countView, hintView,
          uploadItemView);
    }
    // Runs only when a lookup came back null. The resource name makes the message point at the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
