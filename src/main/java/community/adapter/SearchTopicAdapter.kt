/*
 * Binds SearchTopic entries with their name and a line built from the article_fans format using
 * formatted num and follow_num. Tapping a row opens the topic article route, passing topic_id and
 * topic_name.
 */
package community.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.SearchTopic
import router.Router
import helper.NumberFormatter

class SearchTopicAdapter(data: MutableList<SearchTopic>) :
    BaseQuickAdapter<SearchTopic, BaseViewHolder>(R.layout.item_search_topic, data) {
    override fun convert(helper: BaseViewHolder, item: SearchTopic) {
        helper.setText(R.id.tvTopicName,item.name)
        // The format string receives the formatted num first and follow_num second, so its
        // placeholders must take them in that order.
        val text = String.format(context.getString(R.string.article_fans), NumberFormatter.format(item.num), NumberFormatter.format(item.follow_num))
        helper.setText(R.id.tvTopicFans,text)
        helper.itemView.setOnClickListener { v: View? ->
            val routeBuilder = Router.build("/community/topic_article")
            if (routeBuilder != null) {
                val routeBuilder2 = routeBuilder.withInt("topic_id", item.topic_id)
                if (routeBuilder2 != null) {
                    val routeBuilder3 = routeBuilder2.withString("topic_name", item.name)
                    routeBuilder3?.navigation(context)
                }
            }
        }
    }
}
