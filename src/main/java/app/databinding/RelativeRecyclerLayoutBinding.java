/*
 * Binds a RelativeLayout-rooted layout holding a RecyclerView and three TextViews. inflate builds
 * the tree from a fixed layout resource and passes its root to bind. bind looks up the list first
 * and then the three text views, in that order, and builds the binding only if all four exist. A
 * missing child stops the lookup with a NullPointerException naming that child's resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RelativeRecyclerLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnDescribe;

  @NonNull
  public final TextView btnLabel;

  @NonNull
  public final TextView btnPrimary;

  @NonNull
  public final RecyclerView listFourButton;

  /**
   * The parameter order differs from the field order: listFourButton comes right after the root,
   * before the three TextViews. Callers must pass arguments in this order, or views of the same
   * type, such as the three TextViews, can end up in the wrong fields without a compile error.
   */
  public RelativeRecyclerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView listFourButton, @NonNull TextView btnDescribe,
      @NonNull TextView btnLabel, @NonNull TextView btnPrimary) {
    this.rootView = rootView;
    this.btnDescribe = btnDescribe;
    this.btnLabel = btnLabel;
    this.btnPrimary = btnPrimary;
    this.listFourButton = listFourButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the RelativeLayout root, not parent, reaches bind. Attaching needs a
    // non-null parent.
    View root = inflater.inflate(2131492983, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeRecyclerLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message
    int id;
    missingId: {
      id = 2131297233;
      // The list is looked up first. If it is missing, its ID is reported even when the text views
      // are also absent.
      RecyclerView listFourButton = ViewBindings.findChildViewById(rootView, id);
      if (listFourButton == null) {
        break missingId;
      }

      // This numeric ID is also the one NestedScrollLayoutBinding uses for tvEmailCodeTips. The
      // lookup searches only under this root, so it finds this layout's view.
      id = 2131297724;
      TextView btnDescribe = ViewBindings.findChildViewById(rootView, id);
      if (btnDescribe == null) {
        break missingId;
      }

      id = 2131297776;
      TextView btnLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnLabel == null) {
        break missingId;
      }

      id = 2131297782;
      TextView btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, not the field order. The root must be a
      // RelativeLayout, or this cast throws a ClassCastException.
      return new RelativeRecyclerLayoutBinding((RelativeLayout) rootView, listFourButton,
          btnDescribe, btnLabel, btnPrimary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
