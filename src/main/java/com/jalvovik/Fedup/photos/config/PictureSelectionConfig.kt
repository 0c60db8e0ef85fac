package com.jalvovik.Fedup.photos.config

/**
 * The picture selection settings shared by the photo screens.
 */
class PictureSelectionConfig private constructor() {
    /**
     * Set while the camera screen is open.
     */
    var isCameraMode = false

    companion object {
        private val instance = PictureSelectionConfig()

        @JvmStatic
        fun getInstance(): PictureSelectionConfig = instance
    }
}
