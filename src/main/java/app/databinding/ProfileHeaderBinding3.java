/*
 * Gives typed access to the views of a header built on a RelativeLayout root: a frame, plain and
 * shapeable image views, two linear panels, text views and two IconFontView instances.
 * Construction goes through inflate, which creates the tree and hands it to bind, or through bind
 * alone on an existing tree. bind checks fourteen children in a fixed order. It either returns an
 * object whose fields are all non-null or throws a NullPointerException naming the first absent
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.core.widget.IconFontView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Every reference is final and set once by the constructor. A binding therefore stays tied to the
 * view objects it was built from, even if views in that tree are later replaced.
 */
public final class ProfileHeaderBinding3 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final TextView title;

  @NonNull
  public final IconFontView leftIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final IconFontView rightIcon;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView footer;

  public ProfileHeaderBinding3(@NonNull RelativeLayout rootView, @NonNull FrameLayout frame,
      @NonNull ImageView image, @NonNull ShapeableImageView avatar, @NonNull ImageView badge,
      @NonNull ShapeableImageView cover, @NonNull ImageView arrow,
      @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel,
      @NonNull TextView title, @NonNull IconFontView leftIcon, @NonNull TextView subtitle,
      @NonNull IconFontView rightIcon, @NonNull TextView count, @NonNull TextView footer) {
    this.rootView = rootView;
    this.frame = frame;
    this.image = image;
    this.avatar = avatar;
    this.badge = badge;
    this.cover = cover;
    this.arrow = arrow;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.title = title;
    this.leftIcon = leftIcon;
    this.subtitle = subtitle;
    this.rightIcon = rightIcon;
    this.count = count;
    this.footer = footer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeaderBinding3 inflate(@NonNull LayoutInflater inflater) {
    // This behaves like the three-argument form with a null parent and no attachment, so the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeaderBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this step the parent, when given, supplies only layout parameters. Attachment waits for
    // the check below so that the inflated view, not the parent, reaches bind.
    View root = inflater.inflate(2131493126, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeaderBinding3 bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups share one failure path. Each writes id before searching, so a null result
    // breaks out carrying that id and the remaining lookups never run. For example, if badge is
    // missing, cover through footer are skipped and badge's name is reported.
    missingId: {
      id = 2131296588;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = 2131296689;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131296705;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131296743;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = 2131296801;
      ShapeableImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = 2131296806;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = 2131296873;
      LinearLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = 2131296911;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = 2131297583;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131297584;
      IconFontView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = 2131297707;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131297708;
      IconFontView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = 2131297809;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = 2131297835;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // Only the root is cast here. A root that is not a RelativeLayout throws ClassCastException
      // at this point, after all the lookups have succeeded.
      return new ProfileHeaderBinding3((RelativeLayout) rootView, frame, image, avatar, badge, cover,
          arrow, leftPanel, rightPanel, title, leftIcon, subtitle, rightIcon, count, footer);
    }
    // getResourceName turns the saved id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
