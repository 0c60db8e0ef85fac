package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvovik.core.R;
import com.wang.avi.AVLoadingIndicatorView;

import d.N_2;
import d.P_2;

import z1.a_2;

/**
 * The loading layout is a single indicator view, so rootView and loadingView hold the same object.
 */
public final class LoadingDialogBinding implements a_2 {
  @N_2
  public final AVLoadingIndicatorView rootView;

  @N_2
  public final AVLoadingIndicatorView loadingView;

  public LoadingDialogBinding(@N_2 AVLoadingIndicatorView rootView,
      @N_2 AVLoadingIndicatorView loadingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
  }

  @Override
  @N_2
  public AVLoadingIndicatorView a() {
    return rootView;
  }

  @N_2
  public static LoadingDialogBinding inflate(@N_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @N_2
  public static LoadingDialogBinding inflate(@N_2 LayoutInflater inflater,
      @P_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @N_2
  public static LoadingDialogBinding bind(@N_2 View rootView) {
    // Casting null succeeds, so without this check a null would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id, because the indicator is the root itself.
    AVLoadingIndicatorView loadingView = (AVLoadingIndicatorView) rootView;

    return new LoadingDialogBinding((AVLoadingIndicatorView) rootView, loadingView);
  }
}
