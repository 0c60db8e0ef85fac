/*
 * Binds UserFollowTopic entries into item_rv_topic, showing the nested topic's name, its formatted
 * follower count and a follow button styled by the entry's own is_follow. Taps on the button go to
 * the caller's item-child click listener. A tap on the row opens /community/topic_article, passing
 * the entry's topic_id and the nested topic's name.
 */
package com.jalvovik.Fedup.community.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.UserFollowTopic
import androidx.core.content.ContextCompat
import helper.NumberFormatter as CountFormatter
import router.Router

/**
 * 话题列表适配器
 */
class FollowTopicsAdapter(data: MutableList<UserFollowTopic>) :
    BaseQuickAdapter<UserFollowTopic, BaseViewHolder>(R.layout.item_rv_topic, data) {

    init {
        addChildClickViewIds(R.id.tv_follow_state)
    }

    override fun convert(holder: BaseViewHolder, item: UserFollowTopic) {
        holder.setText(R.id.tv_topic_name, item.topic.name)
        holder.setText(
            R.id.tv_follow_num,
            "关注人数：" + CountFormatter.format(item.topic.follow_num)
        )
        // The state comes from the entry, not the nested topic. Both branches set the background,
        // text colour and text because recycled holders keep the last row's styling.
        if (item.is_follow == 0) {
            holder.setBackgroundResource(R.id.tv_follow_state, R.drawable.shape_add_follow)
            holder.setTextColor(R.id.tv_follow_state, Color.WHITE)
            holder.setText(R.id.tv_follow_state, "+ 关注")
        } else {
            holder.setBackgroundResource(R.id.tv_follow_state, R.drawable.shape_cancel_follow)
            holder.setTextColor(
                R.id.tv_follow_state,
                ContextCompat.getColor(context, R.color.color_6c757c)
            )
            holder.setText(R.id.tv_follow_state, "已关注")
        }

        // Rebuilt on each bind so the lambda holds this row's topic_id and name. Navigation is
        // skipped if any step of the ?. chain yields null.
        holder.itemView.setOnClickListener() {
            Router.build("/community/topic_article")
                ?.withExtra("topic_id", item.topic_id)
                ?.withExtra("topic_name", item.topic.name)
                ?.navigate(context)
        }
    }
}
