/*
 * Holds direct references to the views of the password login layout, so callers avoid repeated
 * lookups. Both inflate overloads build the view tree and pass its root to bind, which finds each
 * required child by ID in a fixed order and then calls the constructor. bind can also be called on
 * a tree that was inflated elsewhere. The header child is not kept as a raw view but wrapped in
 * its own LoginPasswdHeaderBinding. All fields are final and set once, so an instance stays tied
 * to the one tree it was bound from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.core.widget.IconFontCheckView;

/**
 * Binding for activity_login_passwd, the password login screen: the phone and password rows, the
 * forgot-password link, the agreement check and its text.
 */
public final class ActivityLoginPasswdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final IconFontCheckView checkIcon;

  @NonNull
  public final LoginPasswdHeaderBinding header;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView tvForgotPassword;

  public ActivityLoginPasswdBinding(@NonNull LinearLayout rootView, @NonNull TextView badge,
      @NonNull IconFontCheckView checkIcon, @NonNull LoginPasswdHeaderBinding header,
      @NonNull LinearLayout infoContainer, @NonNull TextView tvForgotPassword) {
    this.rootView = rootView;
    this.badge = badge;
    this.checkIcon = checkIcon;
    this.header = header;
    this.infoContainer = infoContainer;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPasswdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPasswdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root instead of
    // parent, while parent still supplies the layout params. The root is then added by hand, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_login_passwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPasswdBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so breaking out of this labelled block leaves id
    // naming the view that was missing. For example, if check_icon is absent, badge was already
    // found, id holds R.id.check_icon, and no later ID is looked up.
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.check_icon;
      IconFontCheckView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is handed to the nested binding before info_container is checked, so that
      // binding's own lookups run at this point in the sequence.
      LoginPasswdHeaderBinding binding_header = LoginPasswdHeaderBinding.bind(header);

      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.tv_forgot;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLoginPasswdBinding((LinearLayout) rootView, badge, checkIcon,
          binding_header, infoContainer, tvForgotPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
