/*
 * Fills each search-result row for a FlightInfoData: airline logo and name, flight number,
 * departure and arrival positions, local times and dates, and a status text. The status text's
 * color comes from FlightStatusHelper.statusColor. All derived values come from
 * FlightStatusHelper; the adapter only places them in views.
 */
package com.jalvovik.Fedup.homepage.adapter

import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.homepage.model.FlightInfoData
import de.hdodenhof.circleimageview.CircleImageView
import core.common.feature.flight.status.FlightStatusHelper
import lib.shared.core.util.ImageLoader

class  SearchFlightsListAdapter(data: MutableList<FlightInfoData> ) :
   BaseQuickAdapter<FlightInfoData, BaseViewHolder>( R.layout.item_search_flight_list , data){

   override fun convert(holder: BaseViewHolder, item: FlightInfoData) {

       val cardView = holder.getView<CardView>(R.id.cardContainer)
       val logo = holder.getView<CircleImageView>(R.id.logo)

       ImageLoader.load( item.air_logo , logo )

       // A null air_company passes null as the text.
       holder.setText( R.id.airCompany, item.air_company?.flight_company  )
       //航班号
       holder.setText( R.id.flightNo , item.flight_no )

       //出发地点
       holder.setText( R.id.startingPosition , "${item.flight_depcode} ${item.flight_dep_airport}${item.flight_hterminal}" )

       //目的地
       holder.setText( R.id.arrivalPosition , "${item.flight_arrcode} ${item.flight_arr_airport}${item.flight_terminal}" )
       //起始时间
       holder.setText( R.id.tvStartingTime ,  FlightStatusHelper.formatTime(FlightStatusHelper.localDate(item)) )
       //到达时间
       holder.setText( R.id.tvArrivalTime , FlightStatusHelper.formatTime(FlightStatusHelper.arrTime(item)) )
       //状态
       holder.setText( R.id.tvCurStatus , FlightStatusHelper.statusContent(item) )

       // statusColor returns a resource id, which is turned into a color value here through
       // mContext's resources.
       holder.setTextColor( R.id.tvCurStatus , this.mContext.resources.getColor(FlightStatusHelper.statusColor(item)) )


       // Dates use localDate with false for departure and true for arrival, each prefixed with 当地.
       holder.setText( R.id.tvStartYMD ,  "当地" + FlightStatusHelper.localDate(item, false))
       holder.setText( R.id.tvArrYMD ,  "当地" + FlightStatusHelper.localDate(item, true))
   }
}
