package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.core.R;

import d.N_2;
import d.P_2;

import z1.a_2;
import z1.b_2;

/**
 * Binding for dialog_menu_layout. rootFrame is the root itself, and only the arrow and the menu
 * list are looked up by id.
 */
public final class DialogMenuBinding implements a_2 {
  @N_2
  public final FrameLayout rootView;

  @N_2
  public final FrameLayout rootFrame;

  @N_2
  public final ImageView arrowImage;

  @N_2
  public final RecyclerView menuList;

  public DialogMenuBinding(@N_2 FrameLayout rootView, @N_2 FrameLayout rootFrame,
      @N_2 ImageView arrowImage, @N_2 RecyclerView menuList) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
    this.arrowImage = arrowImage;
    this.menuList = menuList;
  }

  @Override
  @N_2
  public FrameLayout a() {
    return rootView;
  }

  @N_2
  public static DialogMenuBinding inflate(@N_2 LayoutInflater inflater) {
    // With no parent, the root element's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @N_2
  public static DialogMenuBinding inflate(@N_2 LayoutInflater inflater,
      @P_2 ViewGroup parent, boolean attachToParent) {
    // Inflates unattached. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @N_2
  public static DialogMenuBinding bind(@N_2 View rootView) {
    // On the first missing child view, its resource name is reported.
    int id;
    missingId: {
      // Runs before any id is set, so a root that is not a FrameLayout fails here with
      // ClassCastException.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.iv_arrow;
      ImageView arrowImage = (ImageView) b_2.a(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      RecyclerView menuList = (RecyclerView) b_2.a(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      return new DialogMenuBinding((FrameLayout) rootView, rootFrame, arrowImage, menuList);
    }
    // id holds the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
