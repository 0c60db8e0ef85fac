/*
 * Binds SearchTopic entries as tag rows with name, heat text, and hot and competitive markers.
 */
package community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.SearchTopic
import helper.NumberFormatter

class TopicTagAdapter(data: MutableList<SearchTopic>) :
    BaseQuickAdapter<SearchTopic, BaseViewHolder>(R.layout.item_recruit_topic_tag, data) {
    override fun convert(helper: BaseViewHolder, item: SearchTopic) {
        helper.setText(R.id.tvTopicName,item.name)
        // Heat text is set only when num is above 50. At 50 or below, tvTopicFans is cleared.
        if (item.num > 50) {
            // For example, a num of 120 shows the formatted 120 followed directly by the heat
            // string.
            helper.setText(R.id.tvTopicFans,NumberFormatter.format(item.num) + context.getString(R.string.heat))
        } else {
            helper.setText(R.id.tvTopicFans,"")
        }
        // tvHot shows only when hot is true, and tvCompetitive only when is_flight is true.
        helper.setGone(R.id.tvHot,!item.hot)
        helper.setGone(R.id.tvCompetitive,!item.is_flight)
    }
}
