/*
 * Binds one menu-row layout: a LinearLayout root holding an icon-font view and a name TextView.
 * inflate creates the row from its layout resource and passes it to bind. bind looks up both
 * children by id and either returns a binding or throws, naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovik.core.R;
import com.jalvovik.core.widget.IconFontView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDialogMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IconFontView iconView;

  @NonNull
  public final TextView nameText;

  public ItemDialogMenuBinding(@NonNull LinearLayout rootView, @NonNull IconFontView iconView,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the row. Attaching is done separately
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dialog_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogMenuBinding bind(@NonNull View rootView) {
    // On the first missing child view, its resource name is reported.
    int id;
    // tv_icon is checked before tv_name, so a row missing both reports tv_icon.
    missingId: {
      id = R.id.tv_icon;
      IconFontView iconView = (IconFontView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a non-LinearLayout root throws ClassCastException
      // only once both children are found.
      return new ItemDialogMenuBinding((LinearLayout) rootView, iconView, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
