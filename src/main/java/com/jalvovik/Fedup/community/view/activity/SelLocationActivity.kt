/*
 * A place picker that searches places near latitude and longitude by keyword, one page at a time,
 * and returns the chosen title and address. Each text change resets to page 1 and sends a request,
 * and load-more increments pageIndex. Results arrive through the getPublishLocation observer,
 * which clears places on page 1, appends on later pages and switches between the list and the
 * no-match panel. Choosing a place, or pressing cancel to use the raw keyword, sets RESULT_OK with
 * "address_title" and "address" extras and finishes.
 */
package com.jalvovik.Fedup.community.view.activity

import community.adapter.PlaceAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.community.model.Place
import com.jalvovik.Fedup.ext.addMaterialDividerDefault
import com.jalvovik.Fedup.ext.centerFooterIcons
import com.jalvovik.Fedup.ext.setupRecyclerViewDefault
import com.jalvovik.Fedup.util.DialogHelper as DialogUtil
import com.gyf.immersionbar.ImmersionBar
import app.databinding.SearchPanelBinding
import request.parseState
import app.ui.util.setOnClickListeners
import community.viewmodel.PublishLocationViewModel

@SuppressLint("NotifyDataSetChanged")
class SelLocationActivity : BaseVbActivity<PublishLocationViewModel, SearchPanelBinding>() {

    /**
     * Public fields read each time a request is built; both default to 0.0.
     */
    @JvmField
    var latitude: Double = 0.0

    @JvmField
    var longitude = 0.0
    private val places: MutableList<Place> = mutableListOf()
    private val placeAdapter: PlaceAdapter = PlaceAdapter(places)

    /**
     * 1-based page counter shared by the listeners and the result observer.
     */
    private var pageIndex = 1

    private var keyword = ""


    override fun onPreInit() {
        viewModel.getPublishLocation().observe(this) { result ->
            parseState(result!!, {
                if (binding.refreshLayout.isLoading) {
                    binding.refreshLayout.finishLoadMore()
                }
                it ?: return@parseState
                if (pageIndex == 1) {
                    places.clear()
                }
                places.addAll(it.place)
                placeAdapter.notifyDataSetChanged()
                // An empty result hides the list; the no-match panel showing the keyword appears
                // only when a keyword was typed.
                if (places.isEmpty()) {
                    binding.refreshLayout.visibility = View.GONE
                    if (!TextUtils.isEmpty(keyword)) {
                        binding.filterLayout.visibility = View.VISIBLE
                        binding.totalText.text = keyword
                    }
                } else {
                    binding.refreshLayout.visibility = View.VISIBLE
                    binding.filterLayout.visibility = View.GONE
                }
                // Load-more stays enabled only while the returned page is below the total: page 2
                // of 3 enables it, and page 3 of 3 disables it.
                binding.refreshLayout.setEnableLoadMore(it.page_index < it.all_page_index)
            }, { apiException ->
                if (binding.refreshLayout.isLoading) {
                    binding.refreshLayout.finishLoadMore(false)
                    // A failed load-more undoes the listener's increment, so the next attempt asks
                    // for the same page; a failed page-1 request leaves pageIndex unchanged.
                    pageIndex--
                }
                DialogUtil.showSizedMessage(0, apiException.errorMsg, this)
            })
        }
    }

    private fun bindListeners() {
        binding.refreshLayout.setOnLoadMoreListener {
            requestPlaces(++pageIndex, keyword)
        }

        placeAdapter.setOnItemClickListener { _, _, position ->
            returnResult(places[position].title, places[position].address)
        }

        binding.inputEdit.setTextChangedListener {
            pageIndex = 1
            keyword = it.toString()
            requestPlaces(pageIndex, keyword)
        }

        setOnClickListeners(this, R.id.ll_delete, R.id.ll_cancel) {
            when (it.id) {
                R.id.ll_delete -> {
                    finish()
                }
                R.id.ll_cancel -> {
                    // Cancel returns the typed keyword as the title, with an empty address.
                    returnResult(keyword, "")
                }
            }
        }
    }

    override fun initViews() {
        val layoutParams = binding.sortLayout.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this)
        binding.recyclerView.setupRecyclerViewDefault(placeAdapter).addMaterialDividerDefault(marginStart = 16f)
        binding.footer.centerFooterIcons()
        bindListeners()
    }

    override fun initData() {
        // The first request uses page 1 and an empty keyword.
        requestPlaces(pageIndex, keyword)
        super.initData()
    }

    override fun getLayoutId(): Int = R.layout.search_panel

    override fun isTitleBarEnabled() = false

    /**
     * The parameters shadow the fields of the same name; coordinates are sent as strings.
     */
    private fun requestPlaces(pageIndex: Int, keyword: String) {
        viewModel.searchLocation(latitude.toString(), longitude.toString(), pageIndex, keyword)
    }

    private fun returnResult(address_title: String, address: String) {
        val intent = Intent()
        intent.putExtra("address_title", address_title)
        intent.putExtra("address", address)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
