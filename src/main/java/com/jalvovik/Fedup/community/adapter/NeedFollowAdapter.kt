/*
 * Binds NeedFollow rows into item_rv_follow_user, showing the avatar, nickname, category badge, a
 * friend line built from realname and a follow button styled by is_follow. Taps on the follow
 * button reach the caller's item-child click listener, and a row tap opens the user's info page
 * with keyid. The button is hidden on the logged-in user's own row and shown on every other row.
 */
package com.jalvovik.Fedup.community.adapter

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.NeedFollow
import androidx.core.content.ContextCompat
import helper.BadgeHelper as UserCategoryViewer
import com.jalvovik.Fedup.UserPreferences as UserManager
import router.Router
import lib.shared.core.util.ImageLoader

class NeedFollowAdapter(data: MutableList<NeedFollow>) :
    BaseQuickAdapter<NeedFollow, BaseViewHolder>(R.layout.item_rv_follow_user, data) {

    init {
        addChildClickViewIds(R.id.tv_follow_state)
    }

    override fun convert(holder: BaseViewHolder, item: NeedFollow) {
        ImageLoader.load(item.headimg, holder.getView(R.id.iv_head))
        holder.setText(R.id.tv_user_name, item.nickname)
        UserCategoryViewer.showUserCategory(holder.getView(R.id.iv_isvip), item.user_category)
        // When realname is set, the line reads 好友 (friend) followed by the name, as in
        // 好友：<realname>. Otherwise it is cleared, so a recycled row keeps no stale text.
        if (!TextUtils.isEmpty(item.realname)) holder.setText(
            R.id.tv_desc,
            "好友：" + item.realname
        ) else holder.setText(R.id.tv_desc, "")
        // 0 gives the add-follow style; any other value gives the followed style, and all three
        // properties are set in both branches.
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
        // Both outcomes are set explicitly because the holder may come from a row where the button
        // was hidden. The ids are compared as strings after keyid.toString().
        if (item.keyid.toString() == UserManager.getUserId()) {
            holder.setVisible(R.id.tv_follow_state, false)
        } else {
            holder.setVisible(R.id.tv_follow_state, true)
        }
        holder.itemView.setOnClickListener() {
            Router.build("/community/user_info")
                ?.withExtra("user_id", item.keyid)?.navigate(context)
        }
    }
}
