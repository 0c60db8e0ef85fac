/*
 * Gives the camera screen's controls, preview and overlay views to callers, after they are placed
 * into a container the caller supplies. inflateInto inflates picture_camera_view straight into
 * that container and hands it to bind. bind looks up each of the twelve required children by id in
 * a fixed order and builds the binding from the results. If any lookup returns null, bind stops
 * there and throws a NullPointerException naming the missing resource. Callers therefore get
 * either a fully populated binding or an exception, never a partial one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvovik.Fedup.R;
import com.jalvovik.Fedup.photos.view.FocusImageView;
import com.jalvovik.core.widget.IconFontView;

/**
 * Unlike the other bindings, rootView here is the container passed to inflateInto, or whatever
 * view bind was given, not a view created from picture_camera_view. getRoot therefore returns that
 * container.
 */
public final class CameraBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final IconFontView closeIcon;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final FocusImageView focusImageView;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final IconFontView flashIcon;

  @NonNull
  public final IconFontView switchIcon;

  @NonNull
  public final IconFontView galleryIcon;

  @NonNull
  public final IconFontView settingsIcon;

  @NonNull
  public final IconFontView shutterIcon;

  @NonNull
  public final IconFontView modeIcon;

  @NonNull
  public final ImageView gridImage;

  @NonNull
  public final RelativeLayout controlsLayout;

  /**
   * Stores each view exactly as given and checks nothing, so bind is the path that ensures every
   * argument was actually found in the layout.
   */
  public CameraBinding(@NonNull View rootView, @NonNull IconFontView closeIcon,
      @NonNull PreviewView previewView, @NonNull FocusImageView focusImageView,
      @NonNull ImageView overlayImage, @NonNull IconFontView flashIcon,
      @NonNull IconFontView switchIcon, @NonNull IconFontView galleryIcon,
      @NonNull IconFontView settingsIcon, @NonNull IconFontView shutterIcon,
      @NonNull IconFontView modeIcon, @NonNull ImageView gridImage,
      @NonNull RelativeLayout controlsLayout) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.previewView = previewView;
    this.focusImageView = focusImageView;
    this.overlayImage = overlayImage;
    this.flashIcon = flashIcon;
    this.switchIcon = switchIcon;
    this.galleryIcon = galleryIcon;
    this.settingsIcon = settingsIcon;
    this.shutterIcon = shutterIcon;
    this.modeIcon = modeIcon;
    this.gridImage = gridImage;
    this.controlsLayout = controlsLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Has no detached mode, unlike the inflate methods of the other bindings: the layout always ends
   * up inside parent, and parent is what the binding is built around.
   */
  @NonNull
  public static CameraBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check fails fast with the name
    // "parent" before anything is inflated or attached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the new views to parent, which is why the following bind
    // can find them among parent's descendants. If parent already holds earlier views with the
    // same ids, the lookups may return those instead.
    inflater.inflate(R.layout.picture_camera_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CameraBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each successful lookup falls through to the next one. The first null breaks out of this
    // labeled block and skips the constructor call, so the code after the block runs only when a
    // view is missing.
    missingId: {
      id = R.id.closeIcon;
      // Lookups search below rootView, so each required view must be a descendant of the container
      // and not the container itself.
      IconFontView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.focusImageView;
      FocusImageView focusImageView = ViewBindings.findChildViewById(rootView, id);
      if (focusImageView == null) {
        break missingId;
      }

      id = R.id.overlayImage;
      ImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      id = R.id.flashIcon;
      IconFontView flashIcon = ViewBindings.findChildViewById(rootView, id);
      if (flashIcon == null) {
        break missingId;
      }

      id = R.id.switchIcon;
      IconFontView switchIcon = ViewBindings.findChildViewById(rootView, id);
      if (switchIcon == null) {
        break missingId;
      }

      id = R.id.galleryIcon;
      IconFontView galleryIcon = ViewBindings.findChildViewById(rootView, id);
      if (galleryIcon == null) {
        break missingId;
      }

      id = R.id.settingsIcon;
      IconFontView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.shutterIcon;
      IconFontView shutterIcon = ViewBindings.findChildViewById(rootView, id);
      if (shutterIcon == null) {
        break missingId;
      }

      id = R.id.modeIcon;
      IconFontView modeIcon = ViewBindings.findChildViewById(rootView, id);
      if (modeIcon == null) {
        break missingId;
      }

      id = R.id.gridImage;
      ImageView gridImage = ViewBindings.findChildViewById(rootView, id);
      if (gridImage == null) {
        break missingId;
      }

      id = R.id.controlsLayout;
      RelativeLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every constructor argument is non-null.
      return new CameraBinding(rootView, closeIcon, previewView, focusImageView, overlayImage,
          flashIcon, switchIcon, galleryIcon, settingsIcon, shutterIcon, modeIcon, gridImage,
          controlsLayout);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, which makes
    // the message readable. Because the lookups run in a fixed order, only the first missing id is
    // reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
