/*
 * Binds each ArticleData to the rv_article row: the title goes through formatText, and pic_url is
 * loaded into the article image view with loadImageWithOptions.
 */
package app.adapter

import android.widget.ImageView
import app.strings.formatText
import app.ui.util.loadImageWithOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.homepage.model.ArticleData

class ArticleAdapter(listData: MutableList<ArticleData>) :
    BaseQuickAdapter<ArticleData, BaseViewHolder>(R.layout.rv_article, listData) {
    override fun convert(helper: BaseViewHolder, item: ArticleData) {
        helper.setText(R.id.tv_article_title, item.article_title.formatText())
        helper.getView<ImageView>(R.id.iv_article_pic).loadImageWithOptions(item.pic_url)
    }
}
