/*
 * Lets the user pick at most five interests from a fetched list and submit their ids.
 * fetchInterests in initData fills interestList through the interests observer. Each tap flips an
 * item's isSelect and keeps selectedCount in step, so the primary button is enabled only while at
 * least one item is selected. The button collects the ids of all selected items into a map under
 * "interest" and submits them, and any interestResult emission closes the screen.
 */
package com.jalvovik.Fedup.community.view.activity

import community.adapter.InterestAdapter
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.community.model.InterestData
import app.common2.AnalyticsTracker
import app.databinding.RelativeRecyclerLayoutBinding
import toast.ToastUtils
import app.ui.util.setOnClickListeners
import community.viewmodel.InterestViewModel

class SelInterestActivity : BaseVbActivity<InterestViewModel, RelativeRecyclerLayoutBinding>() {

    private var selectedCount = 0

    private val interestList = mutableListOf<InterestData>()

    private val maxSelectCount = 5

    override fun onPreInit() {
        viewModel.interestResult.observe(this) {
            finish()
        }
        viewModel.interests.observe(this) {
            // Appends rather than replaces; the adapter holds this same list instance, so a full
            // refresh is enough.
            interestList.addAll(it)
            binding.listFourButton.adapter?.notifyDataSetChanged()
        }
    }

    override fun initViews() {
        binding.listFourButton.setHasFixedSize(true)
        binding.listFourButton.itemAnimator = null
        val adapter = InterestAdapter(interestList)
        // The counter changes before the flag is flipped at the end. At the limit, tapping an
        // unselected item shows a toast and returns with nothing changed. For example, with 5
        // selected, a sixth tap leaves the count at 5, while tapping a selected item drops it to
        // 4.
        adapter.setOnItemClickListener { _, _, position ->
            val isSelected = interestList[position].isSelect
            if (isSelected) {
                selectedCount--
            } else {
                if (selectedCount >= maxSelectCount) {
                    ToastUtils.show(getString(R.string.tag_select_max_count, maxSelectCount))
                    return@setOnItemClickListener
                }
                selectedCount++
            }
            if (selectedCount > 0) {
                binding.btnPrimary.setBackgroundResource(R.drawable.bg_button_selector)
                // The ids are read when the button is clicked, so they reflect every flip made
                // before that click.
                binding.btnPrimary.setOnClickListener {
                    //request
                    val interestIds = mutableListOf<Int>()
                    val params = hashMapOf<String, List<Int>>()
                    for (index in interestList.indices) {
                        if (interestList[index].isSelect) {
                            interestIds.add(interestList[index].id)
                        }
                    }
                    params["interest"] = interestIds
                    viewModel.submitInterests(params)
                    AnalyticsTracker.lazyInstance.trackEvent("用户选择兴趣")
                }
            } else {
                // When the count falls back to 0, the button turns grey and loses its listener.
                binding.btnPrimary.setBackgroundResource(R.drawable.shape_btn_grey)
                binding.btnPrimary.setOnClickListener(null)
            }
            interestList[position].isSelect = !isSelected
            adapter.notifyItemChanged(position)
        }
        binding.listFourButton.adapter = adapter

        AnalyticsTracker.lazyInstance.trackEvent("出现选择兴趣页面")
    }

    override fun initData() {
        viewModel.fetchInterests()
        setOnClickListeners(this, R.id.layout_top) {
            finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.relative_recycler_layout
    override fun isTitleBarEnabled(): Boolean {
        return false
    }

}
