/*
 * Wraps the simple dialog layout as a FrameLayout root plus one FrameLayout child found by id.
 * inflate and bind form one path: inflation creates the tree, and bind checks for the child, then
 * either builds the holder or throws with the child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.core.R;

/**
 * SimpleDialog 布局 ViewBinding 实现
 * 
 * <p>用法：
 * <pre>
 * // 方式1：直接使用 inflate
 * SimpleDialogBinding dialogBinding = SimpleDialogBinding.inflate(layoutInflater, parent, false);
 * dialogBinding.flContent.addView(customView);
 * 
 * // 方式2：绑定已有视图
 * View view = layoutInflater.inflate(R.layout.simple_dialog, null);
 * SimpleDialogBinding dialogBinding = SimpleDialogBinding.bind(view);
 * </pre>
 *
 */
public final class SimpleDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  public SimpleDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleDialogBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root take layout params from it while the method
    // keeps returning the root. With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.simple_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // fl_content
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // Both the child lookup and this cast must succeed; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new SimpleDialogBinding((FrameLayout) rootView, flContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
