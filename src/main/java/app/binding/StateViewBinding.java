/*
 * Gives typed access to the state layout's hint image, hint text and retry text under a
 * LinearLayout root. inflate hands its new tree to bind, which looks the three children up in
 * order and builds the holder only if all are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.core.R;

/**
 * 状态视图 ViewBinding 实现
 *
 *
 * <p>用法：
 * <pre>
 * // 方式1：直接使用 inflate
 * StateViewBinding stateBinding = StateViewBinding.inflate(layoutInflater, parent, false);
 * stateBinding.tvHint.setText("网络连接失败");
 *
 * // 方式2：绑定已有视图
 * View view = layoutInflater.inflate(R.layout.widget_state_view, null);
 * StateViewBinding stateBinding = StateViewBinding.bind(view);
 * </pre>
 *
 */
public final class StateViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRetry;

  public StateViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHint,
      @NonNull TextView tvHint, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.ivHint = ivHint;
    this.tvHint = tvHint;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateViewBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the view is added separately, so this method
    // returns the inflated root either way.
    View root = inflater.inflate(R.layout.widget_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateViewBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup jump straight past the return to the shared error code,
    // with id still holding the id that failed. For example, a layout missing only tv_retry passes
    // the first two checks, and the message names tv_retry.
    missingId: {
      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a LinearLayout throws ClassCastException
      // even though all three children were found.
      return new StateViewBinding((LinearLayout) rootView, ivHint, tvHint, tvRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
