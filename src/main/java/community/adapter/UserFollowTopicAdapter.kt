/*
 * Binds UserFollowTopic entries, each wrapping a topic, into rows with the topic name, a follower
 * count and a follow button styled from is_follow. A row tap opens the topic-article route with
 * topic_id and the topic name. Follow taps go to the base adapter's child-click callback,
 * registered in onCreateViewHolder.
 */
package community.adapter

import android.graphics.Color
import android.view.ViewGroup
import color.ColorUtils2
import helper.NumberFormatter
import router.Router
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.UserFollowTopic

class UserFollowTopicAdapter(data: MutableList<UserFollowTopic>) : BaseQuickAdapter<UserFollowTopic, BaseViewHolder>(
    R.layout.community_item_user_follow_topic, data
) {
    override fun convert(helper: BaseViewHolder, item: UserFollowTopic) {
        helper.setText(R.id.topic_name, item.topic.name)
        // The label is the msg_follow string followed directly by the formatted follow_num, with
        // no separator added here.
        helper.setText(
            R.id.topic_follows,
            context.getString(R.string.msg_follow) + NumberFormatter.instance.format(item.topic.follow_num)
        )

        if (item.is_follow == 0) {
            helper.setBackgroundResource(R.id.follow, R.drawable.bg_round_orange)
            helper.setTextColor(R.id.follow, Color.WHITE)
            helper.setText(R.id.follow, R.string.account_follow)
        } else {
            helper.setBackgroundResource(R.id.follow, R.drawable.bg_round_white_orange)
            helper.setTextColor(R.id.follow, ColorUtils2.getColor(context, R.color.colorPrimary))
            helper.setText(R.id.follow, R.string.unfollow)
        }
        helper.itemView.setOnClickListener {
            // The route builder may return null, in which case the safe calls skip navigation
            // silently.
            Router.builder.create("/community/topic_article")
                ?.withParam(
                    "topic_id", item.topic_id
                )
                ?.withStringParam(
                    "topic_name", item.topic.name
                )
                ?.navigate(context)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        addChildClickViewIds(R.id.follow)
        return super.onCreateViewHolder(parent, viewType)
    }
}
