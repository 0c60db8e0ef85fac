/*
 * Shows a camera preview once the CAMERA permission is granted, and returns the path of a taken
 * picture as the activity result. initViews finds the CustomCameraView and asks for the
 * permission. A grant runs setupCamera, which switches the shared picture config into camera mode,
 * starts the preview and installs the callback. A refusal shows a message whose click closes the
 * screen. The path is returned under EXTRA_IMAGE_PATH, which ImageGridActivity reads for its
 * REQUEST_CAMERA request.
 */
package com.jalvovik.Fedup.photos.ui

import android.Manifest
import android.content.Intent
import camera.CameraCallback
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.ext.requestPermissions
import com.jalvovik.Fedup.photos.camera.CustomCameraView
import com.jalvovik.Fedup.photos.config.PictureSelectionConfig
import com.jalvovik.Fedup.util.DialogHelper
import app.databinding.CameraBinding2
import toast.ToastUtils
import base.BaseViewModel

class CameraActivity : BaseVbActivity<BaseViewModel, CameraBinding2>() {
    private var cameraView: CustomCameraView? = null

    override fun getLayoutId() = R.layout.camera

    override fun isTitleBarEnabled(): Boolean = false

    override fun initViews() {
        cameraView = findViewById(R.id.cameraView)
        requestPermissions(arrayOf(Manifest.permission.CAMERA)) {
            if (it) {
                setupCamera()
            } else {
                DialogHelper.showClickableMessage(this, 1, getString(R.string.permission_error), { finish() })
            }
        }
    }

    private fun setupCamera() {
        PictureSelectionConfig.getInstance().run {
            isCameraMode = true
        }

        cameraView?.run {
            // post queues the start on the view's message queue, so it runs after this setup
            // returns rather than inside it.
            post { startPreview(this) }
            setCameraListener(object : CameraCallback {
                override fun onPictureTaken(path: String) {
                    Intent().also { intent ->
                        intent.putExtra("EXTRA_IMAGE_PATH", path)
                        setResult(RESULT_OK, intent)
                    }
                    finish()
                }

                override fun onCancel() {
                    finish()
                }

                // Errors only show a toast. The activity stays open and sets no result.
                override fun onError(errorCode: Int, message: String?, cause: Throwable?) {
                    ToastUtils.showMessage(message)
                }
            })
        }
    }

    companion object {
        private fun startPreview(cameraView: CustomCameraView) {
            cameraView.startCamera()
        }
    }

    override fun onDestroy() {
        // Releases the camera and drops the reference before the base class tears down.
        cameraView?.release()
        cameraView = null
        super.onDestroy()
    }
}
