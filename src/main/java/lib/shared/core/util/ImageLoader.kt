package lib.shared.core.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.ui.util.createOptions
import app.ui.util.loadImageWithOptions
import app.ui.util.loadImageWithPlaceholder

/**
 * Loads pictures into image views with Glide, through the app.ui.util image functions, and
 * decodes bitmaps from resources.
 */
object ImageLoader {

    /**
     * Loads url with the default placeholder, also shown when the load fails.
     */
    @JvmStatic
    fun load(url: String?, imageView: ImageView?) = loadImageWithOptions(imageView, url)

    @JvmStatic
    fun loadImage(url: String?, imageView: ImageView?) = load(url, imageView)

    @JvmStatic
    fun loadIcon(url: String?, imageView: ImageView?) = load(url, imageView)

    @JvmStatic
    fun loadAvatar(url: String?, imageView: ImageView?) = load(url, imageView)

    @JvmStatic
    fun display(url: String?, imageView: ImageView?) = load(url, imageView)

    /**
     * Loads url cropped to the view's centre.
     */
    @JvmStatic
    fun loadCropped(url: String?, imageView: ImageView?) =
        loadImageWithOptions(imageView, url, createOptions().centerCrop())

    @JvmStatic
    fun loadWithPlaceholder(
        url: String?,
        imageView: ImageView?,
        @DrawableRes placeholderRes: Int,
        @DrawableRes errorRes: Int
    ) = loadImageWithPlaceholder(imageView, url, placeholderRes, errorRes)

    /**
     * Decodes a bitmap resource; null when the resource is not a bitmap.
     */
    @JvmStatic
    fun getBitmap(context: Context, @DrawableRes resId: Int): Bitmap? =
        BitmapFactory.decodeResource(context.resources, resId)

    @JvmStatic
    fun bitmap(context: Context, @DrawableRes resId: Int): Bitmap? = getBitmap(context, resId)

    @JvmStatic
    fun decodeRawResource(context: Context, @DrawableRes resId: Int): Bitmap? = getBitmap(context, resId)
}
