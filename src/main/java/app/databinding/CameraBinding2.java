/*
 * Wraps a FrameLayout root and its single custom camera view child in one binding object. Both
 * inflate overloads end in bind, which looks up the camera view by id. If the lookup fails, bind
 * throws a NullPointerException naming the missing resource, so a returned binding has both fields
 * set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.Fedup.photos.camera.CustomCameraView;

public final class CameraBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomCameraView cameraView;

  public CameraBinding2(@NonNull FrameLayout rootView, @NonNull CustomCameraView cameraView) {
    this.rootView = rootView;
    this.cameraView = cameraView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the inflater derives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492908, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraBinding2 bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    missingId: {
      id = 2131296398;
      CustomCameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      return new CameraBinding2((FrameLayout) rootView, cameraView);
    }
    // getResourceName turns the numeric id into its full package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
