/*
 * Binds a RelativeLayout-rooted layout holding an icon-font view, a LinearLayout and two
 * TextViews. inflate builds the tree from a fixed layout resource and passes its root to bind.
 * bind looks up the four children by ID in a fixed order and builds the binding only when all are
 * present. The first missing child becomes a NullPointerException naming its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.core.widget.IconFontView;

public final class RelativeIconLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final IconFontView iconTxt;

  @NonNull
  public final LinearLayout lineDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtTxt;

  public RelativeIconLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull IconFontView iconTxt, @NonNull LinearLayout lineDesc, @NonNull TextView tvTitle,
      @NonNull TextView txtTxt) {
    this.rootView = rootView;
    this.iconTxt = iconTxt;
    this.lineDesc = lineDesc;
    this.tvTitle = tvTitle;
    this.txtTxt = txtTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets the RelativeLayout root. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(2131493166, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeIconLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message
    int id;
    // Each lookup sets id first, so the labeled block can break out with the failing ID ready for
    // the message.
    missingId: {
      id = 2131296728;
      // The IconFontView type is taken from the assignment target. A view of a different class
      // under this ID throws a ClassCastException here instead of reaching the missing-view path.
      IconFontView iconTxt = ViewBindings.findChildViewById(rootView, id);
      if (iconTxt == null) {
        break missingId;
      }

      id = 2131296919;
      LinearLayout lineDesc = ViewBindings.findChildViewById(rootView, id);
      if (lineDesc == null) {
        break missingId;
      }

      id = 2131297727;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup, so txtTxt is reported missing only when the three views above
      // were all found.
      id = 2131297823;
      TextView txtTxt = ViewBindings.findChildViewById(rootView, id);
      if (txtTxt == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws a ClassCastException after
      // all four children were found.
      return new RelativeIconLayoutBinding((RelativeLayout) rootView, iconTxt, lineDesc, tvTitle,
          txtTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
