/*
 * Binds order schedule steps into a vertical timeline in which only the row at position 1 is
 * highlighted blue, and the others use gray or dark colors. Each row shows the step's icon,
 * status, sub-status, time and prompt. It also shows a detail link when the step has more than one
 * schedule entry. The row at the last position hides its lower divider, so the line ends at the
 * final step.
 */
package com.jalvovik.Fedup.mine.adapter

import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.mine.model.OrderSchedule
import support.shared.base.util.LabelParser
import color.ColorUtils2 as ColorResolver
import lib.shared.core.util.ImageLoader
import common.lib.base.util.TextFormatter

/**
 * Timeline of order steps. The checks assume positions run from 1 to data.size, so position 1 is
 * the current (first) step and data.size is the last.
 */
class OrderDetailsAdapter(listData: MutableList<OrderSchedule>) : BaseQuickAdapter<OrderSchedule, BaseViewHolder>(
    R.layout.item_rv_order_detail_step_layout,
    listData
) {
    /**
     * Registers ll_detail so that taps on it go to the adapter's child click listener, which the
     * host sets.
     */
    init {
        addChildClickViewIds(R.id.ll_detail)
    }

    override fun convert(holder: BaseViewHolder, item: OrderSchedule) {
        val position = holder.adapterPosition
        // The step icon comes from LabelParser, parsing toplevel with 1 for the current row and 0
        // for all others.
        holder.setImageBitmap(
            R.id.iv_dot,
            ImageLoader.bitmap(
                context, LabelParser.parser.parse(item.toplevel, if (position == 1) 1 else 0)
            )
        )
        holder.setImageBitmap(
            R.id.iv_progress_dot, ImageLoader.bitmap(
                context,
                R.mipmap.ic_progess_gray
            )
        )
        holder.setText(R.id.tv_status, TextFormatter.format(item.toplevel))
        holder.setText(
            R.id.tv_sub_status, TextFormatter
                .format(item.order_schedule_data.secondlevel)
        )

        holder.setText(R.id.tv_date_time, TextFormatter.format(item.order_schedule_data.created_at))
        holder.setText(
            com.chad.library.R.id.tv_prompt, TextFormatter
                .format(item.order_schedule_data.content)
        )

        // Every color choice below keys off this one flag.
        val isCurrent = position == 1

        LogUtils.d("OrderDetailsAdapter--111--${position}   ${item.order_schedule_count}")

        val orderDetailLinear = holder.getView<LinearLayout>(R.id.ll_detail)
        // The detail link appears only when order_schedule_count is above 1; a count of 1 hides
        // it.
        orderDetailLinear.visibility = if (item.order_schedule_count > 1) View.VISIBLE else View.GONE

        val divider1 = holder.getView<View>(R.id.divider1)
        // With three steps, the row at position 3 hides divider1, so the line stops at the last
        // step.
        divider1.visibility = if (position == data.size) View.GONE else View.VISIBLE

        // Replaces the gray progress dot set above with the blue one on the current row.
        holder.setImageBitmap(
            R.id.iv_progress_dot,
            ImageLoader.bitmap(
                context,
                if (isCurrent) R.mipmap.ic_progess_blue else R.mipmap.ic_progess_gray
            )
        )
        // Both dividers take the same color: blue on the current row, color_6C757C elsewhere.
        holder.setBackgroundColor(
            R.id.divider0, ColorResolver.resolve(
                if (isCurrent) R.color.colorCommBlue else R.color.color_6C757C
            )
        )
        holder.setBackgroundColor(
            R.id.divider1, ColorResolver.resolve(
                if (isCurrent) R.color.colorCommBlue else R.color.color_6C757C
            )
        )
        // Status, sub-status and time text share one rule: blue on the current row, color_273642
        // elsewhere; the prompt and detail text use color_6C757C instead.
        holder.setTextColor(
            R.id.tv_status, ColorResolver.resolve(
                if (isCurrent) R.color.colorCommBlue else R.color.color_273642
            )
        )
        holder.setTextColor(
            R.id.tv_sub_status, ColorResolver.resolve(
                if (isCurrent) R.color.colorCommBlue else R.color.color_273642
            )
        )
        holder.setTextColor(
            R.id.tv_date_time, ColorResolver.resolve(
                if (isCurrent) R.color.colorCommBlue else R.color.color_273642
            )
        )
        holder.setTextColor(
            com.chad.library.R.id.tv_prompt, ColorResolver.resolve(
                if (isCurrent) R.color.colorCommBlue else R.color.color_6C757C
            )
        )
        holder.setTextColor(
            R.id.tv_detail, ColorResolver.resolve(
                if (isCurrent) R.color.colorCommBlue else R.color.color_6C757C
            )
        )
    }
}
