/*
 * Binds OrderScheduleX entries to a list of dated schedule steps, each showing its title, time and
 * content; the first row uses the highlight color and later rows use neutral greys.
 */
package adapter

import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.mine.model.OrderScheduleX
import app.strings.orDefault
import color.ColorUtils2
import me.jessyan.autosize.utils.AutoSizeUtils

class OrderScheduleXAdapter(listData: MutableList<OrderScheduleX>) :
    BaseQuickAdapter<OrderScheduleX, BaseViewHolder>(R.layout.item_order_carriage_time, listData) {

    override fun convert(helper: BaseViewHolder, item: OrderScheduleX) {
        val position = helper.bindingAdapterPosition
        // Only position 0 is highlighted, and it is the same row that loses its top margin.
        val isSelected = position == 0
        val context = context

        helper.apply {
            // 设置标题
            setText(R.id.tv_status, item.secondlevel.orDefault())
            // 设置时间
            setText(R.id.tv_time, item.created_at.orDefault())
            // 设置详情内容
            setText(R.id.item_order_carriage_time_info, item.content.orDefault())

            // 设置标题margin
            (getView<TextView>(R.id.tv_status).layoutParams as RelativeLayout.LayoutParams).topMargin =
                if (position == 0) {
                    0
                } else {
                    // Later rows get a 16pt gap above the title and the first row gets 0; setting
                    // both cases keeps recycled rows from keeping a stale margin.
                    AutoSizeUtils.pt2px(context, 16f)
                }

            // 设置文字颜色
            setTextColor(
                R.id.tv_status,
                ColorUtils2.getColor(context, if (isSelected) R.color.color_e5000d else R.color.color_666666)
            )
            setTextColor(
                R.id.tv_time,
                ColorUtils2.getColor(context, if (isSelected) R.color.color_e5000d else R.color.color_999999)
            )
            setTextColor(
                R.id.item_order_carriage_time_info,
                ColorUtils2.getColor(context, if (isSelected) R.color.color_e5000d else R.color.color_999999)
            )
        }
    }
}
