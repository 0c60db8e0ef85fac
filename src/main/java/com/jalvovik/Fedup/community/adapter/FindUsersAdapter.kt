/*
 * Binds RecommendUser rows into the shared item_rv_follow_user layout, showing the avatar,
 * nickname, category badge, description and a follow button styled by is_follow. Taps on the
 * follow button reach the caller's item-child click listener, and a tap elsewhere on the row opens
 * that user's info page. convert never changes the follow button's visibility.
 */
package com.jalvovik.Fedup.community.adapter

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.RecommendUser
import androidx.core.content.ContextCompat
import helper.BadgeHelper as UserCategoryViewer
import router.Router
import lib.shared.core.util.ImageLoader

class FindUsersAdapter(data: MutableList<RecommendUser>) :
    BaseQuickAdapter<RecommendUser, BaseViewHolder>(R.layout.item_rv_follow_user, data) {

    init {
        addChildClickViewIds(R.id.tv_follow_state)
    }

    override fun convert(holder: BaseViewHolder, item: RecommendUser) {
        ImageLoader.load(item.headimg, holder.getView(R.id.iv_head))
        holder.setText(R.id.tv_user_name, item.nickname)
        UserCategoryViewer.showUserCategory(holder.getView(R.id.iv_isvip), item.user_category)
        // A null or empty description is written as "" instead of being skipped, so a recycled row
        // never shows the previous user's text.
        if (!TextUtils.isEmpty(item.description)) holder.setText(R.id.tv_desc, item.description) else holder.setText(R.id.tv_desc, "")
        // 0 means not yet followed; any other value is shown as followed, and both branches set
        // the background, colour and text.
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
        // Set on each bind so the lambda holds the current item's keyid as the user_id extra.
        holder.itemView.setOnClickListener() {
            Router.build("/community/user_info")
                ?.withExtra("user_id", item.keyid)?.navigate(context)
        }
    }
}
