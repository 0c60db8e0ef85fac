/*
 * Binds each article row. The item's article_title goes through TextFormatter before it is shown.
 * Its pic_url is handed to ImageLoader, which loads it into the row's RoundedImageView. The
 * adapter keeps no state of its own beyond the list it is given.
 */
package com.jalvovik.Fedup.homepage.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.homepage.model.ArticleData
import com.makeramen.roundedimageview.RoundedImageView
import lib.shared.core.util.ImageLoader
import common.lib.base.util.TextFormatter

class ArticleListAdapter (listData: MutableList<ArticleData>) : BaseQuickAdapter<ArticleData, BaseViewHolder>(R.layout.item_rv_article, listData) {

    override fun convert( holder: BaseViewHolder,item: ArticleData) {

        val imageView : RoundedImageView = holder.getView<RoundedImageView>(R.id.iv_article)
        holder.setText( R.id.tv_title , TextFormatter.helper.format( item.article_title ) )

        // The image view is fetched by id with its concrete RoundedImageView type before the URL
        // is loaded into it.
        ImageLoader.load( item.pic_url , imageView )

    }
}
