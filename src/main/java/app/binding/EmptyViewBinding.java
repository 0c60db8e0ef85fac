/*
 * Wraps the empty-state layout in a holder of typed references to its root, hint image, Lottie
 * animation view and hint text. Both inflate overloads end in bind, which resolves the three
 * children in a fixed order and builds the holder only when all are found.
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

import com.airbnb.lottie.LottieAnimationView;
import com.jalvovik.core.R;

/**
 * 空布局 ViewBinding 实现
 *
 *
 * <p>用法：
 * <pre>
 * // 方式1：直接使用 inflate
 * EmptyViewBinding emptyBinding = EmptyViewBinding.inflate(layoutInflater, parent, false);
 * emptyBinding.tvHint.setText("暂无数据");
 *
 * // 方式2：绑定已有视图
 * View view = layoutInflater.inflate(R.layout.widget_empty_view, null);
 * EmptyViewBinding emptyBinding = EmptyViewBinding.bind(view);
 * </pre>
 *
 */
public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvHint;

  public EmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHint,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.ivHint = ivHint;
    this.lottieAnimationView = lottieAnimationView;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the resource last searched for, so a break leaves the block with the failing
    // id still set and the message can name that exact view. For example, if iv_hint is found but
    // lottieAnimationView is not, the message names lottieAnimationView.
    missingId: {
      id = R.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a LinearLayout fails
      // with ClassCastException after all three children were found.
      return new EmptyViewBinding((LinearLayout) rootView, ivHint, lottieAnimationView, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
