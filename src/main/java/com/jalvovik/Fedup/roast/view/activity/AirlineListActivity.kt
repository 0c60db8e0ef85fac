/*
 * Lets the user pick an airline and hands it back to the calling screen as the "airline" extra of
 * a RESULT_OK intent. initViews sets the title, binds two lists, wires listeners and calls
 * loadAirlines. The airlines LiveData observed in onPreInit is grouped by first letter off the
 * main thread, then stored in allAirlines and shown in listFirst. Typing in the clear-edit field
 * swaps to listSecond, which is filtered from allAirlines, and the side bar jumps listFirst to a
 * letter's first row.
 */
package com.jalvovik.Fedup.roast.view.activity

import request.parseState
import kotlinx.coroutines.Dispatchers
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.ext.setupRecyclerViewDefault
import com.jalvovik.Fedup.login.view.isPendingScroll
import com.jalvovik.Fedup.login.view.scrollToPosition
import com.jalvovik.Fedup.login.view.targetPosition
import com.jalvovik.Fedup.roast.model.Airline
import com.jalvovik.Fedup.roast.model.SortChineseName
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.core.util.PinyinTool
import app.databinding.EditClearListBinding2
import app.roast.AirlineAdapter
import app.roast.viewmodel.AirlineViewModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Collections

class AirlineListActivity :
    BaseVbActivity<AirlineViewModel, EditClearListBinding2>() {

    private val airlineAdapter = AirlineAdapter(ArrayList())
    private val searchAdapter = AirlineAdapter(ArrayList(), true)
    private val searchResults = mutableListOf<Airline>()
    /**
     * Last grouped list. filterAirlines searches this rather than the adapter data, so search
     * finds nothing until the first load has been grouped.
     */
    private val allAirlines = mutableListOf<Airline>()


    override fun getLayoutId(): Int {
        return R.layout.edit_clear_list
    }

    override fun onPreInit() {
        // Each new airlines value starts a fresh flow in lifecycleScope. A null payload returns
        // early and leaves the current list as it is.
        mViewModel.airlines.observe(this) {
            parseState(it, { it ->
                if (it == null) return@parseState
                // Sorts airlines into three groups. The entry whose name contains the fixed marker
                // text gets "@", names whose first pinyin character is a letter get that letter,
                // and all others get "#".
                flow {
                    val otherAirlines = mutableListOf<Airline>()
                    val letterAirlines = mutableListOf<Airline>()
                    var zhancode: Airline? =  null
                    for (airlineInfo in it) {
                        val pinyin = PinyinTool.toPinyin(airlineInfo.airline, PinyinTool.Type.UPPERCASE)
                        if (airlineInfo.airline.contains("一飞冲天")) {

                            airlineInfo.mWord = "@"

                            airlineInfo.pinyin = "@"
                            // zhancode keeps only the last matching entry, and earlier matches are
                            // not added to any group.
                            zhancode = airlineInfo
                            continue
                        }
                        // A null or empty pinyin gives an empty firstChar, which fails the letter
                        // regex and puts the entry in the "#" group.
                        val firstChar = if (!pinyin.isNullOrEmpty()) pinyin.substring(0, 1) else ""
                        // 检查是否是A-Z字母
                        if (firstChar.matches(Regex("[A-Za-z]"))) {
                            airlineInfo.mWord = firstChar
                            airlineInfo.pinyin = pinyin
                            letterAirlines.add(airlineInfo)
                        } else {
                            airlineInfo.mWord = "#"
                            airlineInfo.pinyin = "#"
                            otherAirlines.add(airlineInfo)
                        }
                    }

                    // Only the letter group is sorted, and the "#" group keeps its input order.
                    Collections.sort(letterAirlines, SortChineseName())

                    // Final order is the "@" entry, then the sorted letter entries, then the "#"
                    // entries, e.g. [@X, A1, B1, #Y].
                    zhancode?.let { itw ->
                        letterAirlines.add(0, itw)
                    }
                    letterAirlines.addAll(otherAirlines)
                    emit(letterAirlines)
                }
                    .flowOn(Dispatchers.IO)
                    .onEach {
                        allAirlines.clear()
                        allAirlines.addAll(it)
                        airlineAdapter.setList(it)

                    }
                    .launchIn(this@AirlineListActivity.lifecycleScope)
            }, { it ->
                DialogHelper.showMessage(0, it.errorMsg, this)
            })
        }
    }

    override fun initViews() {
        titleBar?.setTitle(R.string.select_airline)

        setupRecyclerViews()
        initListeners5()
        mViewModel.loadAirlines()
    }

    private fun setupRecyclerViews() {
        binding.listFirst.setupRecyclerViewDefault(airlineAdapter)
        binding.listSecond.setupRecyclerViewDefault(searchAdapter)
    }




    private fun initListeners5() {
        airlineAdapter.setOnItemClickListener { adapter, view, position ->
            val airline = airlineAdapter.data.getOrNull(position)
            val intent = Intent().putExtra("airline", airline)
            setResult(RESULT_OK, intent)
            finish()
        }

        searchAdapter.setOnItemClickListener { adapter, view, position ->
            val airline = searchAdapter.data.getOrNull(position)
            val intent = Intent().putExtra("airline", airline)
            setResult(RESULT_OK, intent)
            finish()
        }

        binding.sideBar.setOnTouchingLetterChangedListener { s ->
            // 该字母首次出现的位置
            val position = airlineAdapter.findPositionByLetter(s[0].code)

            if (position != -1) {
                scrollToPosition(binding.listFirst, position)
            } else {
                // Here position is -1, so this scrolls to row 0, the top of the list.
                scrollToPosition(binding.listFirst, position + 1)
            }
        }

        binding.listFirst.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // isPendingScroll and targetPosition are shared with scrollToPosition. A pending
                // jump is completed once the current scroll settles to idle.
                if (isPendingScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isPendingScroll = false
                    scrollToPosition(binding.listFirst, targetPosition)
                }
            }
        })

        binding.clearEditText.setTextChangedListener {
            // Non-empty text hides the letter list and shows the search list. Empty text switches
            // back without clearing searchResults.
            if (it.isNotEmpty()) {
                filterAirlines(it.toString())
                binding.frameContainer.visibility = View.GONE
                binding.listSecond.visibility = View.VISIBLE
            } else {
                binding.frameContainer.visibility = View.VISIBLE
                binding.listSecond.visibility = View.GONE
            }
        }
    }

    private fun filterAirlines(query: String) {
        searchResults.clear()
        // Case-sensitive substring match on the airline name: "Air" matches "China Air" but not
        // "air".
        searchResults.addAll(allAirlines.filter { it.airline.contains(query) })
        // The same searchResults list is handed to the adapter on each query after being cleared
        // and refilled.
        searchAdapter.setList(searchResults)
    }
}
