/*
 * Binds the detail page: a Lottie header animation, an action row with two texts, a title and
 * avatar, a TagCloudView and a TagFlowLayout, and a RecyclerView list. inflate creates the tree
 * and bind resolves the nine children in declaration order, throwing a NullPointerException naming
 * the first missing ID. The constructor is private, so instances exist only through bind and
 * always have every view present. Fields are final and belong to the one tree that was bound.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalvovik.core.custom_view.tagcloudlib.view.TagCloudView;
import com.smallmarker.tagflowlayout.TagFlowLayout;

/**
 * Binding of R.layout.detail_page: the airline page with its header animation, logo, topics (tag cloud or flow) and members.
 */
public final class DetailPageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView ivHead;

  @NonNull
  public final LinearLayout actionIcon;

  @NonNull
  public final TextView action1;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView avatar;

  /**
   * Both tag views are required by bind, so the layout must contain both, whichever one a caller
   * chooses to show.
   */
  @NonNull
  public final TagCloudView tagCloud;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView actionText;

  /**
   * Private: outside code cannot build a binding from views it did not get through bind.
   */
  private DetailPageBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView ivHead,
      @NonNull LinearLayout actionIcon,
      @NonNull TextView action1,
      @NonNull TextView title,
      @NonNull ImageView avatar,
      @NonNull TagCloudView tagCloud,
      @NonNull TagFlowLayout tagFlowLayout,
      @NonNull RecyclerView list,
      @NonNull TextView actionText) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.actionIcon = actionIcon;
    this.action1 = action1;
    this.title = title;
    this.avatar = avatar;
    this.tagCloud = tagCloud;
    this.tagFlowLayout = tagFlowLayout;
    this.list = list;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the FrameLayout root, not parent, is what bind casts.
    View root = inflater.inflate(R.layout.detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailPageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before the lookup. If tag_flow_layout is absent, the first six views
    // were found, id is R.id.tag_flow_layout, and list and action_text are skipped.
    missingId: {
      id = R.id.iv_head;
      // LottieAnimationView comes from the Lottie library; this lookup only checks that the view
      // exists and has the right class. Loading or playing the animation happens elsewhere.
      LottieAnimationView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.action_icon;
      LinearLayout actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.action1;
      TextView action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tag_cloud;
      TagCloudView tagCloud = ViewBindings.findChildViewById(rootView, id);
      if (tagCloud == null) {
        break missingId;
      }

      id = R.id.tag_flow_layout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      // The ID is the generic name list, so only the first match under the root is bound if the
      // layout happens to reuse it.
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Requires a FrameLayout root; otherwise the cast throws ClassCastException.
      return new DetailPageBinding((FrameLayout) rootView, ivHead, actionIcon, action1, title, avatar, tagCloud, tagFlowLayout, list, actionText);
    }
    // The resource entry name of the failed ID goes into the exception text, so the error says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
