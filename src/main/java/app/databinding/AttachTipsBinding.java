/*
 * Binds a layout whose root is a FrameLayout to the one AttachTipsView beneath it. Either inflate
 * overload loads the layout and hands its root to bind. bind looks the child up by id and throws
 * if it is absent, so a returned binding always holds both views, and getRoot returns that same
 * root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jalvovik.Fedup.attachment.view.widget.AttachTipsView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AttachTipsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AttachTipsView attachTips;

  public AttachTipsBinding(@NonNull FrameLayout rootView, @NonNull AttachTipsView attachTips) {
    this.rootView = rootView;
    this.attachTips = attachTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens in the next step. Passing attachToParent true with a null parent makes addView throw
    // a NullPointerException.
    View root = inflater.inflate(2131493005, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296352;
      AttachTipsView attachTips = (AttachTipsView) ViewBindings.findChildViewById(rootView, id);
      if (attachTips == null) {
        break missingId;
      }

      return new AttachTipsBinding((FrameLayout) rootView, attachTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
