/*
 * Shows a list of flights handed to the activity and opens a flight's detail route when a row is
 * tapped. The companion injector object fills the list field. initViews gives that list to the
 * adapter and reads the tapped row's id back from the same list.
 */
package com.jalvovik.Fedup.homepage.view.activity

import base.BaseViewModel
import app.adapter.FlightListAdapter
import app.databinding.ActivityNewSearchFlightsListBinding
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.ext.setupRecyclerView
import com.jalvovik.Fedup.homepage.model.FlightInfoData
import router.Router
import java.util.ArrayList

/**
 *航班列表
 */
class NewSearchFlightsListActivity : BaseVbActivity<BaseViewModel, ActivityNewSearchFlightsListBinding>() {

    @JvmField
    var flightListData: ArrayList<FlightInfoData>? = null

    val adapter = FlightListAdapter(arrayListOf())

    override fun getLayoutId() = R.layout.activity_new_search_flights_list

    override fun initViews() {
        titleBar?.setTitleRes(R.string.flights_list)
        adapter.setList(flightListData)
        // If the list is null or the row has no id, -1 is sent as flightsId.
        adapter.setOnItemClickListener { _, _, p ->
            Router.create("/homepage/new_search_flights")
                ?.withInt("flightsId", flightListData?.get(p)?.id ?: -1)
                ?.withBoolean("showFollowBtn", true)
                ?.navigate(this)
        }
        binding.listData.setupRecyclerView(adapter)
    }
}
