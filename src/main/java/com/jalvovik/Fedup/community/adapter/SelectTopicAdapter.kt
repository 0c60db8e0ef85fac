/*
 * Binds topics offered for selection, showing the name, a content count only above fifty, and hot
 * and flight markers.
 */
package com.jalvovik.Fedup.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.SearchTopic
import helper.NumberFormatter

class SelectTopicAdapter(data: MutableList<SearchTopic>) :
    BaseQuickAdapter<SearchTopic, BaseViewHolder>(R.layout.item_rv_select_topic, data) {

    public override fun convert(helper: BaseViewHolder, item: SearchTopic) {
        helper.setText(R.id.tv_topic_name, item.name)
        // A topic with 50 or fewer items gets a blank description: num 50 gives empty text, while
        // 51 gives the formatted count.
        if (item.num > 50) {
            helper.setText(R.id.tv_desc, "${NumberFormatter.format(item.num)}篇内容")
        } else {
            helper.setText(R.id.tv_desc, "")
        }
        helper.setGone(R.id.iv_hot, !item.hot)
        helper.setGone(R.id.tv_air_hot, !item.is_flight)
    }
}
