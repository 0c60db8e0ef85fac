/*
 * Runs the daily sign-in screen, which shows a 4-column grid of sign-in days, a list of daily
 * tasks and three point totals. Every resume asks SignInViewModel to load the sign-in data and the
 * tasks. The LiveData observers registered in onPreInit then fill the two adapters and the text
 * views with the results. An IntegralRefreshEvent on EventBus reloads only the sign-in data. The
 * firstLoad flag limits the "already signed" toast or the success dialog to the first result after
 * creation, while isAppWidget (assigned by the route injector object) switches on widget tracking
 * and a detour to the main page on back.
 */
package com.jalvovik.Fedup.mine.view.activity.sign_in

import org.greenrobot.eventbus.Subscribe
import android.content.Intent
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import app.common2.AnalyticsTracker
import app.databinding.DetailHeaderBinding
import app.mine.viewmodel.SignInViewModel
import app.ui.util.setOnClickListeners
import com.blankj.utilcode.util.LogUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.ext.addMaterialDividerDefault
import com.jalvovik.Fedup.ext.bindAnimationToLifecycle
import com.jalvovik.Fedup.ext.setLocalizedAnimation
import com.jalvovik.Fedup.ext.setupRecyclerViewDefault
import com.jalvovik.Fedup.mine.enum_type.SignInTask
import com.jalvovik.Fedup.mine.model.SignInListInfo
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.Fedup.widget.SignInSuccessDialog
import com.jalvovik.core.widget.AgreementUrl
import adapter.SignInAdapter
import adapter.SignInTaskAdapter
import router.Router
import integral.IntegralRefreshEvent
import request.handleResult
import kotlin.jvm.JvmField
import toast.ToastUtils
import org.greenrobot.eventbus.ThreadMode

class SignInActivity : BaseVbActivity<SignInViewModel, DetailHeaderBinding>() {

    /**
     * Stays false unless a route parameter sets it; when true, entry is logged as a widget launch
     * and back opens the main page first.
     */
    @JvmField
    var isAppWidget = false


    // ✅ 使用基类的 createImmersionBar
    override fun createImmersionBar() = super.createImmersionBar().titleBarMarginTop(binding.backIcon)

    // 签到适配器
    private val signAdapter = SignInAdapter(mutableListOf())

    // 签到任务适配器
    private val taskAdapter = SignInTaskAdapter(mutableListOf())

    // 添加一个标志变量跟踪是否首次加载
    private var firstLoad = true

    override fun getLayoutId(): Int = R.layout.detail_header

    override fun initViews() {
        // 设置动画
        binding.loadingAnimation.bindAnimationToLifecycle(this)
        binding.emptyAnimation.setLocalizedAnimation("MPCN.json", "MPEN.json")
            .bindAnimationToLifecycle(this)

        // 设置标题
        binding.backIcon.setOnClickListener { onBackPressed() }

        // 设置adapter
        setupRecyclerViews()

        // Runs once at creation; onNewIntent calls it again so a reused instance reached from the
        // widget is also tracked.
        trackWidgetEntry()
    }

    override fun initData() {
        // One shared listener serves the three clickable views and picks the action by view id.
        setOnClickListeners(this, R.id.gridExitButton, R.id.gridTitleRightText, R.id.signInRuleText) { view ->
            when (view.id) {
                R.id.gridTitleRightText -> {
                    // Index 1 maps to the "more point tasks" label in getClickLabel.
                    trackClick(1)
                    val builder = Router.build("/mine/integral_task_list")
                    builder?.navigate(this@SignInActivity)

                }

                R.id.signInRuleText -> {
                    // 打开签到协议页面
                    val builder = Router.build("/login/web")
                    // Builds the rule page address from a fixed web prefix plus the check-in path
                    // in AgreementUrl; if Router.build returns null, the safe calls skip
                    // navigation.
                    builder?.withString("url", "https://portal.example/web/" + AgreementUrl.CHECK_IN.url)
                        ?.navigate(this@SignInActivity)
                }

                R.id.gridExitButton -> {
                    // Index 0 maps to the "point details" label in getClickLabel.
                    trackClick(0)
                    val builder = Router.build("/mine/integral_detail_list")
                    builder?.navigate(this@SignInActivity)
                }
            }
        }
    }


    override fun isTitleBarEnabled(): Boolean = false

    override fun onPreInit() {
        // 处理签到任务结果
        viewModel.signInTasks.observe(this) {
            // Task load errors open a message dialog, whereas the sign-in data observer below
            // passes no error handler.
            handleResult(it!!, onSuccess = { taskList ->
                // 设置任务数据
                taskAdapter.setList(taskList)
            }, onError = { e ->
                DialogHelper.showSizedMessage(0, e.errorMsg, this@SignInActivity)
            })
        }

        // 处理签到信息结果
        viewModel.signInData.observe(this) {
            // Only success is handled, and a null payload leaves the grid and the totals
            // unchanged.
            handleResult(it!!, onSuccess = { data ->
                data?.let { dat ->

                    val userSignInfo = dat.userSignData

                    // 设置签到数据
                    signAdapter.selectedPosition = userSignInfo.continuation_day
                    signAdapter.setList(dat.signList)

                    // 获取今天的积分
                    val todayIntegral = getIntegralForDay(dat.signList, userSignInfo.continuation_day)

                    // 根据状态处理
                    var integral = userSignInfo.level_credit
                    // Only the first result after creation shows the toast or the dialog; later
                    // reloads from onResume or refresh events just update the numbers.
                    if (firstLoad) {
                        firstLoad = false
                        if (userSignInfo.today_is_sign) {
                            // Toasts move to the top here; onPause puts them back in the center so
                            // other screens are not affected.
                            ToastUtils.setGravity(Gravity.TOP)
                            ToastUtils.show(getString(R.string.signed))
                        } else {
                            // The first result adds today's reward to the credit shown, e.g.
                            // level_credit 120 and a reward of 5 show 125, while later reloads
                            // show level_credit alone.
                            integral += todayIntegral

                            showSignInSuccess(userSignInfo.continuation_day, todayIntegral)
                        }
                    }

                    // 更新UI显示
                    binding.subtitleText.text = integral.toString() // 积分
                    binding.statusText.text = userSignInfo.continuation_day.toString() // 签到天数
                    binding.priceText.text = userSignInfo.cumulative_integral.toString() // 累计积分
                }
            })
        }
    }

    private fun trackClick(index: Int) {
        val clickName = getClickLabel(index)
       AnalyticsTracker.getInstance().trackEvent("用户点击$clickName")
    }

    /**
     * Any index other than 0 or 1 gives an empty label, so the event name is just the click
     * prefix.
     */
    private fun getClickLabel(index: Int): String {
        return when (index) {
            0 -> "查看积分明细"
            1 -> "更多积分任务"
            else -> ""
        }
    }


    // 获取指定天数的积分
    fun getIntegralForDay(signList: List<SignInListInfo?>, continuationDay: Int): Int {
        // Day 3 reads index 2, the third entry; day 10 reads the last entry; a null entry counts
        // as 0 points.
        return if (continuationDay > 7) {
            // 如果签到天数超过7天，取最后一项的积分数
            signList[signList.lastIndex]?.integral ?: 0
        } else {
            // 否则取对应天数索引的积分（从0开始，所以减1）
            signList[continuationDay - 1]?.integral ?: 0
        }
    }


    private fun setupRecyclerViews() {
        // Four columns, and twice that many null items fill two placeholder rows until real data
        // replaces them.
        val listSpanCount = 4

        // 初始化签到列表 - 默认显示8个空项占位
        val initialItems = mutableListOf<SignInListInfo?>()
        repeat(listSpanCount * 2) {
            initialItems.add(null)
        }
        signAdapter.setList(initialItems)

        binding.gridView.setupRecyclerViewDefault(
            signAdapter,
            GridLayoutManager(this@SignInActivity, listSpanCount),
        )

        // The task list uses the default setup with no explicit layout manager and gets a divider
        // between items.
        val taskRecyclerView = binding.listView.setupRecyclerViewDefault(taskAdapter)
        taskRecyclerView.addMaterialDividerDefault()

    }

    private fun trackWidgetEntry() {
        LogUtils.d("mixPanelAppWidget:$isAppWidget")
        if (isAppWidget){// 点击小组件进入每日签到事件
            AnalyticsTracker.getInstance().trackEvent("点击小组件进入每日签到")
        }
    }
    /**
     * In widget mode the main page is opened first, and the normal back dispatch still runs
     * afterward and closes this screen.
     */
    override fun onBackPressed() {
        if (isAppWidget){
            // 跳转到首页
            val builder = Router.build("/login/main")
            builder?.navigate(this@SignInActivity)

        }
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onNewIntent(intent: Intent) {
        // 处理新的Intent
        trackWidgetEntry()
        super.onNewIntent(intent)
    }

    override fun onPause() {
        // 恢复Toast居中显示
        ToastUtils.setGravity(Gravity.CENTER)
        super.onPause()
    }

    // 显示签到成功弹窗
    fun showSignInSuccess(continuationDay: Int, todayIntegral: Int) {
        val dialog = SignInSuccessDialog.create(this, continuationDay, todayIntegral)
        dialog.showIfHidden()
    }


    /**
     * Both loads run again on every resume, so coming back from the task or detail pages refreshes
     * the screen; tasks are requested with the DAILY ordinal and 1.
     */
    override fun onResume() {
        super.onResume()
        // 加载签到数据
        viewModel.loadSignInData()
        // 加载签到任务
        viewModel.loadSignInTasks(SignInTask.DAILY.ordinal, 1)
    }

    // 添加EventBus订阅方法来处理刷新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshIntegralData(refresh: IntegralRefreshEvent) {
        // A refresh event reloads only the sign-in data, not the tasks, and MAIN thread mode lets
        // it touch the LiveData-driven UI.
        viewModel.loadSignInData()
    }

}
