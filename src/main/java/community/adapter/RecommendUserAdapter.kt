/*
 * Binds RecommendUser entries into rows with avatar, nickname, formatted follower count, optional
 * avatar frame, badge and a follow button styled by is_follow. Taps on tvFollow go to the
 * adapter's child-click listener, which onCreateViewHolder registers.
 */
package community.adapter

import android.view.ViewGroup
import app.ui.util.loadImageWithPlaceholder
import color.ColorUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.RecommendUser
import helper.BadgeHelper
import helper.NumberFormatter

class RecommendUserAdapter(data: MutableList<RecommendUser>) :
    BaseQuickAdapter<RecommendUser, BaseViewHolder>(
        R.layout.item_recruit_recommend_user,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: RecommendUser) {
        loadImageWithPlaceholder(helper.getView(R.id.ivHead), item.headimg, R.mipmap.avatar_default)
        helper.setText(R.id.tvNickName,item.nickname)
        // The count from NumberFormatter is followed directly by the follower string resource,
        // with no separator.
        helper.setText(R.id.tvFans,NumberFormatter.format(item.fans_count) + context.getString(R.string.follower))
        // The frame shows only when avatar_frame is true.
        helper.setGone(R.id.ivFrame,!item.avatar_frame)
        BadgeHelper.setBadge(helper.getView(R.id.userBadgeView), item.user_category)
        // An is_follow of 0 selects the blue follow style. Any other value selects the gray
        // followed style.
        if (item.is_follow == 0) {
            helper.setBackgroundResource(R.id.tvFollow,R.drawable.shape_full_rad_blue)
            helper.setTextColor(R.id.tvFollow,-0x1)
            helper.setText(R.id.tvFollow,R.string.follow)
        } else {
            helper.setBackgroundResource(R.id.tvFollow,R.drawable.shape_full_rad_gray)
            helper.setTextColor(R.id.tvFollow, ColorUtils2.getColor(context, R.color.colorTextNormal))
            helper.setText(R.id.tvFollow,R.string.followed)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        addChildClickViewIds(R.id.tvFollow)
        return super.onCreateViewHolder(parent, viewType)
    }
}
