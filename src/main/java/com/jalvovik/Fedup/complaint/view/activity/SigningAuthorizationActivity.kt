/*
 * Runs the signing-authorization step of a complaint order. It checks whether a signature already
 * exists for orderId, lets the user preview the authorization document or open the signing screen,
 * and submits the order only after signing is confirmed. Server results come back through three
 * observable fields on the SignatureSubmitViewModel, which onPreInit observes. The private signed
 * flag gates submission, and enableSubmit sets it and restyles the amount views. A one-time guide
 * overlay highlights the submit target after the first signing confirmed in this screen.
 */
package com.jalvovik.Fedup.complaint.view.activity

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.animation.AnimationUtils

import app.databinding.DetailScrollBinding
import app.ui.util.setOnClickListeners
import app.common2.AnalyticsTracker
import com.jalvovik.Fedup.widget.guide.GuideTipComponent
import app.complaint.viewmodel.FlightViewModel
import app.complaint.viewmodel.SignatureSubmitViewModel
import app.complaint.viewmodel.SignatureUploadViewModel

import com.blankj.utilcode.util.SpanUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.complaint.param.ParamFlightData
import com.jalvovik.Fedup.complaint.param.ParamOrderId
import com.jalvovik.Fedup.mine.model.OrderEdit
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.widget.SignatureDialog
import com.jalvovik.core.widget.AgreementLinkSpan
import com.jalvovik.core.widget.AgreementUrl
import com.jalvovik.core.widget.guideview.GuideBuilder

import router.Router
import request.parseState

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.jvm.JvmField

import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * 签约授权
 */
class SigningAuthorizationActivity : BaseVbActivity<SignatureSubmitViewModel, DetailScrollBinding>() {

    /**
     * Order details handed to SignatureDialog when it is created and again on each reuse.
     */
    @JvmField
    var orderEdit: OrderEdit? = null
    /**
     * Flight data passed to SignatureDialog together with orderEdit.
     */
    @JvmField
    var flightParam: ParamFlightData? = null

    val signatureViewModel: SignatureUploadViewModel by viewModels()
    private val orderViewModel: FlightViewModel by viewModels()

    /**
     * Sent with every request made here and passed to the signing screen; it starts empty and
     * nothing in this class assigns it.
     */
    @JvmField
    var orderId = ""
    /**
     * Cached preview image URL; while it is empty, openAuthorization requests it instead of
     * navigating.
     */
    private var empowerPicUrl = ""
    /**
     * Chooses the branch the signaturePath observer takes; view_auth switches it to 1, and nothing
     * here sets it back to 0 after initData.
     */
    private var actionMode = 0 // 0 提交订单, 1 查看签名图片
    /**
     * enableSubmit shows the guide only while this is still 0.
     */
    private var authorizeCount = 0
    /**
     * Set only by enableSubmit; submitOrder refuses to send the order while it is false.
     */
    private var signed = false
    /**
     * Built lazily by showSignatureDialog and reused afterwards.
     */
    private var signatureDialog: SignatureDialog? = null

    override fun getLayoutId(): Int = R.layout.detail_scroll

    override fun initViews() {
        titleBar?.setTitle(R.string.view_agency_title)
            ?.setTitleColor(getColor(R.color.black))
            ?.setLeftImage(R.drawable.ic_return)
            ?.setRightTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            ?.setOnRightClickListener {
                openAgencyImage()
            }
        addLoadingObserve(signatureViewModel, orderViewModel)
        initSpannableTexts()
        AnalyticsTracker.instance.trackEvent("用户进入签约授权页")
    }

    override fun initData() {
        actionMode = 0
        // With actionMode 0, an existing signature unlocks submit and a missing one prompts the
        // user.
        mViewModel.loadSignaturePath(orderId)
        setOnClickListeners(this, arrayOf(R.id.next, R.id.view_auth, R.id.authorize_set)) {
            when (it.id) {
                R.id.next -> { submitOrder() }
                R.id.view_auth -> {
                    AnalyticsTracker.instance.trackEvent("查看投诉订单授权书签名照")
                    actionMode = 1
                    mViewModel.loadSignaturePath(orderId)
                }
                R.id.authorize_set ->{
                    // 签名授权
                    AnalyticsTracker.instance.trackEvent("点击进入签名页")
                    // Request code 1 is what onActivityResult matches to unlock submit when the
                    // signing screen returns RESULT_OK.
                    Router.build("/complaint/signature")?.withString("orderId", orderId)?.navigate(this, 1)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    // Returning signed with authorizeCount still 0 shows the guide once.
                    enableSubmit()
                }
            }
        }
    }

    override fun onPreInit() {
        mViewModel.signaturePath.observe(this) {
            parseState(it, {
                if (actionMode == 0) {
                    if (it?.certificate_pic.isNullOrEmpty()) {
                        // 弹委托书
                        DialogHelper.showDialogWithButtons(
                            this,
                            getString(R.string.signature_empty_tips),
                            getString(R.string.confirm),
                            getString(R.string.auth_preview),
                            null,
                            {
                                // The dialog's second button opens the authorization preview,
                                // which may first fetch its URL.
                                openAuthorization(getString(R.string.orderFlightImagePrivilegeStatus))
                            },
                            1
                        )
                    } else {
                        // Increments before enableSubmit so an already-signed order skips the
                        // guide: authorizeCount goes from 0 to 1, and enableSubmit then sees 1.
                        authorizeCount++
                        enableSubmit()
                    }
                } else {
                    // 可以查看委托书
                    if (it?.certificate_pic.isNullOrEmpty()) {
                        AnalyticsTracker.instance.trackEvent("用户未签署授权书")
                    } else {
                        // Opens the signed certificate image in the zoomable web page.
                        Router.build("/login/web")?.withString("title", getString(R.string.orderFlightImagePrivilegeStatus))
                            ?.withBoolean("openZoom", true)
                            ?.withString("url", it?.certificate_pic)
                            ?.navigate(this)
                        AnalyticsTracker.instance.trackEvent("用户已签署授权书")
                    }
                }
            }, {
                DialogHelper.showSizedMessage(0, it.errorMsg, this)
            })
        }
        mViewModel.previewSignature.observe(this) {
            parseState(it, {
                // An empty result leaves the cache empty, so the next openAuthorization call
                // requests the URL again.
                empowerPicUrl = it?.empower_pic ?: ""
                // The call back into openAuthorization now takes the navigate branch, because the
                // URL is set.
                if (empowerPicUrl.isNotEmpty()) openAuthorization(getString(R.string.orderFlightImagePrivilegeStatus))
            }, {
                DialogHelper.showSizedMessage(0, it.errorMsg, this)
            })
        }

        mViewModel.submitOrderResult.observe(this) {
            parseState(it, {
                AnalyticsTracker.instance.trackEvent("创建激活投诉订单")
                // After a successful submit, moves to the process screen with the returned order
                // number.
                Router.build("/complaint/process")?.withBoolean("mIsSuccess", true)
                    ?.withString("complaintOrderid", it?.order_no)?.navigate(this)
            }, {
                DialogHelper.showSizedMessage(0, it.errorMsg, this)
            })
        }
    }

    private fun submitOrder() {
        // Sends only the order id; without a confirmed signature the user just sees a prompt.
        if (signed) mViewModel.submitOrder(ParamOrderId().apply { order_id = orderId })
        else DialogHelper.showSizedMessage(0, getString(R.string.please_complete_signature_msg), this)
    }

    /**
     * Marks the order as signed and shows white text on a red tint in both amount views, revealing
     * the declaration line. The signature check, the signing-screen result and the dialog callback
     * all call it, so repeated calls only repeat the same styling.
     */
    private fun enableSubmit() {
        signed = true
        binding.tvAmountDeclare.visibility = View.VISIBLE
        binding.tvAmount.setTextColor(ContextCompat.getColor(this, R.color.white))
        binding.tvAmount.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.text_red))
        binding.tvActualAmount.setTextColor(Color.WHITE)
        binding.tvActualAmount.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.text_red))
        if (authorizeCount == 0) {
            // 显示引导
            showGuide()
            // The increment stops later calls from showing the guide again.
            authorizeCount++
        }
    }

    /**
     * The first call builds the dialog with a completion callback into enableSubmit; later calls
     * refresh its data and show it again.
     */
    fun showSignatureDialog() {
        val dialog = signatureDialog
        if (dialog == null) {
            // The field keeps whatever showSelf returns.
            signatureDialog = SignatureDialog(this, orderId, orderEdit, flightParam).apply {
                setCompleteCallback { enableSubmit() }
            }.showSelf()
        } else {
            dialog.updateData(orderEdit, flightParam)
            dialog.showSelf()
        }
    }

    private fun showGuide() {
        AnalyticsTracker.instance.trackEvent("出现签约授权引导投诉页面")
        // 显示引导
        val shake = AnimationUtils.loadAnimation(this, R.anim.translate_anim)
        // The shake keeps running until the guide is dismissed, where clearAnimation stops it.
        binding.tvActualAmount.startAnimation(shake)
        val guideBuilder = GuideBuilder()
        guideBuilder.setTargetView(binding.tvActualAmount)
            .setAlpha(153)
            .setHighTargetCorner(AutoSizeUtils.pt2px(this, 30f))
            .setHighTargetPadding(AutoSizeUtils.pt2px(this, 7f))
            .addComponent(GuideTipComponent())
            .setGuideListener(object : GuideBuilder.GuideListener {
                override fun onDismiss() {
                    AnalyticsTracker.instance.trackEvent("用户点击关闭签约授权引导页面")
                    binding.tvActualAmount.clearAnimation()
                }

                override fun onShown() {
                }
            })
            .setOnTargetClickListener {
                // Tapping the highlighted view submits directly, still subject to the signed
                // check.
                submitOrder()
            }.createGuide().let {
                // Shows after 100 ms inside lifecycleScope, so the launch is cancelled if the
                // activity is destroyed first.
                lifecycleScope.launch {
                    delay(100)
                    it.show(this@SigningAuthorizationActivity)
                }
            }
    }

    private fun initSpannableTexts() {
        // The bold authorization title is clickable and opens the preview.
        SpanUtils.with(binding.tvInStoreTime).append(getString(R.string.auth_book_agree))
            .append(getString(R.string.auth_book)).setBold()
            .setClickSpan(
                AgreementLinkSpan(this, null) { openAuthorization(getString(R.string.orderFlightImagePrivilegeStatus)) }
            )
            .append(getString(R.string.auth_book_agree_append))
            .create()
        // The agency agreement link uses AgreementUrl.AGENCY with an empty callback.
        SpanUtils.with(binding.tvPayInfo).append(getString(R.string.appeal_status_1_remark)).append(getString(R.string.agreement_agency))
            .setClickSpan(AgreementLinkSpan(this, AgreementUrl.AGENCY) {}).create()
        // Each setBold and setForegroundColor applies to the text appended just before it, so only
        // the two middle segments are styled.
        SpanUtils.with(binding.tvWareLiability).append(getString(R.string.sign_reverse_title)).append(getString(R.string.appeal_reupload_remark_2)).setBold().setForegroundColor(Color.parseColor("#418fea"))
            .append(getString(R.string.appeal_reupload_remark_3)).append(getString(R.string.appeal_reupload_remark_4)).setBold().setForegroundColor(Color.parseColor("#2495ED")).create()
    }

    /**
     * The title is used only on the navigate branch; the fetch branch drops it, and the
     * previewSignature observer reopens with the same string resource.
     */
    private fun openAuthorization(title: String) {
        if (empowerPicUrl.isEmpty()) {
            // 请求
            mViewModel.loadPreviewSignature(orderId)
        } else {
            Router.build("/login/web")?.withString("title", title)?.withBoolean("openZoom", true)?.withString("url", empowerPicUrl)?.navigate(this)
        }
        // Tracked on both branches, so one tap that triggers a fetch records this event twice.
        AnalyticsTracker.instance.trackEvent("点击查看预览授权书")
    }

    private fun openAgencyImage() {
        // Opens a fixed agency image, not tied to orderId, in the zoomable web page.
        Router.build("/login/web")?.withBoolean("openZoom", true)?.withString("url", "https://files.example/" + "uploads/pic/" + "agency.png")?.navigate(this)
    }
}
