package camera

/**
 * Results of the camera view: the saved picture's path, a cancel, or an error.
 */
interface CameraCallback {
    fun onPictureTaken(path: String)

    fun onCancel()

    fun onError(errorCode: Int, message: String?, cause: Throwable?)
}
