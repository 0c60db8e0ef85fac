/*
 * Binds a medium dialog layout whose FrameLayout root contains a content area, a top image, close
 * controls, a button row, a service-tips container and several TextViews. inflate builds the tree
 * from the layout resource and passes it to bind. bind fetches thirteen children by id in a fixed
 * order, stops at the first one not found and throws with its resource name. Otherwise it returns
 * a binding whose fifteen fields cover fourteen distinct views, because rootView and rootFrame are
 * the same FrameLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvovik.core.R;
import com.jalvovik.core.widget.IconFontImageView;
import com.jalvovik.core.widget.IconFontView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogMediumBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Same object as rootView, taken directly from the root instead of being looked up by id.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final IconFontImageView closeImage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout serviceTipsContainer;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final IconFontView closeIcon;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView notConcernedText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views as given, without checks. bind is the path that confirms each child is
   * non-null before calling this.
   */
  public DialogMediumBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull FrameLayout rootFrame,
      @NonNull IconFontImageView closeImage, @NonNull ImageView topImage,
      @NonNull LinearLayout contentContainer, @NonNull LinearLayout buttonLayout,
      @NonNull LinearLayout serviceTipsContainer, @NonNull TextView textContent,
      @NonNull TextView cancelText, @NonNull IconFontView closeIcon, @NonNull TextView confirmText,
      @NonNull TextView contentText, @NonNull TextView notConcernedText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rootFrame = rootFrame;
    this.closeImage = closeImage;
    this.topImage = topImage;
    this.contentContainer = contentContainer;
    this.buttonLayout = buttonLayout;
    this.serviceTipsContainer = serviceTipsContainer;
    this.textContent = textContent;
    this.cancelText = cancelText;
    this.closeIcon = closeIcon;
    this.confirmText = confirmText;
    this.contentText = contentText;
    this.notConcernedText = notConcernedText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that rootFrame holds.
    return rootView;
  }

  @NonNull
  public static DialogMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params for that parent without attaching
    // it. A true attachToParent then adds the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_medium_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMediumBinding bind(@NonNull View rootView) {
    // On the first missing child view, its resource name is reported.
    int id;
    // Lookups run in declaration order and id is reassigned before each one, so the break leaves
    // id on the first missing child. If iv_top is absent, the message names iv_top even when later
    // views are missing too.
    missingId: {
      id = R.id.fl_dialog_content;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here. This cast runs after the
      // fl_dialog_content lookup, so a missing fl_dialog_content is reported before a wrong root
      // type.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.iv_close2;
      // Each cast assumes the layout declares that view type under the id. A mismatch throws
      // ClassCastException instead of the missing-view error.
      IconFontImageView closeImage = (IconFontImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView topImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout contentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout buttonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.ll_service_tips_container;
      LinearLayout serviceTipsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (serviceTipsContainer == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_close;
      IconFontView closeIcon = (IconFontView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_not_concerned;
      TextView notConcernedText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notConcernedText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogMediumBinding((FrameLayout) rootView, contentLayout, rootFrame, closeImage,
          topImage, contentContainer, buttonLayout, serviceTipsContainer, textContent, cancelText,
          closeIcon, confirmText, contentText, notConcernedText, titleText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
