/*
 * Lists articles with title, author nickname and thumbnail, and opens the article detail when a
 * row is tapped. The action view is registered for child clicks so the host can handle it.
 */
package community.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.common2.AnalyticsTracker
import app.ui.util.loadImageWithOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.ArticlesModel
import router.Router

class ArticleListAdapter(data: MutableList<ArticlesModel>) : BaseQuickAdapter<ArticlesModel, BaseViewHolder>(
    R.layout.item_article_list,
    data
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Makes the host's child-click listener receive taps on tv_action.
        addChildClickViewIds(R.id.tv_action)
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(helper: BaseViewHolder, item: ArticlesModel) {
        helper.setText(R.id.tv_article_title, item.title)
        val nickname = item.user?.nickname ?: ""
        helper.setText(R.id.tv_name, nickname)
        helper.getView<ImageView>(R.id.iv_cover).loadImageWithOptions(item.images_cover.th_images_url)
        // Passes the holder, not the item, so the article is looked up by its position at tap
        // time.
        helper.itemView.setOnClickListener { jumpToDetail(helper) }
    }

    private fun jumpToDetail(holder: BaseViewHolder) {
        // The adapter position can differ from the position at bind time after inserts or
        // removals, and it is NO_POSITION while the holder is not bound to a row.
        val position = holder.bindingAdapterPosition
        // Skips navigation and tracking when the row no longer has a position, so data is never
        // indexed with -1.
        if (position == RecyclerView.NO_POSITION) return
        Router.build("/community/article_detail")
            ?.put("article_id", data[position].id)
            ?.navigate(context)
        AnalyticsTracker.instance.track("\u70b9\u51fb\u8fdb\u5165\u6587\u7ae0\u8be6\u60c5\u9875")
    }
}
