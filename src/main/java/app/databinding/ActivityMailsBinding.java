/*
 * Gives typed access to the contacts screen's two sections, each a heading TextView over a
 * RecyclerView, inside a NestedScrollView root. The inflate overloads create the tree and delegate
 * to bind. bind checks the four IDs in order and reports the first one absent. The constructor is
 * private, so every instance comes from bind and therefore has all four views present.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of R.layout.activity_mails: the contacts already on the app, to follow, and the ones to invite.
 */
public final class ActivityMailsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView tvNeedFollow;

  @NonNull
  public final RecyclerView rvNeedFollow;

  @NonNull
  public final TextView tvNeedInvitation;

  @NonNull
  public final RecyclerView rvNeedInvitation;

  private ActivityMailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvNeedFollow,
      @NonNull RecyclerView rvNeedFollow,
      @NonNull TextView tvNeedInvitation,
      @NonNull RecyclerView rvNeedInvitation) {
    this.rootView = rootView;
    this.tvNeedFollow = tvNeedFollow;
    this.rvNeedFollow = rvNeedFollow;
    this.tvNeedInvitation = tvNeedInvitation;
    this.rvNeedInvitation = rvNeedInvitation;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the NestedScrollView root; attaching it afterwards
    // has the same visible effect as inflating with true, but keeps the return value usable by
    // bind.
    View root = inflater.inflate(R.layout.activity_mails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMailsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run follow heading, follow list, invitation heading, invitation list. If both
    // lists were missing, the message would name only rv_need_follow, because the block is left at
    // the first failure.
    missingId: {
      id = R.id.tv_need_follow;
      TextView tvNeedFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedFollow == null) {
        break missingId;
      }

      id = R.id.rv_need_follow;
      RecyclerView rvNeedFollow = ViewBindings.findChildViewById(rootView, id);
      if (rvNeedFollow == null) {
        break missingId;
      }

      id = R.id.tv_need_invitation;
      TextView tvNeedInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedInvitation == null) {
        break missingId;
      }

      id = R.id.rv_need_invitation;
      RecyclerView rvNeedInvitation = ViewBindings.findChildViewById(rootView, id);
      if (rvNeedInvitation == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so a layout whose top element is another type fails
      // here with ClassCastException, not with the missing-view message.
      return new ActivityMailsBinding((NestedScrollView) rootView, tvNeedFollow, rvNeedFollow, tvNeedInvitation, rvNeedInvitation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
