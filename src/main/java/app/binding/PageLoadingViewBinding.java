/*
 * Binds the page-loading layout, whose only required child is a page loading view, and keeps that
 * view together with the LinearLayout root. inflate delegates to bind, which either returns a
 * complete holder or throws a NullPointerException carrying the resource name of the missing
 * child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.core.R;
import com.jalvovik.core.widget.RealPageLoadingView;

/**
 * 分页加载布局 ViewBinding 实现
 *
 *
 * <p>用法：
 * <pre>
 * // 方式1：直接使用 inflate
 * PageLoadingViewBinding pageBinding = PageLoadingViewBinding.inflate(layoutInflater, parent, false);
 *
 * // 方式2：绑定已有视图
 * View view = layoutInflater.inflate(R.layout.widget_page_loading_view, null);
 * PageLoadingViewBinding pageBinding = PageLoadingViewBinding.bind(view);
 * </pre>
 *
 */
public final class PageLoadingViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RealPageLoadingView rplv;

  public PageLoadingViewBinding(@NonNull LinearLayout rootView, @NonNull RealPageLoadingView rplv) {
    this.rootView = rootView;
    this.rplv = rplv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageLoadingViewBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_page_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block has only one exit by break. That exit leaves id set
    // to rplv for the error message below.
    missingId: {
      id = R.id.rplv;
      RealPageLoadingView rplv = ViewBindings.findChildViewById(rootView, id);
      if (rplv == null) {
        break missingId;
      }

      return new PageLoadingViewBinding((LinearLayout) rootView, rplv);
    }
    // getResourceName turns the numeric id into its full package:type/entry resource name, so the
    // message shows a readable name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
