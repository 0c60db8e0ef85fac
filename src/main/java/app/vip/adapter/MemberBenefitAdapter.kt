/*
 * Lists membership benefits, each with an icon, a name and a bottom hint that either names the
 * action or, for a locked benefit, the level it needs. A row tap first checks
 * UserPreferences.getKeyType(). For value 1, an unlocked benefit goes to openBenefit, which logs
 * an analytics event and then routes by benefit type, while a locked one opens a dialog built only
 * from the locked items. For value 2, the user is sent to the welcome page.
 */
package app.vip.adapter

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.common2.AesCipher
import app.common2.AnalyticsTracker
import router.Router
import app.ui.util.buildGlideUrl
import com.blankj.utilcode.util.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.util.DialHelper
import com.jalvovik.Fedup.vip.model.MemberShipInterestData
import com.jalvovik.Fedup.widget.VipMoreBentifitsDialog

/**
 * MemberBenefitAdapter
 * 会员权益列表适配器
 */
class MemberBenefitAdapter(
    list: MutableList<MemberShipInterestData>
) : BaseQuickAdapter<MemberShipInterestData, BaseViewHolder>(R.layout.item_member_benefit, list) {

    /**
     * Supplies the suffix of the analytics event name for a benefit type; any type outside this
     * table gets an empty suffix, so the event is only the prefix.
     */
    private fun getTypeDescription(type: Int): String {
        return when (type) {
            1 -> "点击跳转航空知识Q&A"
            2 -> "点击跳转Fedup指数"
            3, 4, 5, 6, 8, 10 -> "点击跳转优惠券列表"
            7 -> "点击拨打VIP航空纠纷咨询"
            9 -> "点击跳转专属好物"
            else -> ""
        }
    }

    /**
     * Logs the analytics event before dispatching, so a type that matches no branch still records
     * the event but navigates nowhere.
     */
    private fun openBenefit(data: MemberShipInterestData){
        val typeDescription = "会员权益${getTypeDescription(data.type)}"
        AnalyticsTracker.getInstance().trackEvent(typeDescription)
        when (data.type) {
            1 -> {
                val path="/vip/member_Qa"
                Router.build(path)?.navigate(context)
            }
            2 -> {
                // The access token is encrypted with AesCipher and sent as the info query
                // parameter; this web route also receives a title and frameTitle set to true.
                val destinationUrl = "https://web.app.example/web/airCompanyRank/index.html?info=${
                    AesCipher.getInstance().encrypt(
                        UserPreferences.getAccessToken()
                    )
                }"
                val path= "/login/web"
                Router.build(path)
                    ?.withString("title",context.getString(R.string.key107))
                    ?.withBoolean("frameTitle",true)
                    ?.withString("url", destinationUrl)?.navigate(context)
            }
            3, 4, 5, 6, 8, 10 -> {
                val path= "/mine/mine_coupon_list"
                Router.build(path)?.navigate(context)

            }
            7 -> {
                // Requires the adapter's context to be a FragmentActivity; otherwise this cast
                // throws ClassCastException.
                DialHelper.callPhone(context as FragmentActivity)
            }
            9 -> {
                // Uses the benefit's own url as the base and appends the encrypted token as info
                // plus platform=android.
                val destinationUrl =
                    "${data.url}?info=${AesCipher.getInstance().encrypt(UserPreferences.getAccessToken())}&platform=android"
                val path="/login/web"
                Router
                    .build(path)
                    ?.withString("title", context.getString(R.string.key100))
                    ?.withString("url", destinationUrl)
                    ?.navigate(context)
            }
        }



    }

    /**
     * Type 7 shows key199, and type 9 shows key62 only when gift_status is 1. Every other case,
     * including type 9 with any other gift_status, shows key219.
     */
    fun getActionText(data: MemberShipInterestData):String{
        val strRes= when (data.type) {
            7 -> R.string.key199
            9 -> {
                if (data.gift_status== 1) R.string.key62
                else{
                    R.string.key219
                }
            }
            else -> R.string.key219
        }
        return context.getString(strRes)
    }

    override fun convert(helper: BaseViewHolder, item: MemberShipInterestData) {

        // Keying the Glide cache on the app version name means a cached icon is reused until the
        // app version changes.
        Glide.with(context.applicationContext)
            .load(item.icon.buildGlideUrl())
            .signature(ObjectKey(AppUtils.getAppVersionName()))
            .into(helper.getView<ImageView>(R.id.imageIcon))

        val isLocked = item.is_interest_locked

        // The lock overlay shows only for locked items; setting it on every bind matters because
        // view holders are recycled.
        helper.setGone(R.id.layLockedStatus, !isLocked)
        helper.setText(R.id.tvNameTitle, item.name)

        if (!isLocked){
            helper.setText(R.id.tvHintBottom,getActionText(item))
        }else{
            val lockString = context.getString(R.string.key165)
            // key165 is a format string whose placeholder receives item.level.
            val lockTitle = String.format(lockString, item.level)
            helper.setText(R.id.tvHintBottom,lockTitle)
        }

        helper.getView<View>(R.id.rootItem).setOnClickListener {
            val keyType = UserPreferences.getKeyType()
            // Only keyType values 1 and 2 react to a tap; any other value ignores it.
            if (keyType == 1) {
                if (!item.is_interest_locked) {
                    openBenefit(item)
                } else {
                    // Passes the adapter's whole data list so the dialog can be built from its
                    // locked entries.
                    showMoreBenefitsDialog(
                        helper.bindingAdapterPosition,
                        data
                    )
                    AnalyticsTracker.getInstance().trackEvent("用户点击查看更多权益")
                }
            } else if (keyType == 2) {
                // 游客身份跳转到欢迎页
                Router
                    .build("/login/welcome")
                    ?.withInt("mWelcomeType", 2)
                    ?.navigate()
            }
        }


    }

    /**
     * Collects the locked items in list order and opens VipMoreBentifitsDialog on them, converting
     * the adapter position into an index within that sublist.
     */
    fun showMoreBenefitsDialog(
        position: Int,
        list: MutableList<MemberShipInterestData>
    ) {
        val dataLock = mutableListOf<MemberShipInterestData>()
        list.forEach { item ->
            if (item.is_interest_locked) {
                dataLock.add(item)
            }
        }
        // position - list.size + dataLock.size gives the clicked item's index in dataLock only
        // when all locked items sit at the end of list. For example, with 10 items whose last 3
        // are locked, position 8 gives 8 - 10 + 3 = 1, the second locked item.
        val memberBenefitsDialog = VipMoreBentifitsDialog
            .newInstance(
                context,
                position - list.size + dataLock.size,
                dataLock
            )
        memberBenefitsDialog.showDialog()
    }
}
