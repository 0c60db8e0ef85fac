/*
 * Lists sign-in tasks in a RecyclerView and, when startTrackedTask is called, fetches an agreement
 * that decides between a protocol dialog and the welcome screen. SignInViewModel's task results
 * flow through onTaskListResult into the adapter. UserAgreementViewModel's results flow through
 * onAgreementResponse. Both observers are registered in onPreInit. The trackText field links
 * startTrackedTask to navigateToWelcome. The routed isAppWidget flag adds analytics on entry and
 * an extra route when going back.
 */
package com.jalvovik.Fedup.mine.view.activity.sign_in

import androidx.activity.viewModels
import app.common2.AnalyticsTracker as Analytics
import app.common2.ResourceHelper
import app.databinding.EmptyStateBinding
import app.login.UserAgreementViewModel
import app.mine.viewmodel.SignInViewModel
import app.ui.util.setOnClickListeners
import adapter.SignInTaskAdapter
import net.elrarix.ApiResult
import com.jalvovik.Fedup.mine.model.SignInTaskInfo
import request.handleResult
import router.Router
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.ext.addMaterialDividerDefault
import com.jalvovik.Fedup.ext.bindAnimationToLifecycle
import com.jalvovik.Fedup.ext.setLocalizedAnimation
import com.jalvovik.Fedup.ext.setupRecyclerViewDefault
import com.jalvovik.Fedup.head.view.activity.WelcomeAvatarActivity
import com.jalvovik.Fedup.login.model.ResponseUserAgreement
import com.jalvovik.Fedup.mine.enum_type.SignInTask
import com.jalvovik.Fedup.net.ApiResponse
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.widget.ProtocolDialog
import com.jalvovik.core.network.AppException
import com.jalvovik.core.widget.AgreementUrl
import com.therouter.router.Autowired
import kotlin.jvm.JvmField

/*积分任务列表Activity*/
class IntegralTaskListActivity :
    BaseVbActivity<SignInViewModel, EmptyStateBinding>() {
    /**
     * Starts empty and is filled only by updateTaskList, which replaces its whole list on each
     * successful load.
     */
    private val inviteAdapter = SignInTaskAdapter(arrayListOf())
    private val agreementViewModel: UserAgreementViewModel by viewModels()
    /**
     * Written by startTrackedTask and read by navigateToWelcome, so the welcome screen gets the
     * text from the latest call, or an empty string if there was none.
     */
    private var trackText = ""

    /**
     * A plain field lets the router's Autowired injection fill it from the "isAppWidget"
     * parameter; it stays false when that parameter is absent.
     */
    @JvmField
    @Autowired(name = "isAppWidget")
    var isAppWidget = false

    /**
     * The default title bar is disabled, so the back icon itself is pushed below the status bar.
     */
    override fun createImmersionBar(): ImmersionBar = super.createImmersionBar().titleBarMarginTop(binding.icon)


    override fun onBackPressed() {
        // A widget entry has no normal screen beneath it, so /login/main is opened before the
        // usual back handling runs.
        if (isAppWidget) {
            Router.build("/login/main")?.navigate(this)
        }
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Logs the widget entry again when a running instance receives a new intent.
     */
    override fun onNewIntent(intent: android.content.Intent) {
        super.onNewIntent(intent)
        trackAppWidgetEntry()
    }


    override fun initViews() {
        Analytics.getInstance().trackEvent("用户进入更多积分任务页面")
        binding.ivHeadTask.setLocalizedAnimation("taskCN.json", "taskEN.json")
            .bindAnimationToLifecycle(this)
        binding.icon.setOnClickListener { onBackPressed() }
        binding.rlInviteList.setupRecyclerViewDefault(inviteAdapter).addMaterialDividerDefault()
        setOnClickListeners(arrayOf(R.id.tv)) { view ->
            Router.build("/login/web")?.withString(
                        "url",
                        "https://minip.example/web/${AgreementUrl.MEMBER.url}"
                    )?.navigate(this)
        }
        trackAppWidgetEntry()
        addLoadingObserve(agreementViewModel)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list after the user returns from another screen,
        // not only on first display.
        viewModel.loadSignInTasks(SignInTask.UNDAILYALL.ordinal, 1)
    }

    override fun onPreInit() {
        viewModel.signInTasks.observe(this, ::onTaskListResult)
        agreementViewModel.agreementResult.observe(this, ::onAgreementResponse)
    }

    override fun isTitleBarEnabled(): Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_common_title

    private fun onTaskListResult(result: ApiResult<List<SignInTaskInfo>>) {
        // On success the adapter list is replaced; on failure the exception message is shown in a
        // dialog and the current list is kept.
        handleResult(result, onSuccess = { data: List<SignInTaskInfo> -> updateTaskList(data) },
            onError = ::onTaskListError)
    }

    private fun updateTaskList(data: List<SignInTaskInfo>) {
        inviteAdapter.setList(data)
    }

    private fun onTaskListError(e: AppException) {
        DialogHelper.showSizedMessage(0, e.errorMsg, this)
    }

    private fun onAgreementResponse(response: ApiResponse<ResponseUserAgreement>) {
        // Failed responses and responses with null data are ignored, so neither the dialog nor
        // navigation happens.
        if (response.isSucces()) {
            val data = response.data ?: return
            // For example, is_new_version false shows the dialog with the returned content, while
            // true goes straight to WelcomeAvatarActivity.
            if (!data.is_new_version) {
                showProtocolDialog(data.content)
            } else {
                navigateToWelcome()
            }
        }
    }

    private fun showProtocolDialog(content: String) {
        ProtocolDialog(this).setProtocolContent(content)
            .setTitleRes(R.string.member_sign_in_title_agreement)
            .setOnPositiveClickListener { view ->
                DialogHelper.showCancelableMessage(
                    this, 0, ResourceHelper.getString5(R.string.share_failed), null, false
                )
            }.setOnNegativeClickListener { view ->
                agreementViewModel.loadStatus(3)
                // After the declined dialog this reaches the same destination as the
                // is_new_version path.
                navigateToWelcome()
            }.showIfHidden()
    }

    fun navigateToWelcome() {
        WelcomeAvatarActivity.start(this, trackText)
    }

    fun startTrackedTask(trackText: String) {
        // The response arrives later through the observer set in onPreInit, and that path may end
        // in navigateToWelcome using the text stored below.
        agreementViewModel.fetchAgreement(3, requireLogin = true)
        this.trackText = trackText
    }

    private fun trackAppWidgetEntry(){
        LogUtils.d("mixPanelAppWidget:${isAppWidget}")
        if (isAppWidget){
            Analytics.getInstance().trackEvent("点击小组件进入每日任务")
        }
    }
}
