/*
 * Binds the title bar layout to typed fields for its root, share icon, title text, back icon and
 * right-side text. inflate creates the tree, and bind resolves four children by id in a fixed
 * order, throwing with the resource name of the first one it cannot find. In a binding built by
 * bind the root is stored twice, as rootView and as titleBarLayout, so both fields refer to the
 * same RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.core.R;
import com.jalvovik.core.widget.IconFontView;

/**
 * TitleBar 布局 ViewBinding 实现
 * 
 * <p>用法：
 * <pre>
 * // 方式1：直接使用 inflate
 * TitleBarBinding titleBar = TitleBarBinding.inflate(layoutInflater, parent, false);
 * titleBar.tvTitle.setText("标题");
 * titleBar.ivTitleBarBack.setOnClickListener(v -> finish());
 * </pre>
 *
 */
public final class TitleBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final IconFontView ivCommonShare;

  /**
   * Filled from a cast of the root inside bind, not from a lookup.
   */
  @NonNull
  public final RelativeLayout titleBarLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final IconFontView ivTitleBarBack;

  @NonNull
  public final TextView tvTitleBarRight;

  public TitleBarBinding(@NonNull RelativeLayout rootView, @NonNull IconFontView ivCommonShare,
      @NonNull RelativeLayout titleBarLayout, @NonNull TextView tvTitle,
      @NonNull IconFontView ivTitleBarBack, @NonNull TextView tvTitleBarRight) {
    this.rootView = rootView;
    this.ivCommonShare = ivCommonShare;
    this.titleBarLayout = titleBarLayout;
    this.tvTitle = tvTitle;
    this.ivTitleBarBack = ivTitleBarBack;
    this.tvTitleBarRight = tvTitleBarRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attaching by hand keeps the returned view as the title bar
    // root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivCommonShare
      id = R.id.iv_common_share;
      IconFontView ivCommonShare = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonShare == null) {
        break missingId;
      }

      // titleBarLayout - root
      RelativeLayout titleBarLayout = (RelativeLayout) rootView;

      // tvTitle
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // ivTitleBarBack
      id = R.id.tv_title_bar_back;
      IconFontView ivTitleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarBack == null) {
        break missingId;
      }

      // tvTitleBarRight
      id = R.id.tv_title_bar_right;
      TextView tvTitleBarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarRight == null) {
        break missingId;
      }

      return new TitleBarBinding((RelativeLayout) rootView, ivCommonShare, titleBarLayout,
          tvTitle, ivTitleBarBack, tvTitleBarRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
