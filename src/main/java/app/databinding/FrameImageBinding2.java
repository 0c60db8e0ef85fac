package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import d.N_2;
import d.P_2;
import z1.a_2;
import z1.b_2;

public final class FrameImageBinding2 implements a_2 {
  @N_2
  public final FrameLayout rootView;

  @N_2
  public final ImageView image;

  public FrameImageBinding2(@N_2 FrameLayout rootView, @N_2 ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @N_2
  public FrameLayout a() {
    return rootView;
  }

  @N_2
  public static FrameImageBinding2 inflate(@N_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @N_2
  public static FrameImageBinding2 inflate(@N_2 LayoutInflater inflater,
      @P_2 ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(2131493082, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @N_2
  public static FrameImageBinding2 bind(@N_2 View rootView) {
    // The single required child; a null lookup fails the bind with the resource name in the
    // message.
    int id = 2131296662;
    ImageView image = (ImageView) b_2.a(rootView, id);
    if (image == null) {
      // getResourceName throws Resources.NotFoundException if the id is unknown to these
      // resources.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new FrameImageBinding2((FrameLayout) rootView, image);
  }
}
