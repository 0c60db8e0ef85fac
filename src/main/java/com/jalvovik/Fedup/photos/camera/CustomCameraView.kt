/*
 * Wraps a CameraX LifecycleCameraController around the inflated preview. The controller is
 * attached to the preview in init, bound to the host's lifecycle by startCamera and unbound by
 * release. The shutter saves a JPEG and reports either its path or the error to the CameraCallback
 * given to setCameraListener, and the close button reports a cancel. startCamera has to run before
 * the shutter can capture anything.
 */
package com.jalvovik.Fedup.photos.camera

import android.content.Context
import android.os.Environment
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.databinding.CameraBinding
import camera.CameraCallback
import java.io.File

/**
 * The camera screen's view: the preview, a shutter and a close button. A picture is saved in the
 * app's pictures folder and its path handed to the listener.
 */
class CustomCameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private val binding = CameraBinding.inflateInto(LayoutInflater.from(context), this)
    private val controller = LifecycleCameraController(context)
    private var listener: CameraCallback? = null

    init {
        binding.previewView.setController(controller)
        binding.closeIcon.setOnClickListener { listener?.onCancel() }
        binding.shutterIcon.setOnClickListener { takePicture() }
    }

    fun setCameraListener(listener: CameraCallback?) {
        this.listener = listener
    }

    fun startCamera() {
        // The view's context must be a LifecycleOwner, such as a ComponentActivity; any other
        // context makes this cast throw ClassCastException.
        controller.bindToLifecycle(context as LifecycleOwner)
    }

    private fun takePicture() {
        // getExternalFilesDir returns null when shared storage is unavailable, and internal
        // storage is used then.
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        // The current time in milliseconds keeps the names of successive shots apart.
        val file = File(dir, "IMG_" + System.currentTimeMillis() + ".jpg")
        controller.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(context),
            object : ImageCapture.OnImageSavedCallback {
                // Runs on the main executor, so the listener can update views directly.
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    listener?.onPictureTaken(file.absolutePath)
                }

                override fun onError(exception: ImageCaptureException) {
                    listener?.onError(exception.imageCaptureError, exception.message, exception.cause)
                }
            }
        )
    }

    fun release() {
        controller.unbind()
        // After this, a capture that finishes late reports to no listener.
        listener = null
    }
}
