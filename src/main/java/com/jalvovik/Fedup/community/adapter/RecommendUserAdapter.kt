/*
 * Binds RecommendUser entries into item_rv_recommend_user, showing the avatar, nickname, formatted
 * fan count, category badge and a follow button styled by is_follow. Only the follow button is
 * wired for clicks, through the caller's item-child listener. This adapter sets no row click
 * handler.
 */
package com.jalvovik.Fedup.community.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.RecommendUser
import androidx.core.content.ContextCompat
import helper.NumberFormatter as CountFormatter
import helper.BadgeHelper as UserCategoryViewer
import lib.shared.core.util.ImageLoader

class RecommendUserAdapter(data: MutableList<RecommendUser>) : BaseQuickAdapter<RecommendUser, BaseViewHolder>(R.layout.item_rv_recommend_user, data) {

    init {
        addChildClickViewIds(R.id.tv_follow_state)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, user: RecommendUser) {
        ImageLoader.load(user.headimg, holder.getView(R.id.iv_head_recouser))
        holder.setText(R.id.tv_user_name, user.nickname)
        // The label is the formatted fans_count followed directly by 粉丝 (fans), with no space, as
        // in <count>粉丝.
        holder.setText(R.id.tv_fans, CountFormatter.format(user.fans_count) + "粉丝")
        UserCategoryViewer.showUserCategory(holder.getView(R.id.iv_isvip), user.user_category)
        // 0 means not followed; every other value gets the followed style. Both branches set the
        // background, colour and text because recycled holders keep the previous row's look.
        if (user.is_follow == 0) {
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
    }
}
