/*
 * Binds AuthorUser rows into item_rv_fans, showing the avatar, nickname, category badge, a fans
 * and content count line, and a follow button styled by is_follow. The follow button is registered
 * as a child click view, so its taps go to the caller's item-child click listener. A tap anywhere
 * else on the row opens the user info page for that keyid. listType decides whether the button
 * appears at all, and convert reads it on every bind.
 */
package com.jalvovik.Fedup.community.adapter

import android.graphics.Color
import android.util.Log
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.AuthorUser
import androidx.core.content.ContextCompat
import helper.NumberFormatter as CountFormatter
import helper.BadgeHelper as UserCategoryViewer
import com.jalvovik.Fedup.UserPreferences as UserManager
import router.Router
import lib.shared.core.util.ImageLoader

class FansAdapter(data: MutableList<AuthorUser>) :
    BaseQuickAdapter<AuthorUser, BaseViewHolder>(R.layout.item_rv_fans, data) {

    init {
        // Registering tv_follow_state sends its clicks to the item-child listener rather than to
        // the row click handler set in convert.
        addChildClickViewIds(R.id.tv_follow_state)
    }

    var listType: Int = 0  //0-显示关注按钮，其他-隐藏关注按钮

    /**
     * The primary constructor runs first, so the init block registers the click view before
     * listType is assigned.
     */
    constructor(type: Int, data: MutableList<AuthorUser>) : this(data) {
        listType = type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        Log.d("tag", "onCreateViewHolder")
        return super.onCreateViewHolder(parent, viewType)
    }

    /**
     * Called for every bind, including recycled holders, so each view this method touches is set
     * again for every row.
     */
    override fun convert(holder: BaseViewHolder, item: AuthorUser) {
        ImageLoader.load(item.headimg, holder.getView(R.id.iv_head))
        holder.setText(R.id.tv_user_name, item.nickname)
        UserCategoryViewer.showUserCategory(holder.getView(R.id.iv_isvip), item.user_category)
        // The two labels, 粉丝 (fans) and 内容 (content), each hold a formatted count and are
        // separated by two tab characters, giving 粉丝：<fans> then 内容：<articles>.
        var fansAndArticleCount = "粉丝：${CountFormatter.format(item.fans_count)}" + "\t\t" + "内容：${CountFormatter.format(item.article_count)}"
        holder.setText(R.id.tv_fans_and_article_count, fansAndArticleCount)
        // is_follow 0 gets the filled add-follow style with white text; any other value gets the
        // followed style in color_6c757c. Both branches set the background, colour and text
        // because a recycled holder would otherwise keep the previous row's look.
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
        // In listType 0 the button is hidden only on the logged-in user's own row, where
        // keyid.toString() equals the stored user id. Every other listType hides it on all rows.
        if (listType == 0) {
            holder.setVisible(R.id.tv_follow_state, true)
            holder.setVisible(
                R.id.tv_follow_state,
                item.keyid.toString() != UserManager.getUserId()
            )
        } else {
            holder.setVisible(R.id.tv_follow_state, false)
        }
        // The listener is replaced on each bind so the lambda captures this row's keyid. The ?.
        // calls skip navigation if build or withExtra returns null.
        holder.itemView.setOnClickListener() {
            Router.build("/community/user_info")
                ?.withExtra("user_id", item.keyid)?.navigate(context)
        }

        Log.d("tag", "onBindViewHolder ${holder.bindingAdapterPosition}")
    }
}
