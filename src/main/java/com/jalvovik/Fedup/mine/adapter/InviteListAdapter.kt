/*
 * Binds invitation records into one row layout whose content depends on showType, which is fixed
 * for the adapter. Type 3 inflates the friend stub and shows avatar, nickname, phone and status.
 * Types 1 and 2 show date, payout state and price, and any other type shows date, phone with a
 * reward label, and price. On each bind the matching stub is inflated if still needed, then three
 * text views are filled from the chosen strings.
 */
package com.jalvovik.Fedup.mine.adapter

import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.mine.model.InviteListInfo

import lib.shared.core.util.ImageLoader

class InviteListAdapter(list: MutableList<InviteListInfo>, val showType:Int) : BaseQuickAdapter<InviteListInfo, BaseViewHolder>(R.layout.item_rv_invite_list, list) {

    override fun convert(holder: BaseViewHolder, info: InviteListInfo) {
        if (info != null) {
            // inflate the layout for the current show type on first bind
            val stub: ViewStub? = getViewStub(showType, holder)
            // A ViewStub has a parent only until inflation replaces it in the layout, so this
            // check keeps a rebound holder from calling inflate twice, which would throw.
            if (stub?.parent != null) {
                val inflate = stub.inflate() ?: return
            }
            val tv1 = holder.getView<TextView>(R.id.tv_invite_one)
            val tv2 = holder.getView<TextView>(R.id.tv_invite_two)
            val tv3 = holder.getView<TextView>(R.id.tv_invite_three)

            var text1:String?
            var text2:String?
            var text3:String?
            when(showType){
                1,2 -> {
                    text1 = info.date
                    text2 = getStateText(info.state)
                    // The price follows the yuan sign, so a price of 12.5 reads ¥12.5.
                    text3 = "¥"+info.price
                }
                3 ->{
                    val imageView = holder.getView<ImageView>(R.id.iv_avatar)
                    ImageLoader.loadIcon(info.headimg, imageView)
                    text1 = info.nickname
                    text2 = info.phone
                    text3 = info.status
                }
                else ->{
                    text1 = info.date
                    // The phone number is followed by a fixed Chinese reward-money label.
                    text2 = info.phone+"邀请奖励金"
                    text3 = "¥"+info.price
                }
            }
            tv1?.setText(text1)
            tv2?.setText(text2)
            tv3?.setText(text3)
        }
    }

    /**
     * Maps payout state codes to labels: 1 is pending, 2 is issued, and every other value,
     * including 0 or unknown codes, is shown as cancelled.
     */
    private fun getStateText(state1: Int): String? {
        return when(state1){
            1 -> "待发放"
            2 -> "已发放"
            else -> "已取消"
        }
    }

    /**
     * Type 3 uses vs_friend; every other type, including 1, 2 and unexpected values, uses
     * vs_reward, matching the branches in convert.
     */
    private fun getViewStub(showType: Int, holder: BaseViewHolder?): ViewStub? {
        return if (showType == 3) {
            holder?.getView(R.id.vs_friend)
        } else holder?.getView(R.id.vs_reward)
    }

}
