/*
 * Shows the upload items for a complaint order in a list and reloads them from the view model each
 * time the activity resumes. The load uses orderId, cptype and retype. A successful, non-empty
 * result replaces the stored list, refreshes the adapter and hides the subtitle once every item is
 * finished. Tapping an item opens the upload screen for it. The submit button moves on to signing
 * authorization only when no required item remains unfinished.
 */
package com.jalvovik.Fedup.complaint.view.activity

import app.complaint.adapter.AccessDataAdapter
import app.common2.AnalyticsTracker
import android.view.View
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.complaint.model.AccessData
import com.jalvovik.Fedup.complaint.param.ParamAccessList
import com.jalvovik.Fedup.ext.addMaterialDividerDefault
import com.jalvovik.Fedup.ext.setupRecyclerViewDefault
import com.jalvovik.Fedup.util.DialogHelper
import app.databinding.RecyclerListBinding
import app.ui.util.setOnClickListeners
import request.parseState
import router.Router
import app.complaint.viewmodel.AccessListViewModel

class ComplaintStep4Activity :
    BaseVbActivity<AccessListViewModel, RecyclerListBinding>() {

    /**
     * Public JVM fields so that ComplaintStep4Activity__TheRouter__Autowired can assign them. They
     * stay empty strings when no parser supplies a value.
     */
    @JvmField
    var orderId: String = ""

    @JvmField
    var cptype: String = ""

    @JvmField
    var retype: String = ""

    /**
     * Starts empty. It is replaced only by non-empty load results, so a null or empty response
     * keeps the previous list.
     */
    private var accessList: List<AccessData> = mutableListOf()

    private val uploadAdapter: AccessDataAdapter = AccessDataAdapter(mutableListOf())

    /**
     * A single instance is reused. Its three fields are overwritten before every load in onResume.
     */
    private val paramAccessList: ParamAccessList = ParamAccessList()


    override fun getLayoutId() = R.layout.recycler_list

    override fun initViews() {
        titleBar?.setTitle(R.string.base_upload_file)

        binding.recyclerView.run {
            setupRecyclerViewDefault(uploadAdapter).addMaterialDividerDefault(marginHorizontal = 16f)
        }

        bindItemClick()

    }

    private fun bindItemClick() {
        // The tapped row's position is passed both as mFlag and as the request code given to
        // navigate.
        uploadAdapter.setOnItemClickListener { adapter, view, position ->
            val accessData = adapter.getItem(position) as AccessData
            AnalyticsTracker.getInstance().trackEventMap("用户点击选择上传投诉资料", hashMapOf("文件名" to (accessData.uploads_title ?: "")))
            Router.build("/complaint/upload_image")
                ?.withObject("accessData", accessData)
                ?.withInt("mFlag", position)
                ?.withString("orderId", orderId)
                ?.navigate(this, position)
        }
    }

    override fun initData() {
        setOnClickListeners(
            R.id.submit_button
        ) {
            when (it.id) {
                R.id.submit_button -> {
                    handleStep(1)
                }
            }
        }
    }

    /**
     * qt 0 updates the subtitle and qt 1 tries to proceed. Any other value does nothing.
     */
    fun handleStep(qt: Int) {
        when (qt) {

            /*更新状态*/
            0 -> {
                val under = mutableListOf<AccessData?>()
                for (data in accessList) {
                    if (data.is_finish) {
                        under.add(data)
                    }
                }
                // Example: with three items of which two are finished, 2 is not equal to 3, so the
                // subtitle stays. Nothing here makes the subtitle visible again once it has been
                // hidden.
                if (under.size == accessList.size) {
                    binding.subtitleText.visibility = View.GONE
                }
            }
            /*走流程*/
            1 -> {
                // Returns silently when no list has loaded yet, so submitting before the first
                // successful load does nothing.
                if (accessList.isEmpty()) return
                var Uploads: AccessData? = null
                for (data in accessList) {
                    // Stops at the first required item that is still unfinished. Unfinished
                    // optional items never block the next step.
                    if (data.is_required && !data.is_finish) {
                        Uploads = data
                        break
                    }
                }
                if (Uploads != null) {
                    DialogHelper.showSizedMessage(0, getString(R.string.complaint_upload_required_tip), this)
                } else {
                    AnalyticsTracker.getInstance().trackEvent("上传所有附件成功")
                    Router.build("/complaint/signing_authorization")
                        ?.withString("orderId", orderId)
                        ?.navigate(this)
                }
            }
        }
    }

    /**
     * Reloading on each resume means that returning from the upload screen refreshes the finished
     * flags and re-runs the subtitle check.
     */
    override fun onResume() {
        super.onResume()
        paramAccessList.order_id = orderId
        paramAccessList.cptype = cptype
        paramAccessList.retype = retype
        viewModel.loadAccessList(paramAccessList)
    }

    override fun onPreInit() {
        // The observer is bound to this activity's lifecycle. Both success and error states are
        // handled through parseState.
        viewModel.accessListLiveData.observe(this) {
            parseState(it, { list ->
                if (!list.isNullOrEmpty()) {
                    // The list is stored before handleStep(0) runs, because that check reads
                    // accessList.
                    accessList = list
                    uploadAdapter.setList(list)
                    handleStep(0)
                }
            }, { error ->
                DialogHelper.showSizedMessage(0, error.errorMsg, this)
            })
        }
    }

}
