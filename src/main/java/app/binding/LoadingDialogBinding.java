/*
 * Binds a loading layout whose root is itself the AVLoadingIndicatorView, so there are no children
 * to look up. inflate builds the view from its layout resource, and bind wraps it, storing the
 * same view as both rootView and loadingView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvovik.core.R;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  public final AVLoadingIndicatorView rootView;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  public LoadingDialogBinding(@NonNull AVLoadingIndicatorView rootView,
      @NonNull AVLoadingIndicatorView loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public AVLoadingIndicatorView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingDialogBinding bind(@NonNull View rootView) {
    // Only null is rejected here, with an NPE naming rootView. There is no id lookup because the
    // indicator is the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here, and both fields end up pointing at
    // this one view.
    AVLoadingIndicatorView loadingView = (AVLoadingIndicatorView) rootView;

    return new LoadingDialogBinding((AVLoadingIndicatorView) rootView, loadingView);
  }
}
