/*
 * Searches airports by the typed keyword, one page at a time, and posts the chosen airport
 * together with flag over EventBus before closing. Each text change resets to page 1 and either
 * runs a search or clears the list. The airportPage observer replaces the list for page 1, appends
 * for later pages, and enables load-more only while pages remain. Tapping emptyText acts as a
 * confirm button that posts the typed text as an airport code.
 */
package com.jalvovik.Fedup.complaint.view.activity

import android.text.TextUtils

import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.complaint.event.AirportDataEvent
import com.jalvovik.Fedup.complaint.model.AirportData
import com.jalvovik.Fedup.ext.addMaterialDividerDefault
import com.jalvovik.Fedup.ext.centerFooterIcons
import com.jalvovik.Fedup.ext.setupRecyclerViewDefault

import org.greenrobot.eventbus.EventBus

import app.common2.AnalyticsTracker
import app.complaint.adapter.AirportDataAdapter
import app.complaint.viewmodel.ComplaintSearchViewModel
import app.databinding.RefreshListBinding

import toast.ToastUtils

/**
 * 选择地址
 */
class SearchAirPortActivity : BaseVbActivity<ComplaintSearchViewModel, RefreshListBinding>() {

    // 随选中的机场一起回传的标记
    @JvmField
    var flag = 0

    // 当前页
    private var currentPage = 1

    //查询的数据
    private var keyword = ""
    private val airportAdapter = AirportDataAdapter(ArrayList())

    override fun initViews() {
        initRecyclerView()
        bindListeners()
    }

    private fun initRecyclerView() {

        binding.itemList.setupRecyclerViewDefault(airportAdapter, isScroll = false).addMaterialDividerDefault()
        binding.footerView.centerFooterIcons()
    }

    override fun isTitleBarEnabled(): Boolean = false

    /**
     * 检索机场
     */
    private fun searchAirports() {
        // The results arrive later through viewModel.airportPage, which is observed in onPreInit.
        viewModel.searchAirports(keyword, currentPage)
    }

    override fun onPreInit() {
        viewModel.airportPage.observe(this) { data ->
            currentPage = data.current_page
            // Page 1 or lower replaces the list, so a new keyword never mixes with old results;
            // later pages append only when they are non-empty.
            if (data.current_page <= 1) {
                airportAdapter.setNewInstance(data.data)
                AnalyticsTracker.instance.trackEvent(if (data.data.isNotEmpty()) "用户输入信息匹配到机场" else "用户输入信息不准确匹配不到机场")
            } else {
                if (data.data.isNotEmpty()) {
                    airportAdapter.addData(data.data)
                }
            }
            // The label on emptyText depends on whether any results are currently shown.
            binding.emptyText.setText(if (airportAdapter.data.isNotEmpty()) R.string.tips_empty_data else R.string.tips_empty_data2)
            if (binding.refreshLayout.isLoading) {
                binding.refreshLayout.finishLoadMore()
            }
            // For example, current_page 2 of last_page 3 keeps load-more on, while page 3 of 3
            // turns it off.
            binding.refreshLayout.setEnableLoadMore(data.current_page < data.last_page)
        }
    }

    override fun getLayoutId(): Int = 2131492977

    private fun bindListeners() {
        binding.searchField.setTextChangedListener {
            currentPage = 1
            keyword = it.toString()
            if (!TextUtils.isEmpty(it)) {
                searchAirports()
            } else {
                // Clears the list locally with no request, so an empty field never queries the
                // server.
                airportAdapter.data.clear()
                airportAdapter.notifyDataSetChanged()
                binding.emptyText.setText(R.string.tips_empty_data)
                AnalyticsTracker.instance.trackEvent("用户机场搜索栏为空")
            }
        }
        airportAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItem(position) as AirportData
            // The flag received by this screen goes back unchanged with the airport.
            EventBus.getDefault().post(AirportDataEvent(data, flag))
            finish()
        }

        // 确定
        binding.emptyText.setOnClickListener {
            // The text is trimmed, so input made only of spaces closes the screen without posting
            // anything.
            val v = binding.searchField.getText().toString().trim()
            if (v.length == 0) {
                finish()
            } else {
                val data = AirportData()
                data.code = v
                // A code of at most three characters, such as "PEK", is posted and closes the
                // screen; "PEKX" shows a toast and the screen stays open.
                if (data.code.length > 3){
                    ToastUtils.show(R.string.tips_request_tips)
                }else{
                    EventBus.getDefault().post(AirportDataEvent(data, flag))
                    finish()
                }

            }


        }

        // 加载更多
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request; if the request never answers, the next
            // scroll asks for the page after this one.
            currentPage++
            searchAirports()
        }
    }


}
