/*
 * Menu screen with three rows that open the password change, account cancellation and personal
 * info routes. Each tap records an analytics event before navigating, and no view model work is
 * done.
 */
package com.jalvovik.Fedup.mine.view.activity

import base.BaseViewModel
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import app.common2.AnalyticsTracker
import app.databinding.FourFrameLayoutBinding
import router.Router
import app.ui.util.setOnClickListeners

class SecurityCenterActivity : BaseVbActivity<BaseViewModel, FourFrameLayoutBinding>() {

    override fun initViews() {
        titleBar?.setTitle(R.string.security_center)

        setOnClickListeners(arrayOf(R.id.change_password, R.id.cancel_account, R.id.personal_info)) {
            // Only the three registered ids reach this handler, so the when needs no else branch.
            when (it.id) {
                R.id.change_password -> {
                    AnalyticsTracker.getInstance().trackEvent("点击进入修改密码")
                    // A null route result skips navigation silently; the same holds for the two
                    // branches below.
                    Router.build("/mine/change_password")?.navigate(this)
                }
                R.id.cancel_account -> {
                    AnalyticsTracker.getInstance().trackEvent("点击进入注销账户")
                    Router.build("/mine/cancellation_account")?.navigate(this)
                }
                R.id.personal_info -> {
                    AnalyticsTracker.getInstance().trackEvent("点击进入个人信息")
                    Router.build("/mine/personal_info")?.navigate(this)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_security_center
    }
}
