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

import d.N_2;
import d.P_2;

import z1.a_2;
import z1.b_2;

/**
 * Binding for dialog_medium_layout. It holds the FrameLayout root, the same root again as
 * rootFrame, and thirteen children that bind looks up by id. All are required.
 */
public final class DialogMediumBinding implements a_2 {
  @N_2
  public final FrameLayout rootView;

  @N_2
  public final RelativeLayout contentLayout;

  /**
   * Same object as rootView. It is not found by id.
   */
  @N_2
  public final FrameLayout rootFrame;

  @N_2
  public final IconFontImageView closeImage;

  @N_2
  public final ImageView topImage;

  @N_2
  public final LinearLayout contentContainer;

  @N_2
  public final LinearLayout buttonLayout;

  @N_2
  public final LinearLayout serviceTipsContainer;

  @N_2
  public final TextView textContent;

  @N_2
  public final TextView cancelText;

  @N_2
  public final IconFontView closeIcon;

  @N_2
  public final TextView confirmText;

  @N_2
  public final TextView contentText;

  @N_2
  public final TextView notConcernedText;

  @N_2
  public final TextView titleText;

  public DialogMediumBinding(@N_2 FrameLayout rootView,
      @N_2 RelativeLayout contentLayout, @N_2 FrameLayout rootFrame,
      @N_2 IconFontImageView closeImage, @N_2 ImageView topImage,
      @N_2 LinearLayout contentContainer, @N_2 LinearLayout buttonLayout,
      @N_2 LinearLayout serviceTipsContainer, @N_2 TextView textContent,
      @N_2 TextView cancelText, @N_2 IconFontView closeIcon, @N_2 TextView confirmText,
      @N_2 TextView contentText, @N_2 TextView notConcernedText,
      @N_2 TextView titleText) {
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
  @N_2
  public FrameLayout a() {
    return rootView;
  }

  @N_2
  public static DialogMediumBinding inflate(@N_2 LayoutInflater inflater) {
    // With no parent, the root element's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @N_2
  public static DialogMediumBinding inflate(@N_2 LayoutInflater inflater,
      @P_2 ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_medium_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @N_2
  public static DialogMediumBinding bind(@N_2 View rootView) {
    // On the first missing child view, its resource name is reported.
    int id;
    // Lookups run in this order, so when several views are missing only the first one is named.
    missingId: {
      id = R.id.fl_dialog_content;
      RelativeLayout contentLayout = (RelativeLayout) b_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup, so no id check. A root of another type throws
      // ClassCastException, not the missing-view error.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.iv_close2;
      IconFontImageView closeImage = (IconFontImageView) b_2.a(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView topImage = (ImageView) b_2.a(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout contentContainer = (LinearLayout) b_2.a(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout buttonLayout = (LinearLayout) b_2.a(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.ll_service_tips_container;
      LinearLayout serviceTipsContainer = (LinearLayout) b_2.a(rootView, id);
      if (serviceTipsContainer == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = (TextView) b_2.a(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = (TextView) b_2.a(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_close;
      // The tv_close view must be an IconFontView. Any other type throws ClassCastException
      // instead of the missing-view message.
      IconFontView closeIcon = (IconFontView) b_2.a(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = (TextView) b_2.a(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = (TextView) b_2.a(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_not_concerned;
      TextView notConcernedText = (TextView) b_2.a(rootView, id);
      if (notConcernedText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) b_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogMediumBinding((FrameLayout) rootView, contentLayout, rootFrame, closeImage,
          topImage, contentContainer, buttonLayout, serviceTipsContainer, textContent, cancelText,
          closeIcon, confirmText, contentText, notConcernedText, titleText);
    }
    // Reached only through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
