/*
 * Shows four message-notification checkboxes, an "all" box plus three categories, and sends each
 * change back to the view model. getMessageSwitch delivers the stored settings, which bindSwitches
 * copies into the boxes. getMessageResult reports each update: failures open a dialog and
 * successes do nothing. onSwitchChanged keeps the "all" box consistent with the other three before
 * sending the clicked box's type code and its new 0/1 state.
 */
package com.jalvovik.Fedup.community.view.activity

import app.databinding.CheckBoxGroupBinding
import request.RequestHelper
import android.view.View
import android.widget.CheckBox
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.community.model.MessageSwitch
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.core.network.AppException
import net.elrarix.ApiResult
import community.viewmodel.MessageSwitchViewModel
import app.ui.util.setOnClickListeners

class MessageSwitchActivity : BaseVbActivity<MessageSwitchViewModel, CheckBoxGroupBinding>() {

    /**
     * Type code sent with each change: 1 for cb_all, 2 for cb_collect_liked, 3 for cb_comment, 4
     * for cb_follow. Every registered id sets it before it is used.
     */
    private var selectedType: Int = 1

    override fun initViews() {
        titleBar?.setTitle(R.string.message_switch)?.setBackgroundColor(getColor(R.color.white))
    }

    override fun initData() {
        viewModel.loadMessageSwitch()
        // Only these four ids get the click handler, so onSwitchChanged always matches one of its
        // branches.
        setOnClickListeners(
            arrayOf(R.id.cb_all, R.id.cb_collect_liked, R.id.cb_comment, R.id.cb_follow),
            ::onSwitchChanged
        )
    }

    override fun onPreInit() {
        viewModel.getMessageSwitch().observe(this, ::bindSwitches)
        viewModel.getMessageResult().observe(this, ::handleState)
    }

    override fun getLayoutId(): Int = R.layout.activity_checkbox_group

    private fun bindSwitches(messages: MessageSwitch) {
        // Only the value 1 checks a box; any other value leaves it unchecked.
        binding.firstBox.isChecked = messages.is_all == 1
        binding.secondBox.isChecked = messages.is_liked_collection == 1
        binding.thirdBox.isChecked = messages.is_comment == 1
        binding.fourthBox.isChecked = messages.is_follow == 1
    }

    private fun handleState(result: ApiResult<String>) {
        RequestHelper.handleResult(
            activity = this, result = result,
            onSuccess = ::onUpdateSuccess,
            onFail = ::onRequestError
        )
    }

    private fun onUpdateSuccess(msg: String?) {
        // Nothing to do on success.
    }

    private fun onRequestError(appException: AppException) {
        DialogHelper.showSizedMessage(0, appException.errorMsg, this)
    }

    private fun onSwitchChanged(checkBox: View) {
        // A CheckBox toggles itself before its click listener runs, so this reads the state after
        // the click.
        val isChecked = if ((checkBox as CheckBox).isChecked) 1 else 0
        when (checkBox.id) {
            R.id.cb_all -> {
                selectedType = 1
                // Setting isChecked in code does not fire the click listener, so these changes
                // send no further requests.
                binding.secondBox.isChecked = isChecked != 0
                binding.thirdBox.isChecked = isChecked != 0
                binding.fourthBox.isChecked = isChecked != 0
            }
            R.id.cb_collect_liked -> {
                selectedType = 2
                // The "all" box stays checked only if this box and the other two categories are
                // all on. For example, unchecking comment also unchecks "all". Only the clicked
                // category's change is sent.
                binding.firstBox.isChecked = isChecked != 0 && binding.thirdBox.isChecked && binding.fourthBox.isChecked
            }
            R.id.cb_comment -> {
                selectedType = 3
                binding.firstBox.isChecked = isChecked != 0 && binding.secondBox.isChecked && binding.fourthBox.isChecked
            }
            R.id.cb_follow -> {
                selectedType = 4
                binding.firstBox.isChecked = isChecked != 0 && binding.secondBox.isChecked && binding.thirdBox.isChecked
            }
        }
        // Exactly one request per click, carrying the clicked box's type and its new state.
        // Changes made to the other boxes above are not sent separately.
        viewModel.loadMessages(selectedType, isChecked)
    }

}
