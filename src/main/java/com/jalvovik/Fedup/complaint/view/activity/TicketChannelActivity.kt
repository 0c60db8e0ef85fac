/*
 * Shows a list of ticket channels that the user can tick, up to maxCount, and returns the chosen
 * ids as one comma-joined string in the ticketChannels result extra. onPreInit registers the
 * observer for channelLiveData. That observer marks the channels whose id appears in selectedIds,
 * appends them to channels and refreshes the adapter. initViews sets up the title bar's right
 * button, the list and the click handler, then calls viewModel.loadChannels. The right button is
 * enabled only while at least one channel is checked.
 */
package com.jalvovik.Fedup.complaint.view.activity

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.common2.AnalyticsTracker as Analytics
import adapter.TicketChannelAdapter
import app.complaint.viewmodel.StepThreeViewModel
import app.databinding.RecyclerListBinding3
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.complaint.model.TicketChannelData
import com.jalvovik.Fedup.ext.addMaterialDividerDefault
import com.jalvovik.Fedup.ext.setupRecyclerViewDefault
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.core.widget.DialogBuilder
import request.handleResult
import color.ColorUtils2

class TicketChannelActivity : BaseVbActivity<StepThreeViewModel, RecyclerListBinding3>(){

    /**
     * This is the limit on checked channels. With the default of 0, a tap can only untick a
     * channel, never tick one; ticking shows the limit dialog instead.
     */
    @JvmField
    var maxCount: Int = 0
    /**
     * These are the comma-separated ids to show as already checked; for example, "3,7" ticks the
     * channels whose ids are 3 and 7.
     */
    @JvmField
    var selectedIds: String = ""

    /**
     * This list backs getCheckedCount and the returned ids; loaded channels are appended to it.
     */
    private val channels = ArrayList<TicketChannelData>()
    private val adapter = TicketChannelAdapter(channels)

    override fun getLayoutId(): Int = 2131492993

    override fun onPreInit() {
        viewModel.channelLiveData.observe(this) { result ->
            handleResult(
                result,
                onSuccess = { it ->
                    if (it != null) {
                        // Pre-selection is not capped by maxCount: every channel whose id matches
                        // one of the parts is checked, and any match enables the title button.
                        val split = selectedIds.split(",")
                        var isSelected = false
                        it.forEach { channelData ->
                            channelData.checked = split.any { it == channelData.id }
                            if (channelData.checked) isSelected = true
                        }
                        channels.addAll(it)
                        adapter.notifyDataSetChanged()
                        updateTitleBar(isSelected)
                    }
                },
                onError = {
                    DialogHelper.showMessage(
                        0,
                        it.errorMsg,
                        this
                    )
                }
            )
        }
    }

    override fun initViews() {
        titleBar?.apply {
            setTitleText(2131822128)
            setRightButton(getString(2131820882)) {
                Analytics.getInstance().trackEvent("用户已选择购票渠道")
                // Only checked channels are kept, in list order; for example, checked ids 2 and 5
                // give "2,5".
                val result =
                    channels.filter { it.checked }.joinToString(",") { it.id }
                val intent = Intent().apply {
                    putExtra("ticketChannels", result)
                }
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        // The button starts disabled until the loaded data reports a match or the user ticks a
        // channel.
        updateTitleBar(false)
        binding.rvTicketChannel.setupRecyclerViewDefault(adapter).addMaterialDividerDefault(marginStart = 16f, marginEnd = 16f).itemAnimator = null

        viewModel.loadChannels()

        setupItemClick()

        Analytics.getInstance().trackEvent("用户进入购票渠道选择页面")
    }

    private fun setupItemClick() {
        adapter.setOnItemClickListener { _, _, i ->
            val it = adapter.data[i] as TicketChannelData
            // The count is taken before the toggle and then adjusted by hand, so the title bar
            // update at the end reflects the new state.
            var checkedCount = getCheckedCount()
            if (it.checked) {
                checkedCount -= 1
                it.checked = false
                adapter.notifyItemChanged(i)
            } else if (checkedCount < maxCount) {
                checkedCount += 1
                it.checked = true
                adapter.notifyItemChanged(i)
            } else {
                val s = String.format(
                    getString(2131821819),
                    maxCount
                )
                DialogBuilder.factory.create(this).apply {
                    val spannable = SpannableString(s)
                    // Colours the first place where the digits of maxCount appear in the formatted
                    // message; for maxCount 3 that covers a single character.
                    val startIndex = spannable.indexOf(maxCount.toString())
                    spannable.setSpan(
                        ForegroundColorSpan(ColorUtils2.getColor(this@TicketChannelActivity, 2131099703)),
                        startIndex, startIndex + maxCount.toString().length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    setContentText(spannable)
                        .setConfirmText(2131820882).setTopImage(0)
                        .refreshContentVisibility()
                }
            }
            // This runs on every tap, including the dialog case, where the count is unchanged.
            updateTitleBar(checkedCount > 0)
        }
    }

    fun getCheckedCount() = channels.count { it.checked }

    /**
     * When enabled, the button gets white text and one background resource; when disabled, it gets
     * the other colour and background.
     */
    fun updateTitleBar(shouldEnabled: Boolean) {
        titleBar?.apply {
            setRightEnabled(shouldEnabled)
            setRightTextColor(if (shouldEnabled) Color.WHITE else ColorUtils2.getColor(this@TicketChannelActivity, 2131099771))
            setRightBackground(if (shouldEnabled) 2131230875 else 2131231127)
        }
    }
}
