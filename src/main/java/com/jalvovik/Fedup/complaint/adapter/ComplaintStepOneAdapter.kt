/*
 * Renders the editable list of flight segments for the first complaint step, writing flight-number
 * edits straight back into the bound Airline objects. Each convert call moves a per-EditText
 * TextWatcher over to the current item, using the view tag to find and remove the previous
 * watcher. Clicks on the add, delete, date, airline, confirm, departure and destination views go
 * to the adapter's child click listener.
 */
package com.jalvovik.Fedup.complaint.adapter

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.complaint.param.Airline
import common.lib.base.util.ResHelper
import common.lib.base.util.TextFormatter
import common.lib.base.util.TextSetter

class ComplaintStepOneAdapter(listData: MutableList<Airline>) :
    BaseQuickAdapter<Airline, BaseViewHolder>(R.layout.item_precreation_order_layout, listData) {
    override fun convert(holder: BaseViewHolder, airline: Airline) {
        val position = holder.bindingAdapterPosition

        // Only the first segment offers the add button, and every later segment offers delete
        // instead, so the first segment can never be removed from this row.
        if (position == 0) {
            holder.setVisible(R.id.tv_add, true)
            holder.setVisible(R.id.iv_del, false)
        } else {
            holder.setVisible(R.id.iv_del, true)
            holder.setVisible(R.id.tv_add, false)
        }

        // Row 0 gets the orange colour and the prompt string resource; each later row gets the
        // blue colour and the fixed next-segment text.
        val colorColorCommBlue = if (position == 0) R.color.color_FF6827 else R.color.colorCommBlue
        holder.setTextColor(R.id.tv_top_prompt, ResHelper.getColor(colorColorCommBlue))
        val topPrompt: String =
            if (position == 0) ResHelper.getString(R.string.tv_complaint_index_prompt2) else "下一段航程"
        holder.setText(R.id.tv_top_prompt, topPrompt)
        holder.setText(R.id.tv_flight_date, TextFormatter.format(airline.fdate))
        holder.setText(R.id.tvAirlines, TextFormatter.format(airline.fcom))
        holder.setText(R.id.tvDeparture, TextFormatter.format(airline.dCode))
        holder.setText(R.id.tvDestination, TextFormatter.format(airline.aCode))

        // 1) 根据 id 直接拿 View
        val view: EditText = holder.getView(R.id.et_flight_no)

        // 2) 如果它的 tag 是 TextWatcher，移除老的 TextWatcher
        val tag = view.getTag()
        // The old watcher must be detached first, or setting the text would write this airline's
        // number into the item the view was previously bound to.
        if (tag is TextWatcher) {
            view.removeTextChangedListener(tag)
        }

        // 3) 给 EditText 设置初始文本
        TextSetter.setText(view, airline.fnum)

        // 4) 创建新的 TextWatcher，并绑定给这个 EditText
        val flightNoWatcher: TextWatcher = FlightNoWatcher(airline)
        view.addTextChangedListener(flightNoWatcher)

        holder.addOnClickListener(R.id.tv_add)
        holder.addOnClickListener(R.id.iv_del)
        holder.addOnClickListener(R.id.rl_flight_date)
        holder.addOnClickListener(R.id.rl_airlines)
        holder.addOnClickListener(R.id.tv_confirm)
        holder.addOnClickListener(R.id.rl_departure)
        holder.addOnClickListener(R.id.rl_destination)
        // Stops the RecyclerView from reusing this holder while it is in use, so the EditText is
        // not handed to another item mid-edit.
        holder.setIsRecyclable(false)

        // 5) 把新创建的 watcher 设为这个 EditText 的 tag
        view.setTag(flightNoWatcher)
    }

    class FlightNoWatcher(private val airline: Airline) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // 不需要实现
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // 不需要实现
        }

        override fun afterTextChanged(s: Editable) {
            // Saves the trimmed text into the shared Airline, so the adapter's list already holds
            // what was typed; for example, typing " MU5101 " stores "MU5101".
            airline.fnum = s.toString().trim()
        }
    }

    /**
     * A callback that receives a field key, a boolean value and the row position.
     */
    interface OnFieldChangeListener {
        fun onFieldChanged(fieldKey: String, value: Boolean, position: Int)
    }
}
