/*
 * Hosts a fixed web page inside an AgentWeb view and hands page scripts a ThirdPartyJsInterface,
 * built on this activity, under the JavaScript name "android". Public methods add calendar events,
 * share links and leave for a third party. openThirdPartyPage stores the target URL and runs a
 * three-second on-screen countdown. The countdown's normal end, a flow error, or a tap on tv_login
 * then calls navigateToLoginWeb, which opens the "/login/web" route. The isNavigatedToLogin flag
 * stops these paths from navigating twice, and onRestart clears it so a later countdown can
 * navigate again.
 */
package com.jalvovik.Fedup.homepage.view.activity

import android.Manifest
import base.BaseViewModel
import androidx.lifecycle.lifecycleScope
import app.databinding.OrderItemBinding
import app.common2.AnalyticsTracker
import app.ui.util.setOnClickListeners
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.ext.requestPermissions
import com.jalvovik.Fedup.homepage.model.ThirdPartyData
import com.jalvovik.Fedup.util.CalendarHelper
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.util.ShareHelper
import com.jalvovik.core.model.ShareData
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.therouter.router.Autowired
import router.Router
import jsbridge.ThirdPartyJsInterface
import kotlin.jvm.JvmField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import toast.ToastUtils
import java.text.SimpleDateFormat
import android.view.View
import android.widget.FrameLayout

class ThirdPartyActivity : BaseVbActivity<BaseViewModel, OrderItemBinding>() {

    private var agentWeb: AgentWeb? = null

    /**
     * Set after a navigation and checked first in navigateToLoginWeb; only onRestart clears it.
     */
    private var isNavigatedToLogin = false  // 防止重复跳转

    /**
     * Empty until openThirdPartyPage runs, and while it is empty navigateToLoginWeb returns early,
     * so tv_login taps before then do nothing.
     */
    private var redirectUrl: String = ""    // 缓存的跳转URL

    /**
     * Holds the job from the latest openThirdPartyPage call; cancelling it ends the job with a
     * CancellationException, so its completion handler does not navigate.
     */
    private var dataJob: Job? = null

    /**
     * Filled from the route argument by ThirdPartyActivity__TheRouter__Autowired; stays null when
     * no parser returns a value.
     */
    @Autowired
    @JvmField
    var thirdPartyList: ArrayList<ThirdPartyData>? = null

    override fun getLayoutId(): Int {
        return R.layout.third_party_activity
    }
    // 使用 StringBuilder 拼接URL
    private val webUrlBuilder = StringBuilder().apply {
        // Property initialisers run at construction, so the URL is complete before initViews loads
        // it.
        append("https://web.example/web/tp/index.html")
        append("?p=android")
    }



    override fun initViews() {
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.rootFrame, FrameLayout.LayoutParams(-1, -1))
            .closeIndicator()
            .createAgentWeb()
            .ready()
            .go(webUrlBuilder.toString())

        val activity = this

        // 注入 JS 接口
        agentWeb?.jsInterfaceHolder?.addJavaObject("android", ThirdPartyJsInterface(activity))

        binding.primaryIcon.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        // 埋点记录
        AnalyticsTracker.getLazyInstance().trackEvent("用户进入第三方跳转列表")

        // Skips the rest of the countdown: cancelling first makes the job's completion handler see
        // a cancellation and stay silent, then navigation happens directly here.
        setOnClickListeners(arrayOf(R.id.tv_login)) {
            dataJob?.cancel()
            navigateToLoginWeb(redirectUrl)
        }
    }


    override fun isTitleBarEnabled(): Boolean {
        return false
    }

    override fun createImmersionBar(): ImmersionBar {
        return super.createImmersionBar()
            .titleBarMarginTop(binding.primaryIcon)
    }

    override fun onDestroy() {
        // The web view is torn down before super.onDestroy, and nulling agentWeb turns later calls
        // made through it into no-ops.
        agentWeb?.webLifeCycle?.onDestroy()
        agentWeb = null
        super.onDestroy()
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        agentWeb?.webLifeCycle?.onResume()
    }

    override fun onRestart() {
        // Returning to this activity, for example from the login page, re-arms navigation.
        isNavigatedToLogin = false
        super.onRestart()
    }

    fun addCalendarEvent(date: String, text: String) {
        requestPermissions(arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)) { granted ->
            if (granted) {
                // Start and end get the same millisecond value, so the event has no duration.
                val timeMillis = parseDateTime(date)
                // 添加日程
                val result = CalendarHelper.getInstance().addEvent(
                    this,
                    title = text,  // 日历标题
                    description = "",
                    startTime = timeMillis,
                    endTime = timeMillis,
                    advanceTime = 5
                )
                // A false result only records an analytics event; no toast is shown.
                if (result) {
                    AnalyticsTracker.getLazyInstance().trackEvent("日历事件创建成功")
                    ToastUtils.showShortToast(R.string.calendar_event_success)
                } else {
                    AnalyticsTracker.getLazyInstance().trackEvent("日历事件创建失败")
                }
            } else {
                DialogHelper.showSizedMessage(
                    1,
                    getString(R.string.calendar_permission_require),
                    this
                )
            }
        }
    }

    fun openThirdPartyPage(thirdParty: String, h5Url: String) {
        AnalyticsTracker.getLazyInstance().trackEvent("用户在第三方跳转列表点击好按钮")
        redirectUrl = h5Url
        // With seconds = 3 the ticks show 3, 2 and then 1, one second apart. About a second after
        // the last tick, the job completes with a null cause and navigates. If the flow fails,
        // onErrorAction navigates and the completion handler then tries again, which the
        // isNavigatedToLogin check turns into a no-op.
        dataJob = startCountdown(
            seconds = 3,
            scope = this.lifecycleScope,
            onTick = {
                binding.titleText.text = String.format(getString(R.string.open_thid_party), it, thirdParty)
            },
            onStartAction = {
                binding.contentLayout.visibility = View.VISIBLE

            },
            onErrorAction = { navigateToLoginWeb(h5Url) }
        ).apply { invokeOnCompletion { if (it == null) navigateToLoginWeb(h5Url) } }
    }

    fun shareThirdPartyLink(url: String, title: String, text: String, imageUrl: String) {
        AnalyticsTracker.getLazyInstance().trackEvent("用户在第三方跳转列表点击分享按钮")
        ShareHelper.shareData(
            this, ShareData(
                title, text, url,
                imageUrl
            )
        )
    }

    fun navigateToLoginWeb(url: String) {

        val activity = this
        // 防止重复跳转或在 Activity 已销毁时执行跳转
        if (isNavigatedToLogin || redirectUrl.isEmpty() || isDestroyed || isFinishing) return
        Router.build("/login/web")
            ?.withString("url", url)
            ?.navigate(activity)
        isNavigatedToLogin = true
        // Hides the countdown panel that onStartAction made visible.
        binding.contentLayout.visibility = View.GONE
    }

    // 解析日期时间字符串 yyyy-MM-dd HH:mm
    private fun parseDateTime(date: String): Long {
        // 定义日期时间格式
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm")
        // No locale or time zone is given, so the text is read in the device's defaults; text that
        // doesn't match the pattern makes parse throw ParseException.
        return formatter.parse(date).time
    }


    private fun startCountdown(
        seconds: Int,
        scope: CoroutineScope,
        onTick: (Int) -> Unit,
        onStartAction: (() -> Unit)? = null,
        onErrorAction: (() -> Unit)? = null
    ): Job {
        // Emission runs on Dispatchers.IO through flowOn. onStart, catch and onEach sit downstream
        // and run in the scope's context, which for lifecycleScope is the main thread, so onTick
        // can touch views. A seconds value of zero or less emits nothing and completes at once.
        // Destroying the activity cancels the job, so navigation is skipped.
        return flow {
            var a = seconds
            while (a > 0) {
                emit(a)
                delay(1000)
                a--
            }
        }.flowOn(Dispatchers.IO)
            .onStart { onStartAction?.invoke() }
            .catch { onErrorAction?.invoke() }
            .onEach { onTick(it) }
            .launchIn(scope)
    }

}
