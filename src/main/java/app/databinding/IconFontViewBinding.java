/*
 * Wraps the icon_font_view layout, whose single view is the IconFontView root, so binding needs no
 * child lookups. Both inflate overloads inflate detached, attach to parent only when asked, and
 * finish in bind. bind rejects a null root and then casts it.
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

public final class IconFontViewBinding implements ViewBinding {
  @NonNull
  public final IconFontView rootView;

  public IconFontViewBinding(@NonNull IconFontView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IconFontView getRoot() {
    return rootView;
  }

  @NonNull
  public static IconFontViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconFontViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.icon_font_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconFontViewBinding bind(@NonNull View rootView) {
    // Casting null does not fail in Java, so without this check a null root would pass the cast
    // silently and be stored in a field marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IconFontViewBinding((IconFontView) rootView);
  }
}
