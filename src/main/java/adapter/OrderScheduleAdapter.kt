/*
 * Binds OrderSchedule entries to a timeline of carriage stages, where the row at adapter position
 * 1 is drawn in the highlight color and all other rows in neutral greys. Each row shows the
 * top-level title and label, the detail, time and content from order_schedule_data, and a dot icon
 * and connector whose look follows the same highlight flag.
 */
package adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.mine.model.OrderSchedule
import com.jalvovik.Fedup.util.LabelUtils
import app.strings.orDefault
import lib.shared.core.util.ImageLoader
import color.ColorUtils2

class OrderScheduleAdapter(listData: MutableList<OrderSchedule>) :
    BaseQuickAdapter<OrderSchedule, BaseViewHolder>(R.layout.item_order_carriage, listData) {

    override fun convert(helper: BaseViewHolder, item: OrderSchedule) {
        val position = helper.bindingAdapterPosition
        // Highlighting is fixed to position 1, the second row, rather than to any field of the
        // item.
        val isSelected = position == 1
        val context = context

        helper.apply {
            // 一级标题
            setText(R.id.item_order_carriage_title, LabelUtils.getTitleResId(item.toplevel))
            setTextColor(
                R.id.item_order_carriage_title,
                ColorUtils2.getColor(context, if (isSelected) R.color.color_e5000d else R.color.color_333333)
            )

            // 详情标签
            setText(R.id.tv_status, item.toplevel.orDefault())
            setTextColor(
                R.id.tv_status,
                ColorUtils2.getColor(context, if (isSelected) R.color.color_e5000d else R.color.color_666666)
            )

            // 详情值
            setText(R.id.item_order_carriage_info2, item.order_schedule_data.secondlevel.orDefault())
            setTextColor(
                R.id.item_order_carriage_info2,
                ColorUtils2.getColor(context, if (isSelected) R.color.color_e5000d else R.color.color_666666)
            )

            // 时间
            setText(R.id.tv_time, item.order_schedule_data.created_at.orDefault())
            setTextColor(
                R.id.tv_time,
                ColorUtils2.getColor(context, if (isSelected) R.color.color_e5000d else R.color.color_999999)
            )

            // 时间内容
            setGone(R.id.item_order_carriage_time_info, item.order_schedule_data.content.isNullOrEmpty())
            setText(R.id.item_order_carriage_time_info, item.order_schedule_data.content.orDefault())
            setTextColor(
                R.id.item_order_carriage_time_info,
                ColorUtils2.getColor(
                    context, if (isSelected) R.color.color_e5000d else R.color.color_999999
                )
            )

            // 更多视图
            val more = getView<View>(R.id.item_order_carriage_dot)
            // The more button shows only when the order has two or more schedule entries; taps on
            // it reach the child click listener registered in onCreateViewHolder.
            setGone(R.id.item_order_carriage_more, item.order_schedule_count <= 1)
            more.visibility = if (position == data.size) View.GONE else View.VISIBLE

            // 小圆点
            setImageBitmap(
                R.id.item_order_carriage_dot_click,
                ImageLoader.decodeRawResource(
                    context,
                    if (isSelected) R.drawable.order_dot_select else R.drawable.order_dot_nomal
                )
            )

            // 背景
            setBackgroundColor(
                R.id.item_order_carriage_dot,
                ColorUtils2.getColor(context, if (isSelected) R.color.color_e5000d else R.color.color_ccd3d9)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Registered before super creates the holder so the base adapter hooks its child click
        // handling to this view.
        addChildClickViewIds(R.id.item_order_carriage_more)
        return super.onCreateViewHolder(parent, viewType)
    }
}
