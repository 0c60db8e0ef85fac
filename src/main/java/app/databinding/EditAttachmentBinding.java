/*
 * Binds a layout with a LinearLayout root that holds a clearable edit field, an icon, three nested
 * linear layouts, a refresh layout with its footer, two recycler views and two texts. inflate
 * always goes through bind. bind searches the root for eleven children in the listed order and
 * creates the binding only when every search succeeds. The first child it cannot find makes it
 * throw a NullPointerException naming that child, so a half-filled binding never exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvovik.Fedup.widget.EditClearView;
import com.jalvovik.core.widget.IconFontView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditAttachmentBinding implements ViewBinding {
  /**
   * The same view that getRoot returns, taken from bind's rootView by a cast rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final EditClearView clearEditView;

  @NonNull
  public final IconFontView iconView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final ClassicsFooter footerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView hintView;

  /**
   * Assigns all twelve references and validates none of them. Code that calls this directly takes
   * on the checks bind would otherwise make.
   */
  public EditAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditClearView clearEditView, @NonNull IconFontView iconView,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull LinearLayout thirdLayout, @NonNull ClassicsFooter footerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView firstRecyclerView,
      @NonNull RecyclerView secondRecyclerView, @NonNull TextView titleView,
      @NonNull TextView hintView) {
    this.rootLayout = rootView;
    this.clearEditView = clearEditView;
    this.iconView = iconView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.footerView = footerView;
    this.refreshLayout = refreshLayout;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.titleView = titleView;
    this.hintView = hintView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EditAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The optional parent only shapes the layout params, and
    // addView below performs the attachment on request.
    View root = inflater.inflate(2131492986, parent, false);
    // If this is true, parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAttachmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first and breaks out on null. Control therefore reaches the throw
    // only with the id of the first missing child, while a complete set returns from inside.
    missingId: {
      id = 2131296495;
      EditClearView clearEditView = ViewBindings.findChildViewById(rootView, id);
      if (clearEditView == null) {
        break missingId;
      }

      id = 2131296678;
      IconFontView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131296844;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131296924;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131296935;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      // The footer and the refresh layout are separate required children. Losing either one from
      // the layout stops bind at that step.
      id = 2131297125;
      ClassicsFooter footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = 2131297127;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131297220;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = 2131297257;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = 2131297574;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131297822;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast throws ClassCastException even after
      // all eleven lookups succeeded.
      return new EditAttachmentBinding((LinearLayout) rootView, clearEditView, iconView,
          firstLayout, secondLayout, thirdLayout, footerView, refreshLayout, firstRecyclerView,
          secondRecyclerView, titleView, hintView);
    }
    // Reached only through a break, and names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
