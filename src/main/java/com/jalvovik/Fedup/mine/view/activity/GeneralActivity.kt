/*
 * A settings screen that lets the user switch the app language and theme through two bottom-sheet
 * dialogs opened from the language and theme rows. A language pick only asks the view model to
 * fetch the new language. The locale switches later, when the result observed in onPreInit reaches
 * RequestHelper: success calls applyLanguage and failure shows a toast. Theme picks go straight to
 * ThemeManager. Each dialog is built lazily on its row's first click and reused after that.
 */
package com.jalvovik.Fedup.mine.view.activity

import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.StringUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.core.network.AppException
import com.jalvovik.core.widget.BottomSheetDialog
import app.common2.AnalyticsTracker
import app.common2.ThemeManager
import app.databinding.DualFrameLayoutBinding
import language.LanguageUtils2 as AppLanguageHelper
import request.RequestHelper
import app.integral.IntegralTaskViewModel
import net.elrarix.ApiResult
import toast.ToastUtils
import app.ui.util.setOnClickListeners
import java.util.Locale

class GeneralActivity : BaseVbActivity<IntegralTaskViewModel, DualFrameLayoutBinding>() {
    private val languageDialog by lazy { createLanguageDialog(this) }
    private val themeDialog by lazy { createThemeDialog(this) }

    private fun createLanguageDialog(activity: GeneralActivity): BottomSheetDialog {
        return BottomSheetDialog(activity) { dialog, selected, index -> onLanguageSelected(activity, dialog, selected, index) }
    }

    /**
     * A request is sent only when the pick differs from the current language. Index 0 while
     * Chinese asks for en, and any other index while not Chinese asks for zh-Hans. Picking the
     * entry that is already active does nothing.
     */
    private fun onLanguageSelected(activity: GeneralActivity, dialog: BottomSheetDialog, selected: String, index: Int) {
        when (index) {
            0 -> if (AppLanguageHelper.isChinese(activity)) {
                activity.viewModel.fetchLanguage("en", true)
            }
            else -> if (!AppLanguageHelper.isChinese(activity)) {
                activity.viewModel.fetchLanguage("zh-Hans", true)
            }
        }
    }

    private fun observeLanguage(activity: GeneralActivity, result: ApiResult<String>) {
        RequestHelper.handleResult(activity, result, { applyLanguage(activity, it) }, { showLanguageError(it) })
    }

    /**
     * The target locale comes from flipping the current one, and the response is not read. If the
     * app is Chinese at this point it becomes English, otherwise Chinese. The analytics event
     * records AppLanguageHelper.getLanguageCode() as read after the switch.
     */
    private fun applyLanguage(activity: GeneralActivity, response: String?) {
        if (AppLanguageHelper.isChinese(activity)) {
            LanguageUtils.applyLanguage(Locale.ENGLISH, true)
        } else {
            LanguageUtils.applyLanguage(Locale.CHINESE, true)
        }
        AnalyticsTracker.getInstance().trackEventMap("用户切换语言", hashMapOf<String,Any>("language" to AppLanguageHelper.getLanguageCode()))
    }

    private fun showLanguageError(exception: AppException) {
        ToastUtils.show(exception.errorMsg)
    }

    private fun createThemeDialog(activity: GeneralActivity): BottomSheetDialog {
        return BottomSheetDialog(activity) { dialog, value, index ->
            onThemeSelected(dialog, value, index)
        }
    }

    private fun onThemeSelected(dialog: BottomSheetDialog, value: String, index: Int) {
        // Picking the row that is already selected is ignored, so ThemeManager is called only on a
        // real change.
        if (index == dialog.getSelectedPosition()) return
        when (index) {
            0 -> ThemeManager.setThemeMode()
            1 -> ThemeManager.setThemeMode(1)
            else -> ThemeManager.setThemeMode(2)
        }
    }

    private fun onSettingClick(activity: GeneralActivity, view: View) {
        when (view.getId()) {
            R.id.theme_rl -> {
                // Maps the current mode to the dialog's row order: following the system is 0, dark
                // is 2, and anything else is 1. For example, a dark theme that does not follow the
                // system gives 2, so the third theme string is preselected.
                val i = if (ThemeManager.isFollowingSystem()) 0 else if (ThemeManager.isDarkMode()) 2 else 1
                themeDialog.setArray(
                    StringUtils.getStringArray(R.array.theme_strings),
                    StringUtils.getStringArray(R.array.theme_strings)[i]
                )
            }
            // Preselects row 1 of the languages array when the app is Chinese and row 0 otherwise,
            // which matches the indexes onLanguageSelected checks.
            R.id.language_fl_id -> languageDialog.setArray(
                StringUtils.getStringArray(R.array.languages),
                if (AppLanguageHelper.isChinese(activity)) StringUtils.getStringArray(
                    R.array.languages
                )[1] else StringUtils.getStringArray(R.array.languages)[0]
            )
        }
    }

    override fun getLayoutId(): Int
    {
        return R.layout.dual_frame_layout
    }
    override fun initViews()
    {
        titleBar?.setTitle(R.string.setting)
    }

    override fun initData()
    {
        val activity = this
        setOnClickListeners(this, arrayOf(R.id.language_fl_id, R.id.theme_rl)) {
            onSettingClick(activity, it)
        }
    }
    override fun onPreInit() {
        val activity = this
        viewModel.resultState.observe(this, Observer { observeLanguage(activity, it) })
    }

}
