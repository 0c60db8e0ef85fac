/*
 * Shows one membership-benefit card per MemberShipInterestData with its name, description and
 * icon. While binding, setBtnListener uses the item type and gift_status to pick the button label
 * and to choose which of two buttons is visible. Both buttons lead to jumpToOtherVc. It first
 * sends an analytics event, then opens a route or dials the hotline, based on the same type.
 */
package com.jalvovik.Fedup.vip.adapter

import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.vip.model.MemberShipInterestData
import com.jalvovik.core.widget.RoundShadowLayout
import app.common2.AnalyticsTracker as EventTracker
import lib.shared.app.helper.VipHotline
import lib.shared.core.config.AppConfig
import router.Router
import lib.shared.core.util.Encryptor
import lib.shared.core.util.ImageLoader

class ExclusiveBenefitsAdapter(list: MutableList<MemberShipInterestData>) :
    BaseQuickAdapter<MemberShipInterestData, BaseViewHolder>(R.layout.item_exclusive_benefits, list) {

    override fun convert(holder: BaseViewHolder, item: MemberShipInterestData?) {

        // A null row returns at once, so the recycled views keep whatever the previous item bound
        // into them.
        if (item == null) return

        val ivIcon = holder.getView<ImageView>(R.id.iv_benefits_icon)
        val btnExamine = holder.getView<Button>(R.id.btn_examine)
        val btnExamineUn = holder.getView<Button>(R.id.btn_examine_un)
        val rlContainer = holder.getView<RoundShadowLayout>(R.id.rl_btn_container)

        holder.setText(R.id.tv_benefits_title, item.name)
        holder.setText(R.id.tv_benefits_detail, item.describe)
        ImageLoader.load(item.icon, ivIcon)

        // setBtnListener runs here for its side effect as well: it resets and sets the visibility
        // of the container and the alternate button before its text is used as the label.
        btnExamine.setText(setBtnListener(item, btnExamineUn, rlContainer))

        btnExamine.setOnClickListener {
           jumpToOtherVc(item)
        }

        btnExamineUn.setOnClickListener {
            jumpToOtherVc(item)
        }
    }

    /**
     * 设置按钮文本
     */
    private fun setBtnListener(
        adapterItem: MemberShipInterestData,
        btnExamineUn: Button,
        rlContainer: RoundShadowLayout
    ): String {

        // These defaults are reapplied on every bind because rows are recycled. Without them, a
        // row that once hid its container would stay hidden for a later item.
        var text = "查看"
        rlContainer.visibility = View.VISIBLE
        btnExamineUn.visibility = View.GONE

        // Type 9 with gift_status 1 gives "领取". Type 9 with any other status hides the container
        // and shows btnExamineUn, whose text is left unchanged. Type 7 gives "咨询". Every other
        // type keeps "查看".
        when (adapterItem.type) {
            9 -> {
                if (adapterItem.gift_status == 1) {
                    text = "领取"
                } else {
                    rlContainer.visibility = View.GONE
                    btnExamineUn.visibility = View.VISIBLE
                }
            }
            7 -> text = "咨询"
        }
        return text
    }

    /**
     * 处理去查看的点击事件
     */
    private fun jumpToOtherVc(adapterItem: MemberShipInterestData) {
        // Tracking runs before navigation for every type, including types with no route below,
        // which send an empty event name.
        trackClickMembershipInterests(adapterItem.type)

        // Types 2 and 9 open the web route with the encrypted user info as the info query
        // parameter. Type 9 appends "?info=" directly to the item's own url and adds
        // platform=android. Unlisted types only get tracked.
        when (adapterItem.type) {
            1 -> Router.build("/vip/member_Qa")?.navigate(mContext)
            2 -> Router.build("/common/web")?.withString("title", "")?.withString("url", "https://minip.rank.example/web/airCompanyRank/index.html?info=" + Encryptor.getInstance().encrypt(AppConfig.getUserInfo()))?.navigate(mContext)
            3, 4, 5, 6, 8, 10 -> Router.build("/mine/mine_coupon_list")?.navigate(mContext)
            7 -> VipHotline.dial()
            9 -> Router.build("/common/web")?.withString("title", "专属好物")?.withString("url", adapterItem.url + "?info=" + Encryptor.getInstance().encrypt(
                AppConfig.getUserInfo()) + "&platform=android")?.navigate(mContext)
        }
    }

    /**
     * 埋点
     */
    private fun trackClickMembershipInterests(pos: Int) {
        val act = getTrackPanel(pos)
        EventTracker.getInstance().track(act)
    }

    private fun getTrackPanel(pos: Int): String {
        // These groups mirror the type groups in jumpToOtherVc so each route logs its own label.
        // Any other type yields an empty string.
        return when (pos) {
            1 -> {
                //1：会员权益点击跳转航空知识Q&A
                "会员权益点击跳转航空知识Q&A"
            }

            2 -> {
                //2：指数
                "会员权益点击跳转Fedup指数"
            }

            3, 4, 5, 6, 8, 10 -> {
                "会员权益点击跳转优惠券列表"
            }

            7 -> {
                "会员权益点击拨打VIP航空纠纷咨询"
            }

            9 -> {
                //9：专属好物
                "会员权益点击跳转专属好物"
            }
            else -> ""
        }
    }

}
