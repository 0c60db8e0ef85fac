/*
 * Shows article categories with their image and name, and a selection mark only where checked is
 * 1. When dimUnchecked is set, unselected rows are drawn at 0.7 alpha.
 */
package community.adapter

import android.widget.ImageView
import app.ui.util.loadUrl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.ArticleCategory

class ArticleCategoryAdapter(data: MutableList<ArticleCategory>) :
    BaseQuickAdapter<ArticleCategory, BaseViewHolder>(R.layout.item_topic_list, data) {

    /**
     * Read only inside convert, so changing it affects rows only when they are bound again.
     */
    var dimUnchecked: Boolean = false

    override fun convert(holder: BaseViewHolder, item: ArticleCategory) {
        val image = holder.getView<ImageView>(R.id.iv_image)
        image.loadUrl(item.image_url)
        holder.setText(R.id.tv_name, item.name)
        holder.setVisible(R.id.iv_selected, item.checked == 1)
        // Unselected categories are dimmed only while dimming is enabled
        holder.itemView.alpha = if (item.checked == 1 || !dimUnchecked) 1f else 0.7f
    }
}
