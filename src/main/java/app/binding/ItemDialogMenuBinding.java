package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovik.core.R;
import com.jalvovik.core.widget.IconFontView;

import d.N_2;
import d.P_2;

import z1.a_2;
import z1.b_2;

/**
 * Binding for one item_dialog_menu row. It holds an icon and a name, and both are required
 * children of a LinearLayout root.
 */
public final class ItemDialogMenuBinding implements a_2 {
  @N_2
  public final LinearLayout rootView;

  @N_2
  public final IconFontView iconView;

  @N_2
  public final TextView nameText;

  public ItemDialogMenuBinding(@N_2 LinearLayout rootView, @N_2 IconFontView iconView,
      @N_2 TextView nameText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.nameText = nameText;
  }

  @Override
  @N_2
  public LinearLayout a() {
    return rootView;
  }

  @N_2
  public static ItemDialogMenuBinding inflate(@N_2 LayoutInflater inflater) {
    // With no parent, the root element's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @N_2
  public static ItemDialogMenuBinding inflate(@N_2 LayoutInflater inflater,
      @P_2 ViewGroup parent, boolean attachToParent) {
    // Inflates unattached. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_dialog_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @N_2
  public static ItemDialogMenuBinding bind(@N_2 View rootView) {
    // On the first missing child view, its resource name is reported.
    int id;
    // The icon is checked first, so when both views are missing only tv_icon is reported.
    missingId: {
      id = R.id.tv_icon;
      IconFontView iconView = (IconFontView) b_2.a(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = (TextView) b_2.a(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a LinearLayout.
      return new ItemDialogMenuBinding((LinearLayout) rootView, iconView, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
