/*
 * Wraps the icon_font layout, whose root is itself an IconFontView with no child views to look up.
 * The inflate overloads inflate the layout detached, add it to parent when asked, and hand the
 * root to bind. bind only checks for null and casts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvovik.Fedup.R;
import com.jalvovik.core.widget.IconFontView;

public final class IconFontBinding implements ViewBinding {
  @NonNull
  public final IconFontView rootView;

  public IconFontBinding(@NonNull IconFontView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IconFontView getRoot() {
    return rootView;
  }

  @NonNull
  public static IconFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.icon_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconFontBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not an IconFontView throws ClassCastException here, because this cast is the
    // only type check.
    return new IconFontBinding((IconFontView) rootView);
  }
}
