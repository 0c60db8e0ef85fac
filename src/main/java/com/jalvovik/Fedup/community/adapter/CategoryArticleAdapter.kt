/*
 * Binds article categories into tiles with a background image, a name and a selection marker, and
 * can fade tiles that are not selected.
 */
package com.jalvovik.Fedup.community.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.ArticleCategory
import lib.shared.core.util.ImageLoader

class CategoryArticleAdapter(data: MutableList<ArticleCategory>) :
    BaseQuickAdapter<ArticleCategory, BaseViewHolder>(R.layout.item_rv_category_topic, data) {
    
    /**
     * When true, each tile whose checked is not 1 is drawn at 0.7 alpha. Alpha is set only in
     * convert, so a change takes effect only after the rows are rebound, for example by
     * notifyDataSetChanged.
     */
    var dimUnselected = false
    
    override fun convert(helper: BaseViewHolder, category: ArticleCategory) {
        ImageLoader.load(category.image_url,
            helper.getView<ImageView>(R.id.iv_category_bg))

        helper.setText(R.id.tv_name, category.name)
        helper.setVisible(R.id.v_sel, category.checked==1)
        helper.itemView.alpha =
            if ((category.checked !=1)&& dimUnselected) 0.7F else 1F

    }
}
