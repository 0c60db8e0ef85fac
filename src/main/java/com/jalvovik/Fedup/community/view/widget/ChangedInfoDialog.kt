/*
 * Offers two taps. Close records through UserPreferences that the prompt was closed, and enter
 * opens the edit info page. Either way the dialog is dismissed afterwards.
 */
package com.jalvovik.Fedup.community.view.widget

import android.content.Context
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.core.base.BaseDialog
import router.Router

/**
 * 完善信息弹框：用户仍在用默认头像时提醒去编辑资料。
 * 关闭后记下已关闭，不再提醒；进入则打开编辑资料页。
 */
class ChangedInfoDialog(context: Context) : BaseDialog(context) {

    override fun getLayoutId(): Int = R.layout.dialog_changed_info2

    override fun initViews() {
        setCancelable()
        bindClickListeners(intArrayOf(R.id.iv_close, R.id.tv_enter)) {
            when (it.id) {
                R.id.iv_close -> UserPreferences.setCloseChangeInfo()
                R.id.tv_enter -> Router.build("/community/edit_info")?.navigation(context)
            }
            dismiss()
        }
    }
}
