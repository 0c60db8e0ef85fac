/*
 * Loads images into an ImageView through Glide with shared request options. URLs starting with
 * http, which includes https, are wrapped by buildGlideUrl so a Referer header is sent; other
 * strings go to Glide unchanged. loadImage, loadImageWithPlaceholder and loadImageWithOptions do
 * the loading, and the remaining functions forward to them with fixed defaults or with the
 * application context from BaseApp.
 */
package app.ui.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.jalvovik.core.BaseApp
import androidx.annotation.DrawableRes
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

// Glide 加载配置相关定义
private val placeholderResId = com.jalvovik.core.R.mipmap.ic_placeholder

/**
 * A resource id of 0 means none, so that drawable is not set. errorRes defaults to the
 * placeholderRes of the same call, so createOptions(R.x) uses R.x for both; crossFade false turns
 * off Glide's transition with dontAnimate.
 */
fun createOptions(
    @DrawableRes placeholderRes: Int = placeholderResId,
    @DrawableRes errorRes: Int = placeholderRes,
    crossFade: Boolean = true,
    circleCrop: Boolean = false
): RequestOptions = RequestOptions().apply {
    if (placeholderRes != 0) placeholder(placeholderRes)
    if (errorRes != 0) error(errorRes)
    if (!crossFade) dontAnimate()
    if (circleCrop) circleCrop()
}

/**
 * 获取 application context
 */
fun getAppContext(): Context = BaseApp.getInstance()

/**
 * Every remote load gets the same fixed Referer header, built once through LazyHeaders.
 */
fun buildGlideUrl(url: String?): GlideUrl {
    val glideUrl = GlideUrl(
        url, // 图片的 URL
        LazyHeaders.Builder() // 用于添加 HTTP 请求头
            .addHeader("Referer", "app.example")
            .build()
    )
    return glideUrl
}

/**
 * 加载图片，并传入 [Context] 参数的版本
 */
fun loadImage(
    view: ImageView?,
    context: Context,
    url: String?,
    options: RequestOptions = createOptions(
        placeholderRes = 0,
        errorRes = 0
    )
) {
    // A null view or empty URL returns before Glide is called, so the view keeps whatever it
    // already shows.
    if (view == null || url.isNullOrEmpty()) return
    if (url.startsWith("http")) {
        Glide.with(context).load(buildGlideUrl(url)).apply(options).into(view)
    } else {
        Glide.with(context).load(url).apply(options).into(view)
    }
}

/**
 * 根据自定义占位图和错误图加载图片
 */
fun loadImageWithPlaceholder(
    view: ImageView?,
    url: String?,
    @DrawableRes placeholderRes: Int = placeholderResId,
    @DrawableRes errorRes: Int = placeholderRes
) {
    // Unlike the other loaders, a null or empty URL still goes to Glide when errorRes is nonzero,
    // so the error drawable can be shown; only with errorRes 0 does it return early.
    if (view == null || (url.isNullOrEmpty() && errorRes == 0)) return

    // The safe call keeps a null URL out of the remote branch; null and local paths take the plain
    // load below.
    if (url?.startsWith("http") == true) {
        Glide.with(getAppContext()).load(buildGlideUrl(url)).apply(createOptions(placeholderRes, errorRes)).into(view)
    } else {
        Glide.with(getAppContext()).load(url).apply(createOptions(placeholderRes, errorRes)).into(view)
    }
}

/**
 * 加载图片，并传入自定义 [RequestOptions]
 */
fun loadImageWithOptions(
    view: ImageView?,
    url: String?,
    options: RequestOptions = createOptions(
        placeholderRes = placeholderResId,
        errorRes = placeholderResId
    )
) {
    if (view == null || url.isNullOrEmpty()) return
    if (url.startsWith("http")) {
        Glide.with(getAppContext()).load(buildGlideUrl(url)).apply(options).into(view)
    } else {
        Glide.with(getAppContext()).load(url).apply(options).into(view)
    }
}

/**
 * Without the JvmName this would clash with buildGlideUrl(String?), since both compile to a static
 * method taking one String.
 */
@JvmName("buildGlideUrlOf")
fun String.buildGlideUrl(): GlideUrl = buildGlideUrl(this)

/**
 * [loadImage] with the application context and no placeholder.
 */
fun loadImage(view: ImageView?, url: String?) = loadImage(view, getAppContext(), url)

@JvmName("loadImageInto")
fun ImageView.loadImage(context: Context, url: String?, options: RequestOptions) = loadImage(this, context, url, options)

@JvmName("loadImageInto")
fun ImageView.loadImage(url: String?) = loadImage(this, url)

@JvmName("loadImageInto")
fun ImageView.loadImage(url: String?, @DrawableRes placeholderRes: Int) = loadImageWithPlaceholder(this, url, placeholderRes)

@JvmName("loadImageWithPlaceholderInto")
fun ImageView.loadImageWithPlaceholder(
    url: String?,
    @DrawableRes placeholderRes: Int = placeholderResId,
    @DrawableRes errorRes: Int = placeholderRes
) = loadImageWithPlaceholder(this, url, placeholderRes, errorRes)

fun ImageView.loadImageDefaultPlaceholder(url: String?, @DrawableRes placeholderRes: Int) =
    loadImageWithPlaceholder(this, url, placeholderRes)

@JvmName("loadImageWithOptionsInto")
fun ImageView.loadImageWithOptions(
    url: String?,
    options: RequestOptions = createOptions(placeholderRes = placeholderResId, errorRes = placeholderResId)
) = loadImageWithOptions(this, url, options)

fun ImageView.displayImage(url: String?, options: RequestOptions) = loadImageWithOptions(this, url, options)

/**
 * Loads with the default placeholder, shown also when the load fails.
 */
fun ImageView.loadImageDefault(url: String?) = loadImageWithOptions(this, url)

fun ImageView.loadImageDefaultOptions(url: String?) = loadImageWithOptions(this, url)

fun ImageView.loadUrl(url: String?) = loadImageWithOptions(this, url)
