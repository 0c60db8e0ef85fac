/*
 * Binds the alert dialog layout to typed fields for its root, content container, two-button row,
 * title, content text and three button texts. inflate produces the view tree, and bind resolves
 * six children in a fixed order, stopping at the first one that is absent and reporting it by
 * resource name. In a binding built by bind the root is stored twice, as rootView and as
 * alertFrame, so changes made through alertFrame change the root.
 */
package app.binding;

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

import com.jalvovik.core.R;

/**
 * Alert Dialog 布局 ViewBinding 实现
 * 
 * <p>用法：
 * <pre>
 * // 方式1：直接使用 inflate
 * SimpleAlertViewBinding alertBinding = SimpleAlertViewBinding.inflate(layoutInflater, parent, false);
 * alertBinding.tvAlertTitle.setText("提示");
 * 
 * // 方式2：绑定已有视图
 * View view = layoutInflater.inflate(R.layout.widget_simple_alert_view, null);
 * SimpleAlertViewBinding alertBinding = SimpleAlertViewBinding.bind(view);
 * </pre>
 *
 */
public final class SimpleAlertViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the same FrameLayout as rootView; bind assigns it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final FrameLayout alertFrame;

  @NonNull
  public final LinearLayout alertContent;

  @NonNull
  public final LinearLayout bothTextLayout;

  @NonNull
  public final TextView tvAlertContent;

  @NonNull
  public final TextView tvAlertLeftText;

  @NonNull
  public final TextView tvAlertRightText;

  @NonNull
  public final TextView tvAlertSingleText;

  @NonNull
  public final TextView tvAlertTitle;

  public SimpleAlertViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout alertFrame,
      @NonNull LinearLayout alertContent, @NonNull LinearLayout bothTextLayout,
      @NonNull TextView tvAlertContent, @NonNull TextView tvAlertLeftText,
      @NonNull TextView tvAlertRightText, @NonNull TextView tvAlertSingleText,
      @NonNull TextView tvAlertTitle) {
    this.rootView = rootView;
    this.alertFrame = alertFrame;
    this.alertContent = alertContent;
    this.bothTextLayout = bothTextLayout;
    this.tvAlertContent = tvAlertContent;
    this.tvAlertLeftText = tvAlertLeftText;
    this.tvAlertRightText = tvAlertRightText;
    this.tvAlertSingleText = tvAlertSingleText;
    this.tvAlertTitle = tvAlertTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleAlertViewBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards, so the return value is the alert root,
    // not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_simple_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleAlertViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // alertFrame - root
      FrameLayout alertFrame = (FrameLayout) rootView;

      // alertContent
      id = R.id.ll_alert_content;
      LinearLayout alertContent = ViewBindings.findChildViewById(rootView, id);
      if (alertContent == null) {
        break missingId;
      }

      // bothTextLayout
      id = R.id.ll_tv_alert_both_text;
      LinearLayout bothTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (bothTextLayout == null) {
        break missingId;
      }

      // tvAlertContent
      id = R.id.tv_alert_content;
      TextView tvAlertContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertContent == null) {
        break missingId;
      }

      // tvAlertLeftText
      id = R.id.tv_alert_left_text;
      TextView tvAlertLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertLeftText == null) {
        break missingId;
      }

      // tvAlertRightText
      id = R.id.tv_alert_right_text;
      TextView tvAlertRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertRightText == null) {
        break missingId;
      }

      // tvAlertSingleText
      id = R.id.tv_alert_single_text;
      TextView tvAlertSingleText = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertSingleText == null) {
        break missingId;
      }

      // tvAlertTitle
      id = R.id.tv_alert_title;
      TextView tvAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      // The root is cast again here for rootView; it is the same object already held in
      // alertFrame.
      return new SimpleAlertViewBinding((FrameLayout) rootView, alertFrame, alertContent, 
          bothTextLayout, tvAlertContent, tvAlertLeftText, tvAlertRightText, 
          tvAlertSingleText, tvAlertTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
