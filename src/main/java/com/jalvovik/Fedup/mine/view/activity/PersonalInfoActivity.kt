/*
 * Shows the user's profile (real name, gender, nickname, phone, email) and lets the user edit and
 * save it. onPreInit subscribes to the view model's userInfo and personalInfoResult streams.
 * onResume reloads user info, and the first observer fills the form and seeds paramPersonalInfo
 * with email, sex and name. The gender row opens a bottom sheet whose choice sets both the label
 * and a sex code. The title bar save action validates the form, copies it into the same param
 * object and submits it; success closes the screen, and any failure shows a message dialog.
 */
package com.jalvovik.Fedup.mine.view.activity

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.StringUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.mine.model.UserInfoData
import com.jalvovik.Fedup.mine.param.ParamPersonalInfo
import com.jalvovik.Fedup.util.DialogHelper as DialogUtil
import com.jalvovik.core.widget.BottomSheetDialog
import app.common2.AesCipher
import app.common2.AnalyticsTracker
import app.common2.TextHelper
import app.common2.TextViewUtils
import app.common2.Validator
import app.databinding.FeedbackFormBinding
import request.handleResult
import net.elrarix.ApiResult
import app.mine.viewmodel.UserInfoViewModel
import app.ui.util.getTrimmedEditText
import app.ui.util.getTrimmedTextViewText
import app.ui.util.setOnClickListeners

class PersonalInfoActivity : BaseVbActivity<UserInfoViewModel, FeedbackFormBinding>() {
    /**
     * Must be assigned before the gender row is tapped, since the click handler in initData calls
     * it; initViews creates it.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * One request object is reused across loads and saves, so fields the save step does not
     * overwrite, such as sex when no new gender is picked, go back as last loaded; a loaded sex of
     * 2 is sent as "2".
     */
    private var paramPersonalInfo = ParamPersonalInfo()

    override fun initViews() {
        AnalyticsTracker.getInstance().trackEvent("用户进入个人信息页")
        titleBar?.setTitle(R.string.profile)?.setRightTitle(R.string.app_save)?.setOnRightClickListener {
            saveInfo()
        }

        // The dialog index is 0-based, the stored gender value is 1-based
        bottomSheetDialog = BottomSheetDialog(this) { _, text, index ->
            TextViewUtils.setTextValue(binding.footerTwo, text)
            paramPersonalInfo.sex = "${index + 1}"
        }
    }

    override fun initData() {
        setOnClickListeners(arrayOf(R.id.tv_gender)) {
            bottomSheetDialog.setArray(StringUtils.getStringArray(R.array.sex_array), binding.footerTwo.getTrimmedTextViewText())
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the form and overwrites the typed name and email, as
        // well as paramPersonalInfo, with server values, so unsaved edits are lost when the screen
        // returns.
        viewModel.loadUserInfo()
    }

    override fun onPreInit() {
        viewModel.userInfo.observe(this, Observer<ApiResult<UserInfoData>> { result ->
            handleResult(result, { data ->
                TextViewUtils.setEditTextValue(binding.contentEdit, data.name)
                // A sex of 0 or less counts as unset and shows an empty label; otherwise the code
                // is 1-based, so sex 1 reads index 0 of sex_array.
                TextViewUtils.setTextValue(binding.footerTwo, if (data.sex > 0) StringUtils.getStringArray(R.array.sex_array)[data.sex - 1] else "")

                TextViewUtils.setEditTextValue(binding.contactEdit, data.nickname)

                // Area code and phone arrive encrypted and are decrypted separately, then joined
                // behind a plus sign: area "44" and phone "7700900000" show as "+447700900000".
                TextViewUtils.setTextValue(binding.footerThree, "+" + AesCipher.getInstance()
                    .decrypt(data.area_code) + AesCipher.getInstance().decrypt(data.phone))
                TextViewUtils.setDecryptedText(binding.nameEdit, data.email)
                // Stores the email as received, not the decrypted text placed in nameEdit.
                paramPersonalInfo.email= data.email
                paramPersonalInfo.sex= data.sex.toString()
                paramPersonalInfo.name= data.name

            }, { error ->
                DialogUtil.showSizedMessage(0, msg = error.errorMsg, context = this)

            })
        })

        viewModel.personalInfoResult.observe(this, Observer<ApiResult<String>> { result ->
            handleResult(result, { data ->
                AnalyticsTracker.getInstance().trackEvent("更新个人信息")
                finish()
            }, { error ->
                DialogUtil.showSizedMessage(0, msg = error.errorMsg, context = this)

            })
        })
    }

    private fun saveInfo() {
        val input = binding.contentEdit.getTrimmedEditText()
        // Rejects a trimmed name shorter than two characters or containing any digit: "A" and
        // "Bob2" fail, "Li" passes.
        if(input.length<2||Validator.containsDigit(input)){
            DialogUtil.showSizedMessage(0, msg = getString(R.string.valid_name), context = this)
            return
        }
        // Here nameEdit holds the email; the empty check comes before the format check so each
        // gets its own message.
        val name = binding.nameEdit.getTrimmedEditText()
        if (TextUtils.isEmpty(name)) {
            DialogUtil.showSizedMessage(0, msg = getString(R.string.enter_email_address), context = this)
            return
        }
        if (RegexUtils.isEmail(name).not()) {
            DialogUtil.showSizedMessage(0, msg = getString(R.string.valid_email), context = this)
            return
        }

        paramPersonalInfo.email= TextHelper.toPinyin(name)
        paramPersonalInfo.name= input
        // The outcome arrives through the personalInfoResult observer registered in onPreInit.
        viewModel.updatePersonalInfo(paramPersonalInfo)

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_info
    }

}
