/*
 * Binds AuthorUser rows into item_rv_follow_user for follow and shield lists. Two child views are
 * registered, cancel-shield and follow, so the caller's item-child listener must tell them apart
 * by view id. listType 1 hides the follow button and shows cancel-shield. Any other value shows
 * the follow button on every row except the logged-in user's own. A tap elsewhere on the row opens
 * the user's info page.
 */
package com.jalvovik.Fedup.community.adapter

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.AuthorUser
import androidx.core.content.ContextCompat
import helper.BadgeHelper as UserCategoryViewer
import com.jalvovik.Fedup.UserPreferences as UserManager
import router.Router
import lib.shared.core.util.ImageLoader

class FollowUserAdapter(data: MutableList<AuthorUser>) :
    BaseQuickAdapter<AuthorUser, BaseViewHolder>(R.layout.item_rv_follow_user, data) {

    init {
        addChildClickViewIds(R.id.tv_cancel_shield, R.id.tv_follow_state)
    }

    var listType: Int = 0  //1-隐藏关注按钮并显示取消屏蔽按钮

    constructor(type: Int, data: MutableList<AuthorUser>) : this(data) {
        listType = type
    }

    override fun convert(holder: BaseViewHolder, item: AuthorUser) {
        ImageLoader.load(item.headimg, holder.getView(R.id.iv_head))
        holder.setText(R.id.tv_user_name, item.nickname)
        UserCategoryViewer.showUserCategory(holder.getView(R.id.iv_isvip), item.user_category)
        // A null or empty description is cleared to "" so a recycled holder shows no stale text.
        if (!TextUtils.isEmpty(item.description)) holder.setText(R.id.tv_desc, item.description) else holder.setText(R.id.tv_desc, "")
        // 0 means not followed; any other value gets the grey followed style. All three properties
        // are set in each branch for recycled holders.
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
        // This runs before the own-row check below, which can still hide the follow button but
        // never shows it again when listType is 1.
        if (listType == 1) {
            holder.setVisible(R.id.tv_follow_state, false)
            holder.setVisible(R.id.tv_cancel_shield, true)
        }
        // For the logged-in user's own row the follow button is always hidden. On other rows it is
        // shown again only when listType is not 1, which also resets a holder that hid it earlier.
        // For example, with listType 0, keyid 42 and a stored id of "42", it is hidden; keyid 43
        // shows it.
        if (item.keyid.toString() == UserManager.getUserId()) {
            holder.setVisible(R.id.tv_follow_state, false)
        } else if (listType != 1) {
            holder.setVisible(R.id.tv_follow_state, true)
        }
        // Replaced on each bind so the captured keyid matches this row.
        holder.itemView.setOnClickListener() {
            Router.build("/community/user_info")
                ?.withExtra("user_id", item.keyid)?.navigate(context)
        }
    }
}
