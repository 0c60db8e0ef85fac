/*
 * Renders coupon rows whose look is driven by the state field. State 1 counts as active, with a
 * blue flag and full-strength colours. Any other state gets a gray flag, faded colours and a stamp
 * image. An optional checkbox mode, fixed at construction, also shows each coupon's selected state
 * and the list size.
 */
package com.jalvovik.Fedup.complaint.adapter

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.complaint.model.CouponInfo
import lib.shared.core.util.ImageLoader
import common.lib.base.util.ResHelper
import common.lib.base.util.TextFormatter

class CouponListAdapter(listData: MutableList<CouponInfo>, showCheckbox: Boolean) :
    BaseQuickAdapter<CouponInfo, BaseViewHolder>(R.layout.item_rv_coupon_layout, listData) {
    // 是否显示选择框
    var showCheckbox: Boolean = false

    init {
        // Copies the constructor flag into the mutable property; it can be changed later and takes
        // effect on the next bind.
        this.showCheckbox = showCheckbox
    }

    override fun convert(holder: BaseViewHolder, info: CouponInfo) {
        val position = holder.adapterPosition

        val llItemTitle = holder.getView<LinearLayout>(R.id.ll_item_title)
        holder.setText(R.id.tv_coupon_name, TextFormatter.format(info.coupon_name))
        // Builds the date line by plain concatenation, so a null date shows as "null".
        holder.setText(R.id.tv_effective_date, "有效期: " + info.s_date + "至 " + info.e_date)
        holder.setText(R.id.tv_conditions, "限本人使用")
        // Type "1" shows discount_name; any other type, including null, shows price.
        holder.setText(R.id.tv_discount, if (info.type == "1") info.discount_name else info.price)
        if (showCheckbox) {
            // This is the size of the whole list, so every row shows the same count.
            holder.setText(R.id.tvAvailableNum, mData.size.toString() + "张")
            // In this adapter's BaseViewHolder, setGone(id, true) makes the view visible and false
            // makes it gone.
            holder.setGone(R.id.iv_checkbox, true)
            holder.setImageBitmap(
                R.id.iv_checkbox,
                ImageLoader.getBitmap(
                    mContext, if (info.selected) R.mipmap.agreement_checkbox_pressed
                    else R.mipmap.agreement_checkbox_normal
                )
            )
        } else {
            holder.setGone(R.id.iv_checkbox, false)
        }

        holder.setImageBitmap(
            R.id.iv_flag, ImageLoader.getBitmap(
                mContext,
                if (info.state == 1) R.mipmap.ic_blue_coupon_flag else R.mipmap.ic_gray_coupon_flag
            )
        )

        // Each of these calls picks the active colour when state is 1 and the faded one otherwise;
        // for example, state 2 gives tv_discount the faded colour.
        applyStateTextColor(
            holder,
            info,
            com.chad.library.R.id.tv_prompt,
            R.color.colorCommBlue,
            R.color.color_802495ED
        )
        applyStateTextColor(
            holder,
            info,
            R.id.tv_coupon_name,
            R.color.color_273642,
            R.color.color_80273642
        )
        applyStateTextColor(
            holder,
            info,
            R.id.tv_discount,
            R.color.colorCommBlue,
            R.color.color_80273642
        )
        applyStateTextColor(
            holder,
            info,
            R.id.tv_conditions,
            R.color.color_98A1A8,
            R.color.color_8098A1A8
        )
        applyStateTextColor(
            holder,
            info,
            R.id.tv_effective_date,
            R.color.color_98A1A8,
            R.color.color_8098A1A8
        )

        // The stamp is hidden for active coupons. State 2 shows the used stamp, and any other
        // non-1 state, such as 3, shows the expired stamp.
        if (info.state == 1) {
            holder.setGone(R.id.iv_sever, false)
        } else {
            holder.setGone(R.id.iv_sever, true)
            holder.setImageBitmap(
                R.id.iv_sever,
                ImageLoader.getBitmap(
                    mContext, if (info.state == 2) R.mipmap.ic_coupon_used
                    else R.mipmap.ic_coupon_expired
                )
            )
        }
    }

    /**
     * @param activeColorRes 生效时使用的颜色资源ID
     * @param inactiveColorRes 失效时使用的颜色资源ID
     */
    private fun applyStateTextColor(
        holder: BaseViewHolder,
        info: CouponInfo,
        viewId: Int,
        activeColorRes: Int,
        inactiveColorRes: Int
    ) {
        // Only state 1 counts as active; every other value, including unknown ones, gets
        // inactiveColorRes.
        holder.setTextColor(
            viewId,
            ResHelper.getColor(if (info.state == 1) activeColorRes else inactiveColorRes)
        )
    }
}
