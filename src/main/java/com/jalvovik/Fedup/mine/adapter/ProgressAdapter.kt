/*
 * Draws a vertical progress timeline of OrderScheduleX entries, one row per step. Position decides
 * the look: the first row gets a blue dot, blue connectors and blue text, and every later row gets
 * gray tones. The connector above the first row and the one below the last row are hidden, so the
 * line starts and ends at a dot.
 */
package com.jalvovik.Fedup.mine.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.mine.model.OrderScheduleX

import lib.shared.core.util.ImageLoader
import common.base.core.util.ResUtils
import common.lib.base.util.TextFormatter

/**
 * 流程适配器
 */
class ProgressAdapter(listData: List<OrderScheduleX>) :
    BaseQuickAdapter<OrderScheduleX, BaseViewHolder>(R.layout.item_rv_progress_layout, listData) {
    override fun convert(helper: BaseViewHolder, info: OrderScheduleX) {
        val position = helper.adapterPosition
        // These are adapter positions, so a header view would shift them against data indices.
        val isSubNodeFlag = position == data.size - 1
        // With a single entry, position 0 is both first and last, so both connectors are hidden.
        val isTopNodeFlag = position == 0
        val divider0 = helper.getView<View>(R.id.divider0)
        val divider1 = helper.getView<View>(R.id.divider1)
        divider0.visibility = if (isTopNodeFlag) View.GONE  else View.VISIBLE
        divider1.visibility = if (isSubNodeFlag) View.GONE  else View.VISIBLE
        helper.setImageBitmap(
            R.id.iv_progress_dot, ImageLoader.getBitmap(context,
                if (isTopNodeFlag){
                    R.mipmap.ic_progess_blue
                }else{
                    R.mipmap.ic_progess_gray

                })
        )

        // Both connectors of a row share one color, so the segment below the first dot is blue
        // while all later segments are gray.
        val colorId = if (isTopNodeFlag) R.color.colorCommBlue else R.color.color_6C757C
        helper.setBackgroundColor(R.id.divider0, ResUtils.getColor(colorId))
        helper.setBackgroundColor(R.id.divider1, ResUtils.getColor(colorId))
        helper.setText(R.id.tv_order_status_type, TextFormatter.format(info.secondlevel))
        helper.setText(R.id.tv_date_time, TextFormatter.format(info.created_at))
        helper.setText(R.id.tv_prompt, TextFormatter.format(info.content))
        // 设置颜色
        helper.setTextColor(
            R.id.tv_order_status_type,
            ResUtils.getColor(if (isTopNodeFlag) R.color.colorCommBlue else R.color.color_273642)
        )
        helper.setTextColor(
            R.id.tv_date_time,
            ResUtils.getColor(if (isTopNodeFlag) R.color.colorCommBlue else R.color.color_98A1A8)
        )
        helper.setTextColor(
            R.id.tv_prompt,
            ResUtils.getColor(if (isTopNodeFlag) R.color.colorCommBlue else R.color.color_6C757C)
        )
    }

}
