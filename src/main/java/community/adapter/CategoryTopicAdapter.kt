/*
 * Binds CategoryTopicModel items to the same topic-list layout as categories, taking the image
 * from images and showing the selected mark only when checked is 1. No alpha dimming is applied,
 * so every row stays fully opaque.
 */
package community.adapter

import android.widget.ImageView
import app.ui.util.loadUrl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.CategoryTopicModel

class CategoryTopicAdapter(data: MutableList<CategoryTopicModel>) :
    BaseQuickAdapter<CategoryTopicModel, BaseViewHolder>(R.layout.item_topic_list, data) {

    override fun convert(holder: BaseViewHolder, item: CategoryTopicModel) {
        val image = holder.getView<ImageView>(R.id.iv_image)
        image.loadUrl(item.images)
        holder.setText(R.id.tv_name, item.name)
        holder.setVisible(R.id.iv_selected, item.checked == 1)

    }
}
