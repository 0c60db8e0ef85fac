/*
 * Lists the user's orders, loaded through the view model with argument 2 on every resume, and lets
 * the user open an order's details, delete it, open its survey page or tip on it. Each child click
 * first copies the tapped order's state, status, id and number into fragment fields. The delete
 * confirmation, reward dialog and payment requests read those fields later, so they act on the
 * most recently tapped order. The tip flow goes from the reward dialog to the pay-method dialog to
 * a WeChat or Alipay request. Each observed ApiResult is split by handle into a success step or an
 * error message dialog.
 */
package com.jalvovik.Fedup.mine.view.fragment

import app.databinding.RecyclerListBinding2
import adapter.OrderInfoAdapter
import app.mine.viewmodel.OrderActionViewModel
import app.mine.viewmodel.OrderListViewModel
import app.mine.viewmodel.PaymentViewModel
import android.view.View
import android.widget.EditText
import androidx.fragment.app.viewModels
import app.base.ui.BaseBindingViewModelFragment
import app.common2.AesCipher
import app.common2.AnalyticsTracker as Analytics
import app.ui.util.getTrimmedEditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.community.view.widget.CommunityEmptyView
import com.jalvovik.Fedup.ext.setupRecyclerView
import com.jalvovik.Fedup.mine.model.OrderInfo
import com.jalvovik.Fedup.mine.model.ResponseAliPay
import com.jalvovik.Fedup.mine.model.ResponseWechat
import com.jalvovik.Fedup.mine.param.ParamDelOrder
import com.jalvovik.Fedup.mine.param.ParamPay
import com.jalvovik.Fedup.util.DialogHelper as DialogUtil
import com.jalvovik.Fedup.widget.PayMethodDialog
import com.jalvovik.Fedup.widget.RewardDialog
import com.jalvovik.core.network.AppException
import com.jalvovik.core.widget.DialogBuilder
import router.Router
import request.handle
import net.elrarix.ApiResult

//已处理
class CompletedOrderFragment : BaseBindingViewModelFragment<OrderListViewModel, RecyclerListBinding2>() {
    /**
     * Built in initView and reused for every tip, so it must not be used before initView has run.
     */
    lateinit var payMethodDialog: PayMethodDialog
    /**
     * Copied from the last child-clicked item; showRewardDialog only opens the reward dialog when
     * this is 3 or 4.
     */
    var orderState = 0
    var orderStatus = 0
    /**
     * Set only when a delete is requested; removeDeletedItem removes this index once the server
     * reports success.
     */
    var clickedPosition = 0
    /**
     * Trimmed dialog text, passed unchanged as the amount in ParamPay.
     */
    var rewardText = ""//打赏金额

    val orderAdapter = OrderInfoAdapter(mutableListOf())//工单列表适配器

    override fun getLayoutId() = R.layout.recycler_list

    /**
     * Both extra view models are also handed to addViewModels in afterInit.
     */
    private val payViewModel: PaymentViewModel by viewModels()
    private val deleteViewModel: OrderActionViewModel by viewModels()
    var orderNo = ""
    var orderId = ""

    override fun lazyLoadTime() = 50L

    override fun initView() {
        val rvList = binding.secondRecyclerView

        rvList.setupRecyclerView(orderAdapter)

        bindListeners()

        // The chosen method index goes to onPayMethodSelected, where 0 is WeChat and 1 is Alipay.
        payMethodDialog = PayMethodDialog(requireContext()) { method ->
            onPayMethodSelected(method)
        }
    }

    override fun observeData() {
        // Each observer passes its ApiResult through handle, which routes to a success step or an
        // error dialog.
        viewModel.orderList.observe(this) { result ->
            handleOrderList(result)
        }

        deleteViewModel.deleteResult.observe(this) { result ->
            handleDeleteResult(result)
        }

        // 支付结果观察
        payViewModel.wechatPay.observe(this) { result ->
            handleWechatPayResult(result)
        }

        payViewModel.alipayPay.observe(this) { result ->
            handleAliPayResult(result)
        }
    }

    override fun afterInit() = addViewModels(deleteViewModel, payViewModel)

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is fetched again when the user returns from the
        // detail, survey or payment screens.
        viewModel.loadOrders(2)
    }

    //【已处理】确认打赏金额后选择支付方式
    private fun onRewardConfirm(view: View, et: EditText) {
        // Only stores the text; the amount is not checked here before it reaches the payment
        // request.
        rewardText = getTrimmedEditText(et)
        payMethodDialog.showIfHidden()
    }

    private fun handleWechatPayResult(result: ApiResult<ResponseWechat>) {
        handle(this, result,
            onSuccess = { data -> startWechatPay(data) },
            onFail = { error -> showWechatPayError(error) }
        )
    }

    private fun handleOrderList(result: ApiResult<List<OrderInfo>>) {
        handle(this, result,
            onSuccess = { data -> applyOrderList(data) },
            onFail = { error -> showOrderListError(error) }
        )
    }

    // 刷新数据
    private fun applyOrderList(list: List<OrderInfo>?) {
        // A null list is passed straight to setList; the empty view is attached only when the list
        // is null or empty.
        orderAdapter.setList(list)
        if (list.isNullOrEmpty()) {
            orderAdapter.setEmptyView(CommunityEmptyView(requireContext()).setEmptyType(1).setDescriptionRes(R.string.no_msg))
        }
    }

    private fun handleDeleteResult(result: ApiResult<String>) {
        handle(this, result,
            onSuccess = { data -> removeDeletedItem(data) },
            onFail = { error -> showDeleteError(error) }
        )
    }

    /**
     * 删除订单后逻辑
     */
    private fun removeDeletedItem(data: String?) {
        // The response data is not used. The row removed is the one at clickedPosition, which was
        // recorded when the delete dialog was opened.
        orderAdapter.data.removeAt(clickedPosition)
        orderAdapter.notifyItemRemoved(clickedPosition)
        // When the last row is deleted, the same empty view as in applyOrderList is shown.
        if (orderAdapter.data.isEmpty()) {
            orderAdapter.setEmptyView(CommunityEmptyView(this.requireContext()).setEmptyType(1).setDescriptionRes(R.string.no_msg))
        }
    }

    private fun bindListeners() {
        // 删除/查看加载问卷
        orderAdapter.setOnItemChildClickListener { adapter, view, position ->
            handleItemChildClick(adapter, view, position)
        }
        // 点击进入详情
        orderAdapter.setOnItemClickListener { adapter, view, position ->
            handleItemClick(adapter, view, position)
        }
        // A third click path; like item clicks, it opens the detail screen for the position.
        orderAdapter.clickListener = { view, position ->
            handleItemViewClick(view, position)
        }

    }

    // 删除/查看加载问卷
    private fun handleItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes the adapter holds OrderInfo. The four fields below are overwritten on
        // every child click, before the branch on view id.
        val item = adapter.getItem(position) as OrderInfo
        orderState = item.state
        orderStatus = item.status
        orderId = item.id
        orderNo = item.order_no
        when (view.id) {
            R.id.item_order_info_status_order -> showRewardDialog()

            R.id.item_order_info_survey_completed -> {       //删除工单
                Analytics.getLazyInstance().trackEventMap("用户删除投诉订单",
                    hashMapOf(Pair("订单号", orderNo)))
                // clickedPosition is updated only in this branch, so a reward or survey click
                // leaves it unchanged.
                clickedPosition = position
                DialogBuilder.factory.create(requireContext())
                    .setContentText(R.string.order_delete_tip)
                    .setCancelVisible(true)
                    .setConfirmListener {
                        // deleteOrder reads orderId, which was captured above.
                        deleteOrder(it)
                    }
                    .setCancelText(getString(R.string.cancel))
                    .setConfirmText(getString(R.string.ok))
                    .setTopImage(0)
                    .refreshContentVisibility()
            }

            R.id.item_order_info_status_list -> {
                Analytics.getLazyInstance().trackEvent("用户从订单列表点击加载问卷H5")
                // The survey URL carries the access token encrypted by AesCipher, the item's
                // survey value and the order number.
                Router.build("/login/web")
                    ?.withString("title", getString(R.string.web_feedback))
                    ?.withString("url", "https://survey.example/web/survey/index.html?p=android&tk=" + AesCipher.getInstance().encrypt(UserPreferences.getAccessToken()) + "&no=" + item.survey + "&orderNo=" + orderNo)
                    ?.navigate(requireContext())
            }
        }
    }

    private fun deleteOrder(it: View) {
        val delete = ParamDelOrder()
        // Sends the id captured at click time, with removed set to true.
        delete.order_id = orderId
        delete.removed = true
        deleteViewModel.deleteOrder(delete)
    }

    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        openOrderDetail(position)
    }

    private fun handleItemViewClick(view: View, position: Int) {
        openOrderDetail(position)
    }

    private fun onPayMethodSelected(method: Int) {
        when (method) {
            // Both methods send the last tapped orderId, the stored reward text and 3. Any other
            // index sends nothing.
            0 -> payViewModel.payWechat(ParamPay(orderId, rewardText), 3)
            1 -> payViewModel.payAlipay(ParamPay(orderId, rewardText), 3)
        }
    }
    //打赏模式
    fun showRewardDialog() {
        // For example, an order with state 3 or 4 opens the dialog, while state 2 does nothing and
        // is not tracked.
        if (orderState == 3 || orderState == 4) {
            Analytics.getLazyInstance().trackEvent("点击订单打赏按钮")
            RewardDialog(requireContext()).setConfirmListener { view, editText ->
                onRewardConfirm(view, editText)
            }.showIfHidden()
        }
    }

    private fun startWechatPay(data: ResponseWechat?) {
        // The position 0 passed here matches the WeChat index used in onPayMethodSelected.
        navigateToPay(
            url = data?.data,
            tradeNo = data?.order_no,
            state = 3,
            payMethodPosition = 0
        )
    }

    private fun handleAliPayResult(result: ApiResult<ResponseAliPay>) {
        handle(this, result,
            onSuccess = { data -> startAliPay(data) },
            onFail = { error -> showAliPayError(error) }
        )
    }

    private fun startAliPay(data: ResponseAliPay?) {
        // Alipay returns its link as url and its trade number as out_trade_no, and it uses
        // pay-method position 1.
        navigateToPay(
            url = data?.url,
            tradeNo = data?.out_trade_no,
            state = 3,
            payMethodPosition = 1
        )
    }

    private fun navigateToPay(
        url: String?,
        tradeNo: String?,
        state: Int,
        payMethodPosition: Int = 0
    ) {
        // If either value is missing, nothing opens and no message is shown.
        if (url.isNullOrEmpty() || tradeNo.isNullOrEmpty()) return

        // orderId comes from the fragment field, not from the payment response.
        Router.build("/mine/web_view")
            ?.withString("url", url)
            ?.withString("orderNo", tradeNo)
            ?.withString("orderId", orderId)
            ?.withInt("mState", state)
            ?.withInt("payMethodPosition", payMethodPosition)
            ?.navigate(requireContext())
    }

    private fun showWechatPayError(error: AppException) {
        // All four error handlers show the same dialog with the exception's errorMsg.
        DialogUtil.showSizedMessage(0, error.errorMsg, requireContext())
    }

    private fun showAliPayError(error: AppException) {
        DialogUtil.showSizedMessage(0, error.errorMsg, requireContext())
    }

    private fun showDeleteError(error: AppException) {
        DialogUtil.showSizedMessage(0, error.errorMsg, requireContext())
    }
    
    private fun showOrderListError(error: AppException) {
        DialogUtil.showSizedMessage(0, error.errorMsg, requireContext())
    }

    /**
     * 打开订单详情
     */
    fun openOrderDetail(position: Int) {
        // Nothing opens when getItem yields null.
        val orderInfo = orderAdapter.getItem(position)
        orderInfo?.let {
            Router.build("/mine/order_details")
                ?.withString("orderId", it.id)
                ?.withString("orderStateStr", when(it.state){
                    // State 0 with status 0 gives "已取消", and state 0 with any other status gives
                    // "待受理". For example, state 0 with status 1 gives "待受理".
                    0 -> if (it.status == 0) "已取消" else "待受理"
                    1 -> "处理中"
                    2 -> "待付款"
                    else -> ""
                })
                ?.navigate(requireContext())
        }
    }

    companion object {
        /**
         * Takes no arguments; the fragment gets its data from the view models, not from a bundle.
         */
        fun createInstance(): CompletedOrderFragment {
            return CompletedOrderFragment()
        }
    }
}
