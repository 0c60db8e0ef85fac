/*
 * Shows countries in an indexed list with an alphabet side bar and a search box, and hands the
 * tapped country back to the caller. initData asks the view model to load countries, and the
 * observer set up in onPreInit flattens the grouped data into countries, ordered by group name,
 * and feeds the main adapter. Typing switches to a second list that filterCountries fills from
 * that same countries list. Tapping a row in either list sets the result, attaches the country
 * under "codeBean" and closes the screen.
 */
package com.jalvovik.Fedup.login.view

import app.databinding.SearchSideBarBinding
import app.country.CountryAdapter
import app.country.CountryQuickAdapter
import app.login.CountryViewModel
import app.common2.AnalyticsTracker
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.ext.setupRecyclerView
import com.jalvovik.Fedup.login.model.Country
import com.jalvovik.Fedup.login.model.WrapCountryData

/**
 * 国家列表界面
 */
class CountryCodeActivity : BaseVbActivity<CountryViewModel,SearchSideBarBinding>() {


    // 创建存储国家对象的列表
    private var countries: MutableList<Country> = mutableListOf()
    // 创建适配器
    private val countryAdapter = CountryAdapter(mutableListOf())
    /**
     * Backs the search result list, whose contents are replaced on every non-empty query.
     */
    private var searchAdapter = CountryQuickAdapter(mutableListOf())


    // 按分组名称比较的比较器
    class WrapCountryNameComparator : Comparator<WrapCountryData> {
        // Plain string ordering on the group name, so "#" (code 0x23) sorts before "A" (0x41), and
        // capitals sort before lowercase.
        override fun compare(a: WrapCountryData, b: WrapCountryData): Int {
            return compareValues(a.name, b.name)
        }
    }

    override fun initData() {
        viewModel.loadCountries()
    }

    override fun onPreInit() {
        // Appends to countries, which is never cleared here; an empty emission leaves both the
        // list and the adapter unchanged.
        viewModel.getCountries().observe(this) {
            if (it.isNotEmpty()) {
                // 拿到数据
                it.sortedWith(WrapCountryNameComparator()).forEach { wrapCountryData ->
                    wrapCountryData.countrys.forEach { country ->
                        country.apply {
                            // The "#" group is labelled with the same others string used as the
                            // side bar's first entry; every other country takes its group name as
                            // mWord.
                            if (wrapCountryData.name== "#"){
                                mWord=getString(R.string.others)
                            }else{
                                mWord=wrapCountryData.name
                            }
                        }
                        countries.add(country)
                    }
                }
                // The adapter gets the whole accumulated list only after every group has been
                // processed.
                countryAdapter.updateCountries(countries)
            }
        }
    }

    /**
     * 获取资源id
     * @return Int
     */
    override fun getLayoutId(): Int {
        return R.layout.search_side_bar
    }

    override fun initViews() {
        titleBar?.setToolbarTitle(R.string.select_prefix)

        // The first entry is the localized others label, followed by the letters A to Z in order.
        binding.sideBar.setSources(
            arrayOf(
                getString(R.string.others),"A","B","C","D","E","F","G","H","I","J", "K", "L",
                "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z")
        )

        setupRecyclerViews()
        setupListeners()
        // 用户进入选择区号页面
        AnalyticsTracker.getInstance()
            .trackEvent("用户进入选择区号页面")

    }

    private fun setupRecyclerViews() {
        binding.mRecyclerView.setupRecyclerView(countryAdapter)
        binding.recyclerView.setupRecyclerView(searchAdapter)
    }

    private fun setupListeners() {
        countryAdapter.setOnItemClickListener(object : CountryAdapter.OnItemClickListener {
            override fun onItemClick(country: Country) {
                // -1 equals Activity.RESULT_OK, so the caller receives a successful result
                // carrying the country.
                val resultCode: Int = -1 // 返回码
                val resultIntent = Intent().apply {
                    putExtra("codeBean", country) // 设置要传递的结果数据
                }
                LogUtils.d("countryCodeAdapter--00---"+country.number)
                setResult(resultCode, resultIntent)
                finish()
            }
        })
        // The search list uses the quick adapter's own click callback, so the item is read back by
        // position and cast to Country; the reply is the same as for the main list.
        searchAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as Country
            val resultCode: Int = -1 // 返回码
            val resultIntent = Intent().apply {
                putExtra("codeBean", item) // 设置要传递的结果数据
            }
            LogUtils.d("countryCodeAdapter--00---"+item.number)
            setResult(resultCode, resultIntent)
            finish()
        }
        binding.sideBar. setOnTouchingLetterChangedListener{
            // Only the first character of the touched label is passed on, as its char code, so the
            // others entry is looked up by its first letter. -1 means no matching row, and then
            // nothing scrolls.
            val position = countryAdapter.getPositionForSection(it[0].code)
            if (position != -1) {
                scrollToPosition(binding.mRecyclerView, position)
            }
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 在文本更改之前调用
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 在文本更改时调用
            }

            // A non-empty query shows the search list and hides the side bar, which keeps its
            // space. Clearing the text removes the search list but leaves the old results in its
            // adapter.
            override fun afterTextChanged(s: Editable?) {
                val query = s.toString()
                if (query.isNotEmpty()) {
                    filterCountries(query)
                    binding.recyclerView.visibility=View.VISIBLE
                    binding.sideBar.visibility=View.INVISIBLE
                }else{
                    binding.recyclerView.visibility=View.GONE
                    binding.sideBar.visibility=View.VISIBLE
                }
                // 在文本更改后调用

            }
        })
    }


    /**
     * 根据搜索关键字过滤国家
     * @param query String
     */
    fun filterCountries(query: String) {
        // Case-sensitive substring match on either the number or the name; for example, the query
        // "86" matches numbers 86 and 886.
        val filteredList = countries.filter {
            it.number.contains(query) || it.name.contains(query)
        }
        searchAdapter.setList(filteredList.toMutableList())
    }

}
