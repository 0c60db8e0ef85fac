/*
 * Binds one selectable price tier per row, showing its duration label and price, with the checked
 * flag switching the row between a red highlighted look and a plain one.
 */
package avatar.adapter

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.head.model.AvatarDataPrice
import common.lib.base.util.toPrice
import me.jessyan.autosize.utils.AutoSizeUtils

class AvatarPriceAdapter(data: MutableList<AvatarDataPrice>) :
    BaseQuickAdapter<AvatarDataPrice, BaseViewHolder>(R.layout.item_avatar_price, data) {

    override fun convert(holder: BaseViewHolder, item: AvatarDataPrice) {
        holder.setText(R.id.tvTitle, context.getString(getAgeingRes(item.ageing)))
        if (item.checked) {
            holder.setTextColorRes(R.id.tvTitle, R.color.white)
            holder.itemView.setBackgroundResource(R.drawable.shape_corner2_red)
        } else {
            holder.setTextColorRes(R.id.tvTitle, R.color.gray2)
            // Resource 0 removes the background, which clears a highlight left by a previously
            // checked item in a recycled row.
            holder.itemView.setBackgroundResource(0)
        }
        SpanUtils.with(holder.getView(R.id.tvPrice))
            .append("\uffe5")
            .setFontSize(AutoSizeUtils.pt2px(context, 16f))
            .append(item.price.toPrice())
            .create()
    }

    /**
     * Maps the ageing code to a duration string: 0 is unlimited, 1 and 3 each have their own
     * label, and any other code gives 0.
     */
    fun getAgeingRes(ageing: Int): Int {
        return when (ageing) {
            0 -> R.string.text_unlimited_time
            1 -> R.string.text_avatar_expired1
            3 -> R.string.text_avatar_expired2
            else -> 0
        }
    }
}
