package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovik.core.R;

import d.N_2;
import d.P_2;

import z1.a_2;
import z1.b_2;

/**
 * Binding for one item_rv_share_layout row. It holds an image and a name, and both are required
 * children of a LinearLayout root.
 */
public final class ItemRvShareBinding implements a_2 {
  @N_2
  public final LinearLayout rootView;

  @N_2
  public final ImageView imageView;

  @N_2
  public final TextView nameText;

  public ItemRvShareBinding(@N_2 LinearLayout rootView, @N_2 ImageView imageView,
      @N_2 TextView nameText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.nameText = nameText;
  }

  @Override
  @N_2
  public LinearLayout a() {
    return rootView;
  }

  @N_2
  public static ItemRvShareBinding inflate(@N_2 LayoutInflater inflater) {
    // With no parent, the root element's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @N_2
  public static ItemRvShareBinding inflate(@N_2 LayoutInflater inflater,
      @P_2 ViewGroup parent, boolean attachToParent) {
    // Inflates unattached. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_rv_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @N_2
  public static ItemRvShareBinding bind(@N_2 View rootView) {
    // On the first missing child view, its resource name is reported.
    int id;
    // ivImage is checked before tvName, so when both are missing only ivImage is reported.
    missingId: {
      id = R.id.ivImage;
      ImageView imageView = (ImageView) b_2.a(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = (TextView) b_2.a(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a LinearLayout.
      return new ItemRvShareBinding((LinearLayout) rootView, imageView, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
