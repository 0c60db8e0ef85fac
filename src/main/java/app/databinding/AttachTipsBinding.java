package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jalvovik.Fedup.attachment.view.widget.AttachTipsView;

import d.N_2;
import d.P_2;
import z1.a_2;
import z1.b_2;

/**
 * Binding with a single required child under a FrameLayout root.
 */
public final class AttachTipsBinding implements a_2 {
  @N_2
  public final FrameLayout rootView;

  @N_2
  public final AttachTipsView attachTips;

  public AttachTipsBinding(@N_2 FrameLayout rootView, @N_2 AttachTipsView attachTips) {
    this.rootView = rootView;
    this.attachTips = attachTips;
  }

  @Override
  @N_2
  public FrameLayout a() {
    return rootView;
  }

  @N_2
  public static AttachTipsBinding inflate(@N_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @N_2
  public static AttachTipsBinding inflate(@N_2 LayoutInflater inflater,
      @P_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131493005, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @N_2
  public static AttachTipsBinding bind(@N_2 View rootView) {
    int id;
    missingId: {
      // With only one lookup, a failure always reports this ID.
      id = 2131296352;
      AttachTipsView attachTips = (AttachTipsView) b_2.a(rootView, id);
      if (attachTips == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a wrong root type still fails with
      // ClassCastException.
      return new AttachTipsBinding((FrameLayout) rootView, attachTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
