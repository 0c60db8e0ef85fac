/*
 * Shows protocol documents loaded by the view model and opens the tapped one in a web screen.
 * initData asks the view model to load items, and the observer registered in onPreInit passes the
 * list to the adapter or shows an error dialog. Each tap records an analytics event with the
 * item's name and routes to a web page whose URL carries the item's agree_name.
 */
package com.jalvovik.Fedup.mine.view.activity

import androidx.lifecycle.Observer
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.ext.addMaterialDividerDefault
import com.jalvovik.Fedup.ext.setupRecyclerViewDefault
import com.jalvovik.Fedup.util.DialogHelper as DialogUtil
import com.jalvovik.Fedup.vip.model.ItemKeyValueData
import app.common2.AnalyticsTracker
import app.databinding.RecyclerFrameBinding2
import request.handleResult
import router.Router
import net.elrarix.ApiResult
import app.mine.viewmodel.ItemKeyValueViewModel

class ProtocolFileListActivity : BaseVbActivity<ItemKeyValueViewModel, RecyclerFrameBinding2>() {
    /**
     * Starts empty; each successful result replaces the whole list through setList.
     */
    private val listAdapter = ProtocolFileListAdapter(ArrayList())

    override fun initViews() {
        titleBar?.setTitle(R.string.protocol)
        // Divider rows are inset by 16 at the start and are drawn below the last row too.
        binding.listView.setupRecyclerViewDefault(listAdapter).addMaterialDividerDefault(marginStart = 16f, showLast = true)
        initAdapterListener()
    }

    override fun initData() {
        viewModel.loadItems()
    }

    override fun onPreInit() {
        viewModel.items.observe(this, Observer<ApiResult<List<ItemKeyValueData>>> { result ->
            handleResult(result, { data ->
                listAdapter.setList(data)
            }, { error ->
                DialogUtil.showSizedMessage(0, msg = error.errorMsg, context = this)
            })
        })
    }

    private fun initAdapterListener() {
        listAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as ItemKeyValueData
            AnalyticsTracker.getInstance().trackEvent("点击查看协议文件 - ${item.name}")

            // If the router yields null for this path, the safe calls skip navigation and nothing
            // opens.
            Router.build("/login/web")
                ?.withString("url", "https://minip.example/web/sp/index.html?name=${item.agree_name}")
                ?.navigate(this)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_protocol_file_list
    }
}
