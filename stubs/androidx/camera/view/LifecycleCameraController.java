/*
 * Stand-in for CameraX's LifecycleCameraController: a camera is a device and none can open here.
 * Bound to a lifecycle it is "open"; takePicture writes a plain grey 640x480 JPEG into the file the
 * caller asked for and reports it saved, as the camera would hand over a picture. Unbound, it
 * reports the error CameraX gives for a closed camera.
 */
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.lifecycle.LifecycleOwner;

import java.io.FileOutputStream;
import java.util.concurrent.Executor;

public class LifecycleCameraController {

    private boolean bound;

    public LifecycleCameraController(Context context) {
    }

    public void bindToLifecycle(LifecycleOwner owner) {
        bound = true;
    }

    public void unbind() {
        bound = false;
    }

    public void takePicture(ImageCapture.OutputFileOptions options, Executor executor,
            ImageCapture.OnImageSavedCallback callback) {
        if (!bound) {
            executor.execute(() -> callback.onError(new ImageCaptureException(
                    ImageCapture.ERROR_CAMERA_CLOSED, "Camera is closed.", null)));
            return;
        }
        Bitmap picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(options.file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            executor.execute(() -> callback.onError(new ImageCaptureException(
                    ImageCapture.ERROR_FILE_IO, "Failed to write the picture.", e)));
            return;
        }
        executor.execute(() -> callback.onImageSaved(new ImageCapture.OutputFileResults()));
    }
}
