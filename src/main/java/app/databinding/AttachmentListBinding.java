/*
 * Gives typed access to the views of one inflated layout whose root is a CustomLinearLayout, so
 * callers reach each child through a field instead of searching for it. Both inflate overloads end
 * in bind. bind finds seven children by id in a fixed order and builds the object only when all of
 * them are present; the first absent child stops it with a NullPointerException that names that
 * child. An instance holds only these final references, and getRoot returns the root so it can be
 * placed on screen.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.Fedup.attachment.view.widget.AttachTipsView;
import com.jalvovik.Fedup.widget.CustomLinearLayout;

public final class AttachmentListBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. bind sets it by casting the view it receives, not by
   * searching for an id.
   */
  @NonNull
  public final CustomLinearLayout rootLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AttachTipsView tipsView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView hintView;

  /**
   * Stores the arguments as given and checks nothing. Only bind verifies that the views come from
   * the expected layout.
   */
  public AttachmentListBinding(@NonNull CustomLinearLayout rootView,
      @NonNull FrameLayout container, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView recyclerView, @NonNull AttachTipsView tipsView,
      @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull TextView hintView) {
    this.rootLayout = rootView;
    this.container = container;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.tipsView = tipsView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.hintView = hintView;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AttachmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent, when present, only supplies layout params.
    // Attaching is done explicitly below.
    View root = inflater.inflate(2131493060, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. A break therefore leaves the id of the first missing
    // child for the message below, and a full match returns from inside the block.
    missingId: {
      id = 2131296586;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131297064;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131297213;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297391;
      AttachTipsView tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      id = 2131297528;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131297717;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = 2131297724;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CustomLinearLayout, even when every child
      // was found.
      return new AttachmentListBinding((CustomLinearLayout) rootView, container, scrollView,
          recyclerView, tipsView, titleView, subtitleView, hintView);
    }
    // Reached only after a break. getResourceName turns the numeric id into its resource name, so
    // the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
