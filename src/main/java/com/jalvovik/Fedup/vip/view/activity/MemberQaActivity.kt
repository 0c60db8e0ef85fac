/*
 * Shows the member Q&A list and opens a web page for the tapped entry. initViews starts the header
 * animation and sets the title bar. It then fills dataList and the adapter from three parallel
 * string arrays, and only after that installs the click listener. The listener looks up the tapped
 * item in dataList by position. It navigates to the web route with a URL that carries the 1-based
 * index, the dark-mode flag and the access token.
 */
package com.jalvovik.Fedup.vip.view.activity

import app.vip.adapter.TextOnlyAdapter
import com.blankj.utilcode.util.StringUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.ext.addMaterialDividerDefault
import com.jalvovik.Fedup.ext.bindAnimationToLifecycle
import com.jalvovik.Fedup.ext.setupRecyclerViewDefault
import com.jalvovik.Fedup.vip.model.ItemKeyValueData
import app.common2.ThemeManager
import app.databinding.ScrollAnimBinding
import router.Router
import base.BaseViewModel

class MemberQaActivity : BaseVbActivity<BaseViewModel, ScrollAnimBinding>() {

    /**
     * Holds the same items passed to the adapter, so the click handler can read an item's title by
     * adapter position.
     */
    private var dataList = arrayListOf<ItemKeyValueData>()

    /**
     * Starts empty and is filled by setList in initData2.
     */
    private val adapter: TextOnlyAdapter = TextOnlyAdapter(arrayListOf())

    override fun getLayoutId() = R.layout.scroll_anim

    override fun initViews() {

        binding.ivQaHead.bindAnimationToLifecycle(this)

        titleBar?.setTitleRes(R.string.members_qa)?.setBackgroundColorRes(R.color.bg_white_2)

        initData2()

        initListeners6()
    }

    private fun initListeners6() {
        // getOrNull sends a null title rather than throwing if pos is outside dataList; tapping
        // position 0 builds type=1.
        adapter.setOnItemClickListener { _, _, pos ->
            // type: 1-based question index, d: dark mode flag, tk: access token
            Router.build("/login/web")
                ?.withString("title", dataList.getOrNull(pos)?.titleText)
                ?.withString(
                    "url",
                    "https://minip.flyhelp.example/web/q&a/index.html?type=${pos + 1}&d=${if (ThemeManager.isDarkMode()) 1 else 0}&tk=${UserPreferences.getAccessToken()}"
                )
                ?.withInt("webViewBg", 1)
                ?.navigate(
                    this
                )
        }
    }

    private fun initData2() {
        // The question array sets the item count, and the other two arrays are read at the same
        // index, so each must be at least as long or indexing throws.
        StringUtils.getStringArray(R.array.members_qa_ques).forEachIndexed { index, s ->
            val data = ItemKeyValueData()
            data.imageUrlStr = s
            data.titleText = StringUtils.getStringArray(R.array.members_qa_text)[index]
            data.promptText = StringUtils.getStringArray(R.array.members_qa_title)[index]
            dataList.add(data)
        }
        adapter.setList(dataList)
        // The divider is inset 52 at the start and 12 at the end.
        binding.rvList.setupRecyclerViewDefault(adapter)
            .addMaterialDividerDefault(marginStart = 52f, marginEnd = 12f)
    }


}
