/*
 * Lists roast rankings handed in by the caller without loading anything itself. initExtra reads a
 * Parcelable list under "rankList" from the "bundle" extra, and initWidgets passes that list to
 * the adapter, so initExtra must run before initWidgets.
 */
package com.jalvovik.Fedup.roast.view.activity

import app.databinding.RecyclerTabBinding
import app.common2.AnalyticsTracker
import com.jalvovik.Fedup.roast.adapter.RoastRankListAdapter
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.ext.setupRecyclerViewDefault
import com.jalvovik.Fedup.roast.model.RoastRanking
import com.jalvovik.core.mvp.view.BaseActivity

class RoastRankListActivity : BaseActivity<RecyclerTabBinding>() {

    var rankings = arrayListOf<RoastRanking>()

    private val adapter = RoastRankListAdapter(arrayListOf())

    override fun initExtra() {
        super.initExtra()
        val bundle = intent.getBundleExtra("bundle")
        // A missing bundle or key yields an empty list, so the screen shows no rows.
        rankings = bundle?.getParcelableArrayList<RoastRanking>("rankList") ?: arrayListOf()
    }


    override fun getLayoutId(): Int {
        return R.layout.recycler_tab
    }

    override fun initWidgets() {
        titleBar.setTitle("吐槽达人榜")
        val recyclerView = viewBind.mRecyclerView
        recyclerView.setupRecyclerViewDefault(adapter)
        AnalyticsTracker.getInstance().trackEvent("查看吐槽达人榜")
        // The adapter starts empty and gets the parsed rankings only here, after the recycler view
        // is set up.
        adapter.setList(rankings)
    }
}
