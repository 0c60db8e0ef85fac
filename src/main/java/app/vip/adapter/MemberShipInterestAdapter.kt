/*
 * Lists membership benefits as cards with a logo, name, description, rule link and receive button,
 * and both the link and the button run openBenefit. openBenefit logs an analytics event named from
 * getTypeDescription, then routes by benefit type to a page, a web view or a phone call.
 * getButtonText both picks the button label and toggles whether the button layout or the rule view
 * is visible.
 */
package app.vip.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.common2.AesCipher
import app.common2.AnalyticsTracker
import router.Router
import app.ui.util.loadImageWithOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.util.DialHelper
import com.jalvovik.Fedup.vip.model.MemberShipInterestData
import com.jalvovik.core.widget.RoundShadowLayout

class MemberShipInterestAdapter(
    list: MutableList<MemberShipInterestData>
) : BaseQuickAdapter<MemberShipInterestData, BaseViewHolder>(R.layout.item_member_ship_interest, list) {

    fun getTypeDescription(type: Int): String {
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
     * Each bind starts by showing the button layout and hiding the given view, which undoes
     * whatever a recycled holder left behind. Only type 9 with a gift_status other than 1 reverses
     * this. The labels follow the same rule as getActionText in MemberBenefitAdapter.
     */
    fun getButtonText(data: MemberShipInterestData, view: TextView, layout: RoundShadowLayout): String {
        layout.visibility= View.VISIBLE
        view.visibility= View.GONE
        val strRes= when (data.type) {
            7 -> R.string.key199
            9 -> {
                if (data.gift_status== 1) R.string.key62
                else {
                    layout.visibility=View.GONE
                    view.visibility=View.VISIBLE
                    R.string.key219
                }
            }
            else -> R.string.key219
        }

        return context.getString(strRes)
    }

    override fun convert(helper: BaseViewHolder, item: MemberShipInterestData) {
        helper.getView<ImageView>(R.id.image_logo).loadImageWithOptions(item.icon)
        val instruction=helper.getView<TextView>(R.id.tvRule)
        // The rule text and the receive button share the same action, so tapping either one opens
        // the benefit.
        instruction.setOnClickListener {
           openBenefit(item)
        }
        val layout=helper.getView<RoundShadowLayout>(R.id.layNotReceived)
        val tvReceived=helper.getView<TextView>(R.id.tvReceived)
        // Called for its visibility side effect as well as for the label; the instruction passed
        // in is the rule view.
        tvReceived.text= getButtonText(item,instruction,layout)
        tvReceived.setOnClickListener {
            openBenefit(item)
        }
        helper.setText(R.id.name, item.name)
        helper.setText(R.id.detail, item.describe)
    }

    /**
     * Dispatches the same way as in MemberBenefitAdapter, except that the type 2 web route gets
     * only a url, with no title or frameTitle extras.
     */
    fun openBenefit(data: MemberShipInterestData){
        val typeDescription = "会员权益${getTypeDescription(data.type)}"
        AnalyticsTracker.getInstance().trackEvent(typeDescription)
        when (data.type) {
            1 -> {
                val path="/vip/member_Qa"
                Router.build(path)?.navigate(context)
            }
            2 -> {
                val destinationUrl = "https://web.app.example/web/airCompanyRank/index.html?info=${
                    AesCipher.getInstance().encrypt(
                        UserPreferences.getAccessToken()
                    )
                }"
                val path= "/login/web"
                Router.build(path)?.withString("url", destinationUrl)?.navigate(context)
            }
            3, 4, 5, 6, 8, 10 -> {
                val path= "/mine/mine_coupon_list"
                Router.build(path)?.navigate(context)

            }
            7 -> {
                // Throws ClassCastException unless the adapter's context is a FragmentActivity.
                DialHelper.callPhone(context as FragmentActivity)
            }
            9 -> {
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
}
