/*
 * Binds ranked talent users with their position, nickname, avatar, VIP badge and integral value,
 * switching to ten-thousand units for large values. Tapping a row opens that user's profile and
 * records an analytics event whose name depends on whether the row is the logged-in user.
 */
package com.jalvovik.Fedup.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.TalentUser
import helper.BadgeHelper as VipBadge
import app.common2.AnalyticsTracker as EventTracker
import com.jalvovik.Fedup.UserPreferences as UserManager
import router.Router
import lib.shared.core.util.ImageLoader
import com.blankj.utilcode.util.StringUtils as ResourceUtils

class TalentsAdapter(data: MutableList<TalentUser>) :
    BaseQuickAdapter<TalentUser, BaseViewHolder>(R.layout.item_rv_talent, data) {

    public override fun convert(helper: BaseViewHolder, item: TalentUser) {
        helper.setText(R.id.tv_pos, "${item.rank}")
        helper.setText(R.id.tv_user_name, item.nickname)
        helper.setText(R.id.tv_value, "${item.talent_integral}")
        ImageLoader.load(item.headimg, helper.getView(R.id.iv_head))
        val value: Int = item.talent_integral
        // Below 10000 the raw integer is shown with the plain label; for example, 9999 shows as
        // "9999".
        if (value < 10000) {
            helper.setText(R.id.tv_value, "$value")
            helper.setText(R.id.tv_right, R.string.talent_value)
        } else {
            // Values from ten thousand up are shown in units of ten thousand
            val fl = java.lang.Float.valueOf(value * 1.0f / 10000)
            // One decimal place is kept: 15000 becomes 1.5 and 123456 becomes 12.3.
            helper.setText(R.id.tv_value, String.format("%.1f", fl))
            helper.setText(R.id.tv_right, "万${ResourceUtils.getString(R.string.talent_value)}")
        }
        helper.itemView.setOnClickListener {
            Router
                    .build("/community/user_info")
                    ?.withInt("user_id", item.keyid)
                    ?.navigation(context)

            // keyid is compared as text against the stored user id string.
            val title = if (item.keyid.toString() == UserManager.getUserId())
                "点击进入我的主页" else "点击进入他人主页"
            EventTracker.getInstance()
                    .onEvent(title)
        }
        // user_category selects the badge shown in iv_is_vip.
        VipBadge.bind(helper.getView(R.id.iv_is_vip), item.user_category)
    }
}
