/*
 * Shows each article image, cropping portrait images to fill the view and fitting landscape or
 * square images inside it.
 */
package community.adapter

import android.widget.ImageView
import app.ui.util.createOptions
import app.ui.util.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.ArticlesImageCover

class ArticleImageAdapter(data: MutableList<ArticlesImageCover>) :
    BaseQuickAdapter<ArticlesImageCover, BaseViewHolder>(
        R.layout.idetm_article_image,
        data
    ) {


    override fun convert(helper: BaseViewHolder, item: ArticlesImageCover) {
        val imageView = helper.getView<ImageView>(R.id.iv_image)
        // A tie counts as landscape: an 800×800 image gets FIT_CENTER, and 600×900 gets
        // CENTER_CROP.
        imageView.scaleType = if (item.width >= item.height) {
            //横图 or 方图
            ImageView.ScaleType.FIT_CENTER
        } else {
            //竖图
            ImageView.ScaleType.CENTER_CROP
        }
        // circleCrop = false keeps the image rectangular, with empty_bg as the placeholder.
        imageView.loadImage(context, item.images_url, createOptions(R.drawable.empty_bg, circleCrop = false))
    }
}
