/*
 * Binds one followed flight per row: airline logo, flight number, airports, planned times and
 * date, then a block that depends on status. The raw status string is parsed as an integer and
 * reduced by one. That index chooses branches: actual times and delay for index 1, and the
 * complaint button for indexes 1 and 3. It also picks entries from the FlightPlanStyle arrays for
 * backgrounds, plane icon, texts and colors. The error flag is applied after the status block and
 * decides the arrival-time text. Four child views are registered for clicks, so taps reach the
 * adapter's child-click handling instead of being handled here.
 */
package com.jalvovik.Fedup.homepage.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Constant
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.homepage.model.FlightSteward
import color.ColorUtils2 as ColorUtils
import lib.shared.core.util.ImageLoader
import common.lib.base.util.TextFormatter

/*
已关注的航班  status减1后作为航班计划样式的下标
*/
class FollowedFlightsAdapter(listData: List<FlightSteward>) : BaseQuickAdapter<FlightSteward, BaseViewHolder>(
    R.layout.item_rv_followed_flights, listData
) {

    /**
     * item数据的绑定
     */
    override fun convert(holder: BaseViewHolder, item: FlightSteward) {

        val ivCompanyLogo = holder.getView<ImageView>(R.id.iv_company_logo)
        ImageLoader.load( item.save_url , ivCompanyLogo )

        holder.setText(R.id.tvCompanyNo, "${item.fcom}${item.fnum}")
        holder.setText(R.id.tvStartCity, TextFormatter.helper.format(item.departAirport))
        holder.setText(R.id.tvEndCity, TextFormatter.helper.format(item.arrivalAirport))
        holder.setText(R.id.tvStartTime, TextFormatter.helper.format(item.departTimeH))
        holder.setText(R.id.tv_starting_meter_date, TextFormatter.helper.format(item.fdate))
        holder.setText(R.id.tvArrivalTime, TextFormatter.helper.format(item.arrivalTimeH))
        holder.setText(R.id.tvArrivalTime, TextFormatter.helper.format(item.arrivalTimeH))


        //===================航班计划中间标签背景===========================
        val status : Int =  item.status.toInt() - 1

        //===================按照到达与出发日期判断是否+一天================
        if ( status == 1 ){
            // Reached only when the raw status is 2, since status holds the raw value minus one; a
            // status that does not parse as an integer makes toInt throw before this point.
            holder.setGone(R.id.rl_actually_time, true)
            holder.setText(R.id.tv_actually_take_off, TextFormatter.helper.format(item.departActualTime))
            holder.setText(R.id.tv_actually_arrived_time, TextFormatter.helper.format(item.arrivalActualTime))




            //设置时间偏差的提示
            if ( item.actualdelaytime != "0" ) {

                holder.setGone(R.id.tv_delay_time, true)

                LogUtils.d("FollowedFlightsAdapter--333--"+item.status)
                // Compares the day values as integers, so both strings must parse. For example,
                // arrivalDate "16" and departDate "15" give 1 > 0, so true is passed.
                holder.setGone(R.id.tv_plus_day ,
                    item.arrivalDate.toInt() - item.departDate.toInt() > 0 )

                holder.setText(R.id.tv_delay_time, "延误时长:${item.actualdelaytime}")
            } else {
                // With no delay (actualdelaytime exactly "0"), both the delay text and the
                // next-day marker get false.
                holder.setGone(R.id.tv_delay_time, false)
                holder.setGone(R.id.tv_plus_day, false)
            }

        }else{
            holder.setGone(R.id.tv_plus_day, false)
            holder.setGone(R.id.rl_actually_time, false)
        }


        //===================是否显示投诉按钮===============================
        val btnComplaint = holder.getView<TextView>(R.id.tv_complaint)
        // Shown for indexes 1 and 3, that is raw status 2 or 4; every other value hides the
        // button.
        btnComplaint.visibility = if ( status == 1 || status == 3 ) View.VISIBLE else View.GONE




        //最中间title的角标
        holder.setBackgroundRes( R.id.tv_flight_plan_hint , Constant.FlightPlanStyle.style.hintBackground()[status]   )
        //航班计划背景
        holder.setBackgroundRes( R.id.ll_flight_plan , Constant.FlightPlanStyle.style.planBackground()[status]  )
        //飞机图标
        holder.setImageResource( R.id.iv_plane , Constant.FlightPlanStyle.style.planImage()[status] )
        //角标文字
        holder.setText( R.id.tv_flight_plan_hint , Constant.FlightPlanStyle.style.hintText()[status] )
        //航班名称
        holder.setText( R.id.tv_flight_plan_value , Constant.FlightPlanStyle.style.valueText()[status] )
        //航班计划
        holder.setText( R.id.hint_plan , Constant.FlightPlanStyle.style.planHintText()[status] )
        //设置颜色
        holder.setTextColor( R.id.tv_flight_plan_value, ColorUtils.helper.toColor( Constant.FlightPlanStyle.style.colors()[status] ) )
        // Uses the same color entry as the line above. Every FlightPlanStyle lookup here needs the
        // raw status to be at least 1 and no greater than the array size; raw status 1 reads
        // element 0.
        holder.setTextColor( R.id.hint_plan, ColorUtils.helper.toColor( Constant.FlightPlanStyle.style.colors()[status] ) )

        //========================显示？==================================
        //error 为1时没有实际降落时间 显示--   否则显示实际降落时间
        if ( item.error == "1") {
            //显示问号提示
            holder.setGone(R.id.ivHintPlan , true)
            holder.setGone(R.id.ivActuallyTakeOff , true)
            // Runs after the status block, so "--" replaces any actual arrival time written
            // earlier for this row.
            holder.setText(R.id.tv_actually_arrived_time,"--")
        }else{
            //隐藏
            holder.setGone(R.id.ivHintPlan , false)
            holder.setGone(R.id.ivActuallyTakeOff , false)
            // Writes the actual arrival time for every non-error row, whatever its status.
            holder.setText(R.id.tv_actually_arrived_time, TextFormatter.helper.format(item.arrivalActualTime))
        }


        //按钮的事件
        holder.addOnClickListener( R.id.tv_unsubscribe )
        holder.addOnClickListener( R.id.tv_complaint )
        //实际起飞时间提示的点击
        holder.addOnClickListener( R.id.llActuallyTakeOff )
        //航班计划hint的点击
        holder.addOnClickListener( R.id.llHintPlan )

    }
}
