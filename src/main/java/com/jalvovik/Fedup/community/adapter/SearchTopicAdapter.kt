/*
 * Binds search-result topics to list rows. Each row shows the topic name and, when the topic has
 * content, a line with its content count and follower count; tapping a row opens that topic's
 * article page.
 */
package com.jalvovik.Fedup.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.SearchTopic
import helper.NumberFormatter
import router.Router

class SearchTopicAdapter(data: MutableList<SearchTopic>) :
    BaseQuickAdapter<SearchTopic, BaseViewHolder>(R.layout.item_rv_search_topic, data) {

    public override fun convert(helper: BaseViewHolder, item: SearchTopic) {
        helper.setText(R.id.tv_topic_name, item.name)
        // A topic with no content gets an empty description, which also clears text left over from
        // a recycled row.
        if (item.num > 0) {
            val contents = "内容：${NumberFormatter.format(item.num)}"
            val concern = "\t\t关注人数：${NumberFormatter.format(item.follow_num)}"
            helper.setText(R.id.tv_desc, contents + concern)
        } else {
            helper.setText(R.id.tv_desc, "")
        }

        helper.itemView.setOnClickListener {
            // Each safe call skips the rest of the chain if the builder returns null, so no
            // navigation happens.
            Router
                .build("/community/topic_article")
                ?.withInt("topic_id", item.topic_id)
                ?.withString("topic_name", item.name)
                ?.navigation(context)
        }
    }
}
