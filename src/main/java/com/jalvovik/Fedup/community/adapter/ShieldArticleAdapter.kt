/*
 * Lists articles with their title, author nickname and cover thumbnail, and opens the article
 * detail page when a row is tapped. Taps on the cancel button go to the adapter's child click
 * listener instead.
 */
package com.jalvovik.Fedup.community.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.ArticlesModel
import router.Router
import lib.shared.core.util.ImageLoader

class ShieldArticleAdapter(data: MutableList<ArticlesModel>) :
    BaseQuickAdapter<ArticlesModel, BaseViewHolder>(R.layout.item_rv_shield_article, data) {

    init {
        // Registering this id lets whoever sets the child click listener handle cancel taps for
        // the row.
        addChildClickViewIds(R.id.tv_cancel_shield)
    }

    public override fun convert(helper: BaseViewHolder, item: ArticlesModel) {
        helper.setText(R.id.tv_title_article, item.title)
        helper.setText(R.id.tv_user_name, item.user?.nickname)
        ImageLoader.load(item.images_cover.th_images_url, helper.getView(R.id.iv_image_article))


        helper.itemView.setOnClickListener {
            // The position is read at tap time so the current data entry is used; NO_POSITION
            // during removal or relayout skips navigation.
            val position = helper.adapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            Router
                .build("/community/article_detail")
                ?.withInt("article_id", data[position].id)
                ?.navigation(context)
        }
    }
}
