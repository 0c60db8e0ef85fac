package helper

import android.view.View
import android.widget.ImageView
import com.jalvovik.Fedup.R

/**
 * The badge beside a user's name, chosen by user_category, and the size of article covers.
 */
object BadgeHelper {
    private const val CATEGORY_TALENT = 2
    private const val CATEGORY_ENTERPRISE = 3

    /**
     * Shows the talent or enterprise icon for those categories and hides the view for any other.
     */
    @JvmStatic
    fun setBadge(imageView: ImageView?, userCategory: Int?) {
        if (imageView == null) return
        val icon = when (userCategory) {
            CATEGORY_TALENT -> R.mipmap.ic_vip_kol
            CATEGORY_ENTERPRISE -> R.mipmap.ic_vip_enterprise
            else -> 0
        }
        if (icon == 0) {
            imageView.visibility = View.GONE
        } else {
            imageView.setImageResource(icon)
            imageView.visibility = View.VISIBLE
        }
    }

    @JvmStatic
    fun showVipBadge(imageView: ImageView?, userCategory: Int?) = setBadge(imageView, userCategory)

    @JvmStatic
    fun setUserCategoryBadge(imageView: ImageView?, userCategory: Int?) = setBadge(imageView, userCategory)

    @JvmStatic
    fun setUserBadge(imageView: ImageView?, userCategory: Int?) = setBadge(imageView, userCategory)

    @JvmStatic
    fun bindBadge(imageView: ImageView?, userCategory: Int?) = setBadge(imageView, userCategory)

    @JvmStatic
    fun bind(imageView: ImageView?, userCategory: Int?) = setBadge(imageView, userCategory)

    @JvmStatic
    fun showUserCategory(imageView: ImageView?, userCategory: Int?) = setBadge(imageView, userCategory)

    @JvmStatic
    fun showVipIcon(imageView: ImageView?, userCategory: Int?) = setBadge(imageView, userCategory)

    @JvmStatic
    fun setVipIcon(imageView: ImageView?, userCategory: Int?) = setBadge(imageView, userCategory)

    val instance: BadgeHelper
        get() = this

    /**
     * Gives the view targetWidth and the height that keeps the image's width:height ratio. A
     * missing size leaves the view as it is.
     */
    @JvmStatic
    fun resizeImage(imageView: ImageView, width: Int, height: Int, targetWidth: Int) {
        if (width <= 0 || height <= 0) return
        val params = imageView.layoutParams ?: return
        params.width = targetWidth
        params.height = targetWidth * height / width
        imageView.layoutParams = params
    }

    @JvmStatic
    fun setCoverSize(imageView: ImageView, width: Int, height: Int, targetWidth: Int) =
        resizeImage(imageView, width, height, targetWidth)

    @JvmStatic
    fun adjustSize(imageView: ImageView, width: Int, height: Int, targetWidth: Int) =
        resizeImage(imageView, width, height, targetWidth)
}
