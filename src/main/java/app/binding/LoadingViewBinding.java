/*
 * Gives typed access to the loading layout: the root, an indicator view and an animation image.
 * inflate builds the tree from the layout resource and hands it to bind. bind requires both
 * children and fails with a NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.core.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * 加载中布局 ViewBinding 实现
 * 
 * <p>用法：
 * <pre>
 * // 方式1：直接使用 inflate
 * LoadingViewBinding loadingBinding = LoadingViewBinding.inflate(layoutInflater, parent, false);
 * 
 * // 方式2：绑定已有视图
 * View view = layoutInflater.inflate(R.layout.widget_loading_view, null);
 * LoadingViewBinding loadingBinding = LoadingViewBinding.bind(view);
 * </pre>
 *
 */
public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView ivAnim;

  /**
   * Not looked up by id; bind fills it with the same object as rootView, so both fields refer to
   * one LinearLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  public LoadingViewBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView avi,
      @NonNull ImageView ivAnim,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.avi = avi;
    this.ivAnim = ivAnim;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the method returns the inflated root
    // rather than the parent. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.widget_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // avi
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      // ivAnim
      id = R.id.iv_anim;
      ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires the root to be a LinearLayout,
      // or it throws ClassCastException.
      return new LoadingViewBinding((LinearLayout) rootView, avi, ivAnim, (LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
