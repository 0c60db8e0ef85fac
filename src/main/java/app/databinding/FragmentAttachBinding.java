/*
 * Binds a layout whose root is a NestedScrollView holding six child views, among them custom list
 * and upload widgets and a ShadowLayout container. The static inflate overloads create the tree
 * and pass it to bind, which resolves the children in a fixed order. bind returns a binding only
 * when every child is present; otherwise it throws a NullPointerException carrying the resource
 * name of the first missing id. Every field is final and is set once by the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.jalvovik.Fedup.attachment.view.widget.AttachTipsView;
import com.jalvovik.Fedup.attachment.view.widget.LinearListView;
import com.jalvovik.Fedup.attachment.view.widget.UploadInfoItemView;
import com.lihang.ShadowLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAttachBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AttachTipsView attachTips;

  @NonNull
  public final LinearListView linearList;

  @NonNull
  public final ShadowLayout shadowContainer;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textView;

  @NonNull
  public final UploadInfoItemView uploadInfo;

  /**
   * The constructor only stores the references it is given; bind is the path that first checks
   * every view exists and then calls it.
   */
  public FragmentAttachBinding(@NonNull NestedScrollView rootView,
      @NonNull AttachTipsView attachTips, @NonNull LinearListView linearList,
      @NonNull ShadowLayout shadowContainer, @NonNull LinearLayout container,
      @NonNull TextView textView, @NonNull UploadInfoItemView uploadInfo) {
    this.rootView = rootView;
    this.attachTips = attachTips;
    this.linearList = linearList;
    this.shadowContainer = shadowContainer;
    this.container = container;
    this.textView = textView;
    this.uploadInfo = uploadInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttachBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout parameters from a
    // container and is not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here. With true, inflate would return the parent
    // instead of the inflated root, and bind would then search and cast the wrong view; the manual
    // addView below attaches the root without that problem.
    View root = inflater.inflate(2131492987, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttachBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run attachTips, linearList, shadowContainer, container, textView, then uploadInfo.
    // id is updated before each one, so a break reports exactly the view that was not found, and
    // later lookups are skipped.
    missingId: {
      id = 2131296354;
      AttachTipsView attachTips = (AttachTipsView) ViewBindings.findChildViewById(rootView, id);
      if (attachTips == null) {
        break missingId;
      }

      id = 2131296838;
      LinearListView linearList = (LinearListView) ViewBindings.findChildViewById(rootView, id);
      if (linearList == null) {
        break missingId;
      }

      id = 2131296861;
      ShadowLayout shadowContainer = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (shadowContainer == null) {
        break missingId;
      }

      id = 2131296879;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131297589;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131297869;
      UploadInfoItemView uploadInfo =
          (UploadInfoItemView) ViewBindings.findChildViewById(rootView, id);
      if (uploadInfo == null) {
        break missingId;
      }

      // This line is reached only after all six lookups succeed. The cast assumes the root is a
      // NestedScrollView, and any other root type throws a ClassCastException here.
      return new FragmentAttachBinding((NestedScrollView) rootView, attachTips, linearList,
          shadowContainer, container, textView, uploadInfo);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
