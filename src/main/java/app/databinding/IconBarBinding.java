/*
 * Binds a LinearLayout root to four IconFontView children. inflate creates the root from a fixed
 * layout resource and passes it to bind, which finds each icon by id in field order. On success
 * all four fields are non-null. If an icon is absent, bind throws a NullPointerException carrying
 * the resource name of the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.core.widget.IconFontView;

public final class IconBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IconFontView firstIcon;

  @NonNull
  public final IconFontView secondIcon;

  @NonNull
  public final IconFontView thirdIcon;

  @NonNull
  public final IconFontView fourthIcon;

  public IconBarBinding(@NonNull LinearLayout rootView, @NonNull IconFontView firstIcon,
      @NonNull IconFontView secondIcon, @NonNull IconFontView thirdIcon,
      @NonNull IconFontView fourthIcon) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone view: with no parent, nothing is attached and no layout
    // params are derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(2131493015, parent, false);
    // Passing attachToParent as true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconBarBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      id = 2131296696;
      IconFontView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = 2131296704;
      IconFontView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = 2131297557;
      IconFontView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = 2131297558;
      IconFontView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      // Reaching this line means all four lookups succeeded. The cast requires the view passed to
      // bind to be a LinearLayout.
      return new IconBarBinding((LinearLayout) rootView, firstIcon, secondIcon, thirdIcon,
          fourthIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
