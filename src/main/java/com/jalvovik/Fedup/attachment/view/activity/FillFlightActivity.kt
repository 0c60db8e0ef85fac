/*
 * Hosts a `ComplaintFragment` in `R.id.container`, built from 1 and the router-injected
 * `order_edit`. The title bar's add button calls the fragment's `addFlight(4)`. The window resizes
 * for the soft keyboard, and touches do not hide the keyboard.
 */
package com.jalvovik.Fedup.attachment.view.activity

import base.BaseViewModel
import android.view.WindowManager
import app.common2.AnalyticsTracker
import app.databinding.FrameLayoutBinding
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.complaint.view.fragment.ComplaintFragment
import com.jalvovik.Fedup.mine.model.OrderEdit

class FillFlightActivity : BaseVbActivity<BaseViewModel, FrameLayoutBinding>() {

    @JvmField
    var order_edit: OrderEdit? = null

    private var complaintFragment: ComplaintFragment? = null

    override fun initViews() {
        initTitleBar()

        complaintFragment = ComplaintFragment.newInstance(
            1, order_edit,
        )

        val transaction = supportFragmentManager.beginTransaction()
        // The `!!` cannot fail because the fragment was assigned just above.
        transaction.add(R.id.container, complaintFragment!!)
        transaction.commit()

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun getLayoutId(): Int {
        return R.layout.frame_layout
    }

    override fun shouldHideKeyboardOnTouch(): Boolean {
        return false
    }

    fun initTitleBar() {
        AnalyticsTracker.getInstance().trackEvent("用户进入修改信息航空公司列表页面")
        titleBar?.setTitleRes(R.string.title_fill_flight)
            ?.setRightTextColor(getColor(R.color.title_right_text))
            ?.setRightButton(getString(R.string.btn_add)) {
                // The safe call makes the button a no-op if the fragment field is still null;
                // `initTitleBar` runs before the fragment is created.
                complaintFragment?.addFlight(4)
            }
    }
}
