/*
 * Shows the outcome of an order lookup and offers a follow-up payment. On each resume it asks
 * OrderStatusViewModel to load the order by its number. The observed result sets the title, the
 * icon level and the two button labels; state 2 picks one set of texts and any other value
 * another. A click is then decided by the label shown. From the reward button a remark is
 * collected and a payment method picked, PaymentViewModel requests a WeChat or Alipay payment, and
 * the returned URL opens in the web view route.
 */
package com.jalvovik.Fedup.mine.view.activity

import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.mine.model.ResponseAliPay
import com.jalvovik.Fedup.mine.model.ResponseWechat
import com.jalvovik.Fedup.mine.param.ParamPay
import com.jalvovik.Fedup.mine.param.ParamPayResult
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.util.ShareHelper
import com.jalvovik.Fedup.widget.PayMethodDialog
import com.jalvovik.Fedup.widget.RewardDialog
import com.jalvovik.core.network.AppException
import app.common2.AnalyticsTracker as Analytics
import app.common2.TextHelper
import app.databinding.ItemImageTextBinding
import request.handleResult
import router.Router
import net.elrarix.ApiResult
import app.strings.nullToEmpty
import app.ui.util.getTrimmedEditText
import app.ui.util.setOnClickListeners
import app.mine.viewmodel.OrderStatusViewModel
import app.mine.viewmodel.PaymentViewModel

class PaymentResultActivity : BaseVbActivity<OrderStatusViewModel, ItemImageTextBinding>() {

    /**
     * Filled from the mState route extra. The value 2 selects the alternate titles, texts and icon
     * levels below, and state is also turned into the type name stored on payParam before each
     * lookup.
     */
    @JvmField
    var state: Int = 0

    @JvmField
    var orderNo: String = ""

    @JvmField
    var orderId: String = ""

    @JvmField
    var blackGold: Int = -1

    val paymentViewModel by viewModels<PaymentViewModel>()
    /**
     * Created in initViews. onRemarkConfirmed shows it, so no remark may be confirmed before
     * initViews has run.
     */
    lateinit var payMethodDialog: PayMethodDialog
    private val payParam = ParamPayResult()
    /**
     * Filled by the reward dialog and sent with either payment request; it stays empty until a
     * remark is confirmed.
     */
    private var remark = ""


    private fun handleComplaintResult(result: ApiResult<String>) {
            handleResult(
                result = result,
                onSuccess = { showComplaintSuccess(it) },
                onError = { showComplaintFailure(it) })
    }

    /**
     * The drawable level picks the icon: 2 for state 2 and 4 otherwise. Hiding actionText leaves
     * only the detail button, whose back label makes a click finish the screen.
     */
    private fun showComplaintFailure(error: AppException) {
        Analytics.getInstance().trackEvent("支付投诉订单失败")
        titleBar?.setTitleRes(if (state == 2) R.string.complaint_text3 else R.string.pay_fail)
        binding.detailText.setText(R.string.back)
        binding.titleText.setText(if (state == 2) R.string.error_msg_3 else R.string.order_failure_text)
        binding.iconImage.drawable.level = if (state == 2) 2 else 4
        binding.actionText.visibility = View.GONE
    }

    /**
     * Success uses icon levels 1 or 3. With state 2, detailText becomes back_to_order_list, and
     * that label is what later lets tvToReward open the reward dialog.
     */
    private fun showComplaintSuccess(message: String) {
        Analytics.getInstance().trackEvent("支付投诉订单成功")
        titleBar?.setTitleRes(if (state == 2) R.string.complaint_text4 else R.string.text_complaint_success)
        binding.iconImage.drawable.level = if (state == 2) 1 else 3
        binding.detailText.setText(if (state == 2) R.string.back_to_order_list else R.string.back_to_home)
        binding.actionText.setText(R.string.back)
        binding.titleText.visibility = View.VISIBLE
        binding.titleText.setText(if (state == 2) R.string.submit_continue_text else R.string.already_submit_complaint)
    }

    private fun handleWechatResult(result: ApiResult<ResponseWechat>) {
        handleResult(result,
            onSuccess = { launchWechatPay(it) },
            onError = { showWechatError(it) })
    }

    private fun launchWechatPay(wechat: ResponseWechat?) {
        // Position 0 marks WeChat for the web view, and mState is fixed at 3.
        openPayWebView(wechat?.data, wechat?.order_no, 3, 0)
    }

    private fun showWechatError(error: AppException) {
        DialogHelper.showErrorMessage(0, error.errorMsg, this)
    }

    private fun handleAliPayResult(result: ApiResult<ResponseAliPay>) {
        handleResult(result,
            onSuccess = { launchAliPay(it) },
            onError = { showAliPayError(it) })
    }

    private fun launchAliPay(pay: ResponseAliPay?) {
        // Position 1 marks Alipay; the URL and the out_trade_no field take the place of data and
        // order_no.
        openPayWebView(pay?.url, pay?.out_trade_no, 3, 1)
    }

    private fun showAliPayError(error: AppException) {
        DialogHelper.showErrorMessage(0, error.errorMsg, this)
    }

    /**
     * Does nothing when the URL or the order number is null or empty, so a success response that
     * lacks them leaves the screen unchanged. The state and orderNo parameters shadow the fields,
     * but orderId still comes from the activity.
     */
    private fun openPayWebView(url: String?, orderNo: String?, state: Int, payMethodPosition: Int = 0) {
        if (!url.isNullOrEmpty() && !orderNo.isNullOrEmpty()) {
            Router.route("/mine/web_view")
                ?.withString("url", url)
                ?.withString("orderNo", orderNo)
                ?.withString("orderId", orderId)
                ?.withInt("mState", state)
                ?.withInt("payMethodPosition", payMethodPosition)
                ?.navigate(this)
        }
    }

    private fun onPayMethodSelected(position: Int) {
        // Positions other than 0 and 1 are ignored. Both requests carry the current orderId and
        // remark, with the constant 3.
        when (position) {
            0 -> paymentViewModel.payWechat(ParamPay(orderId, remark), 3)
            1 -> paymentViewModel.payAlipay(ParamPay(orderId, remark), 3)
        }
    }

    private fun onViewClick(view: View) {
        // Branches on the label text rather than on a stored mode. For example, after a state-2
        // success detailText reads back_to_order_list, so a click opens the reward dialog. After a
        // failure it reads back, so a click finishes. A label that matches none of the strings
        // does nothing.
        when (view.id) {
            R.id.tvToReward -> {
                when (binding.detailText.text) {
                    getString(R.string.back) -> finish()
                    getString(R.string.back_to_home) -> jumpToOrderList()
                    getString(R.string.back_to_order_list) -> {
                        Analytics.getInstance().trackEvent("点击订单打赏按钮")
                        RewardDialog(this)
                            .setConfirmListener(::onRemarkConfirmed)
                            .showIfHidden()
                    }
                }
            }
            R.id.tvViewOrder -> {
               when (binding.actionText.text) {
                   getString(R.string.back) -> finish()
                   getString(R.string.check_order) -> Router.route("/mine/order_details")
                       ?.withString("orderId", orderId)
                       ?.build()
                       ?.navigate(this)
               }
            }
        }
    }

    /**
     * The view argument is ignored. The trimmed text becomes the remark before the payment method
     * dialog appears.
     */
    private fun onRemarkConfirmed(view: View, et: EditText) {
        remark = et.getTrimmedEditText()
        payMethodDialog.showIfHidden()
    }



    override fun getLayoutId(): Int = R.layout.item_image_text

    override fun initViews() {
        titleBar?.setBarColor(-1)
        addLoadingObserve(paymentViewModel)
        // The dialog reports the chosen position to onPayMethodSelected.
        payMethodDialog = PayMethodDialog(this, ::onPayMethodSelected)
    }

    override fun onPreInit() {
        // Results of both payment requests and the order lookup reach their handlers only through
        // these observers.
        paymentViewModel.wechatPay.observe(this, ::handleWechatResult)
        paymentViewModel.alipayPay.observe(this, ::handleAliPayResult)
        mViewModel.orderNoResult.observe(this, ::handleComplaintResult)
    }

    /**
     * Runs on every resume, so returning from the payment web view reloads the order and refreshes
     * the status display.
     */
    override fun onResume() {
        super.onResume()
        // payParam is refilled from the current fields each time, before the lookup.
        payParam.order_no = orderNo.nullToEmpty()
        payParam.type = TextHelper.getTypeName(state)
        mViewModel.loadOrderByNo(payParam.order_no)
    }

    override fun initData() {
        setOnClickListeners(R.id.tvToReward, R.id.tvViewOrder, block = ::onViewClick)
    }

    fun jumpToOrderList() {
        ShareHelper.shareHome(this)
    }

}
