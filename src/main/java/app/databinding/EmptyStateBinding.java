/*
 * Inflates or wraps a layout and finds its four required children by id, keeping them as final
 * fields. Both inflate overloads end in bind, which either builds the binding or throws naming the
 * first child it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvovik.Fedup.R;
import com.jalvovik.core.widget.IconFontView;

/**
 * Binding for activity_common_title: a LinearLayout root with a back icon, a header animation, a
 * text link and a list. All four children are required.
 */
public final class EmptyStateBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView icon;

  @NonNull
  public final LottieAnimationView ivHeadTask;

  @NonNull
  public final TextView tv;

  @NonNull
  public final RecyclerView rlInviteList;

  private EmptyStateBinding(@NonNull LinearLayout rootView, @NonNull IconFontView icon,
      @NonNull LottieAnimationView ivHeadTask, @NonNull TextView tv,
      @NonNull RecyclerView rlInviteList) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivHeadTask = ivHeadTask;
    this.tv = tv;
    this.rlInviteList = rlInviteList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout's own root instead of the parent, while the
    // parent still lends its layout params; addView below attaches only on request, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a break id names the absent view: if icon is
    // found but iv_head_task is not, the message names iv_head_task and the last two are never
    // checked.
    int id;
    missingId: {
      id = R.id.icon;
      IconFontView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_head_task;
      LottieAnimationView ivHeadTask = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadTask == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.rl_invite_list;
      RecyclerView rlInviteList = ViewBindings.findChildViewById(rootView, id);
      if (rlInviteList == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four children are found, so a root of another
      // type fails here with a ClassCastException.
      return new EmptyStateBinding((LinearLayout) rootView, icon, ivHeadTask, tv, rlInviteList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
