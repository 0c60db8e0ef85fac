/*
 * Binds a ranked list of users with their rank, name, avatar, badge and integral score. Scores of
 * 10000 or more are shown scaled down, with an extra unit prefix. A tap opens that user's profile
 * and sends one of two analytics events, depending on whether the user is the logged-in user.
 */
package community.adapter

import android.widget.ImageView
import app.common2.AnalyticsTracker
import app.common2.ResourceHelper
import app.ui.util.loadImageWithOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.TalentUser
import com.jalvovik.Fedup.UserPreferences
import helper.BadgeHelper
import router.Router

class TalentUserAdapter(data: MutableList<TalentUser>) : BaseQuickAdapter<TalentUser, BaseViewHolder>(
    R.layout.item_talent_user,
    data
) {

    override fun convert(helper: BaseViewHolder, item: TalentUser) {
        helper.setText(R.id.tv_index, item.rank.toString() + "")
        helper.setText(R.id.tv_user_name, item.nickname)
        // This text is replaced in every case by one of the branches below.
        helper.setText(R.id.tv_talent_count_short, item.talent_integral.toString() + "")
        helper.getView<ImageView>(R.id.iv_avatar).loadImageWithOptions(item.headimg)
        val talentIntegral = item.talent_integral
        // Below 10000 the raw number is shown: 9999 gives "9999" with the plain integral unit.
        if (talentIntegral < 10000) {
            helper.setText(R.id.tv_talent_count_short, "$talentIntegral")
            helper.setText(R.id.tv_talent_unit, R.string.common24_0_Integral)
        } else {
            // Float division keeps one decimal place: 25000 gives 2.5, shown as "2.5".
            val intNum = talentIntegral / 10000f
            // String.format uses the default locale, so the decimal separator follows the device
            // settings.
            helper.setText(R.id.tv_talent_count_short, "%.1f".format(intNum))
            // Puts the common31_0_Bome string before the integral unit to mark the scaled value.
            helper.setText(
                R.id.tv_talent_unit,
                context.getString(R.string.common31_0_Bome) + ResourceHelper.getString5(R.string.common24_0_Integral)
            )
        }
        helper.itemView.setOnClickListener {

            jumpToUserInfo(item)
        }
        BadgeHelper.setBadge(helper.getView(R.id.iv_badge), item.user_category)
    }

    private fun jumpToUserInfo(item: TalentUser) {
        Router.build("/community/user_info")
            ?.put("user_id", item.keyid)
            ?.navigate(context)
        // keyid is turned into a string to match the stored userId; a match sends the own-profile
        // event instead of the other-user event.
        if (item.keyid.toString() == UserPreferences.userId) {
            AnalyticsTracker.instance.track("\u70b9\u51fb\u8fdb\u5165\u6211\u7684\u4e3b\u9875")
        } else {
            AnalyticsTracker.instance.track("\u70b9\u51fb\u8fdb\u5165\u4ed6\u4eba\u4e3b\u9875")
        }
    }
}
