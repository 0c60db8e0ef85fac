/*
 * Binds RecommendUser items into the same item layout as AuthorUserAdapter, showing avatar, name,
 * badge, description and a follow button styled from is_follow. Unlike that adapter it has no
 * mode, always shows the follow button and has no toggle of its own. Follow taps reach the base
 * adapter's child-click callback, while a tap elsewhere on the row routes to the user-info screen
 * with the item's keyid.
 */
package community.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import color.ColorUtils2
import helper.BadgeHelper
import router.Router
import app.ui.util.loadImageWithPlaceholder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.RecommendUser

class RecommendUserAdapter2(data: MutableList<RecommendUser>) :
    BaseQuickAdapter<RecommendUser, BaseViewHolder>(R.layout.community_item_recommend_user3, data) {
    override fun convert(helper: BaseViewHolder, item: RecommendUser) {
        helper.getView<ImageView>(R.id.user_avatar)
            .loadImageWithPlaceholder(item.headimg, placeholderRes = R.drawable.ic_unselect_avatar)
        helper.setText(R.id.user_name, item.nickname)

        helper.setGone(R.id.iv_avatar_frame, !item.avatar_frame)
        BadgeHelper.instance.bind(helper.getView(R.id.user_info_icon), item.user_category)

        // The description is written when it is non-empty and cleared otherwise; TextUtils.isEmpty
        // also counts null as empty.
        if (!TextUtils.isEmpty(item.description)) {
            helper.setText(R.id.description, item.description)
        } else {
            helper.setText(R.id.description, "")
        }

        // Only 0 gets the unfollowed style; any other value shows the followed style and the
        // unfollow label.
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
            Router.builder.create("/community/user_info")
                ?.withParam(
                    "user_id", item.keyid
                )
                ?.navigate(context)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Registered before super so the holder being created gets a child-click listener on the
        // follow button.
        addChildClickViewIds(R.id.follow)
        return super.onCreateViewHolder(parent, viewType)
    }
}
