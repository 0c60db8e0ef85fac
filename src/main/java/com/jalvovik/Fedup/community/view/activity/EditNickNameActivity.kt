/*
 * Lets the signed-in user change either the nickname or the introduction on one screen. editType
 * picks the mode and status can lock the text. onPreInit subscribes to the save result before
 * anything is sent, and initViews sets the title, length limit, hint and current text for the
 * mode. The title bar's save action runs save, which checks the lock and the text and then calls
 * saveUserInfo. That result either closes the screen with RESULT_OK or shows the server's message.
 */
package com.jalvovik.Fedup.community.view.activity

import app.databinding.EditMaxWordBinding
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.community.model.ParamUserInfo
import com.jalvovik.Fedup.util.DialogHelper
import community.viewmodel.CommunityUserViewModel2
import request.parseState
import toast.ToastUtils

/**
 * Edits the nickname (edit_type 0) or the introduction (edit_type 1) of the signed-in user and
 * saves it with the user edit request, the other fields left empty as the profile page does.
 * Status 2 means the last change is still under review, so the text can't be edited again yet.
 */
class EditNickNameActivity : BaseVbActivity<CommunityUserViewModel2, EditMaxWordBinding>() {

    /**
     * Any value other than 0 selects the introduction, since isNickname only checks for 0.
     */
    @JvmField
    var editType = 0

    @JvmField
    var status = 0

    @JvmField
    var editText: String = ""

    private val isNickname: Boolean
        get() = editType == 0

    /**
     * On success the toast says the change is under review, and RESULT_OK tells the caller to
     * reload. On failure the screen stays open and shows the message in a dialog.
     */
    override fun onPreInit() {
        viewModel.saveResult.observe(this) {
            parseState(it, {
                ToastUtils.show(if (isNickname) R.string.edit_info_nickname_auditing else R.string.edit_info_description_auditing)
                setResult(RESULT_OK)
                finish()
            }, { error ->
                DialogHelper.showMessage(0, error.errorMsg, this)
            })
        }
    }

    override fun initViews() {
        titleBar?.setTitle(if (isNickname) R.string.nickname else R.string.detailed_description)
            ?.withRightText(R.string.save)
            ?.withRightClick { save() }
        binding.editText.setMaxLength(if (isNickname) NICKNAME_MAX_LENGTH else DESCRIPTION_MAX_LENGTH)
        binding.editText.setHint(getString(if (isNickname) R.string.please_input_nickname else R.string.edit_info_add_jianjie_hint))
        binding.editText.setText(editText)
        binding.countText.setText(if (isNickname) R.string.edit_info_nickname_limit else R.string.edit_info_jianjie_limit)
        // Only the text field is locked. The save action stays active, so save repeats the check.
        if (status == 2) {
            binding.editText.setEditEnabled(false)
        }
    }

    private fun save() {
        if (status == 2) {
            ToastUtils.show(if (isNickname) R.string.edit_info_nickname_auditing else R.string.edit_info_description_auditing)
            return
        }
        // Surrounding spaces are trimmed. An empty nickname is refused, but an empty introduction
        // is sent as it is.
        val text = binding.editText.getText().toString().trim()
        if (isNickname && text.isEmpty()) {
            ToastUtils.show(R.string.please_input_nickname)
            return
        }
        // The text goes into the first argument for a nickname and into the last for an
        // introduction.
        viewModel.saveUserInfo(
            if (isNickname) {
                ParamUserInfo(text, 0, "", "", "", "", "")
            } else {
                ParamUserInfo("", 0, "", "", "", "", text)
            }
        )
    }

    companion object {
        private const val NICKNAME_MAX_LENGTH = 20
        private const val DESCRIPTION_MAX_LENGTH = 100
    }
}
