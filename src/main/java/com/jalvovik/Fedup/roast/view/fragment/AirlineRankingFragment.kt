/*
 * Shows a list of airline rankings in a vertical RecyclerView and opens the airline info screen
 * when a row is tapped. The rankings come in through the constructor and are never reloaded.
 * setupPresenter sets up the recycler first, then wires the click listener, then fills the adapter
 * with rankList.
 */
package com.jalvovik.Fedup.roast.view.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import app.roast.AirlineRankingAdapter
import app.ui.base.BaseFragment
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.roast.model.AirlineRanking
import app.databinding.RecyclerLayoutBinding
import router.Router

class AirlineRankingFragment(var rankList: List<AirlineRanking>) :
    BaseFragment<RecyclerLayoutBinding>() {
    companion object {
        fun newInstance(rankList: List<AirlineRanking>): AirlineRankingFragment {
            return AirlineRankingFragment(rankList)
        }
    }

    private val airlineAdapter = AirlineRankingAdapter(mutableListOf())
    private fun bindListeners() {
        // The tapped position indexes rankList directly, so the adapter must hold the same items
        // in the same order. The nullable router chain skips navigation when no route is returned.
        airlineAdapter.setOnItemClickListener { _, _, position ->
            //跳至航司单页
            rankList[position].let {
                Router.nav("/roast/airline_info")
                    ?.putExtra("airline_id", it.id)
                    ?.putExtra("airline_name", it.airline)
                    ?.navigation(hostContext)
            }
        }
    }

    private fun initRecycler() {
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(hostContext)
        viewBinding.recyclerView.adapter = airlineAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.recycler_layout
    }

    override fun setupPresenter() {
        initRecycler()
        bindListeners()
        airlineAdapter.setList(rankList)
    }

}
