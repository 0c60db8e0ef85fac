package imageloader

import android.app.Activity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * The picture loader of the photo picker, backed by Glide.
 */
object ImageLoaders {
    private val imageLoader = GlideImageLoader()

    @JvmStatic
    fun loader(): GlideImageLoader = imageLoader
}

class GlideImageLoader {

    /**
     * Loads a local picture. A width or height above 0 sets the decoded size; a sizeMultiplier
     * above 0 scales it down further (0.3 keeps 30%).
     */
    fun load(activity: Activity, path: String, imageView: ImageView, width: Int, height: Int, sizeMultiplier: Float) {
        Glide.with(activity).load(path).apply(options(width, height, sizeMultiplier)).into(imageView)
    }

    /**
     * [load], cropped to fill the view.
     */
    fun loadThumbnail(activity: Activity, path: String, imageView: ImageView, width: Int, height: Int, sizeMultiplier: Float) {
        Glide.with(activity).load(path).apply(options(width, height, sizeMultiplier).centerCrop()).into(imageView)
    }

    private fun options(width: Int, height: Int, sizeMultiplier: Float): RequestOptions = RequestOptions().apply {
        if (width > 0 && height > 0) override(width, height)
        if (sizeMultiplier > 0f) sizeMultiplier(sizeMultiplier)
    }
}
