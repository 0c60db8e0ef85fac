/*
 * Base screen that, on a fresh start, registers with the router and EventBus, builds its content
 * view (an optional title bar stacked above the inflated layout), sets up the status bar and
 * soft-input mode, and then calls the subclass hooks initListeners, initViews and initData in that
 * order. An instance recreated from saved state is finished instead of rebuilt. While the screen
 * is alive, a touch-down outside a focused EditText hides the keyboard, and each onStart applies
 * the gray-mode color filter. finish applies the exit animation chosen by finishStyle, and
 * onDestroy closes loading and unregisters from EventBus only if registration happened.
 */
package com.jalvovik.Fedup.base.activity

import android.content.Intent
import android.content.res.Configuration
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.CallSuper
import app.anim.TransitionAnimations
import app.common.GlobalEvent
import router.Router
import app.common2.TextViewUtils
import app.common2.ThemeManager
import base.BaseViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LanguageUtils
import com.jalvovik.core.BaseApp
import com.jalvovik.core.base.activity.BaseVmActivity
import com.jalvovik.core.mvp.FinishStyle
import com.jalvovik.core.widget.StateView
import com.jalvovik.core.widget.TitleBar
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 基础 Activity
 */

abstract class BaseActivity<VM : BaseViewModel?> : BaseVmActivity<VM>() {

    /**
     * 状态栏沉浸管理类
     */
    var immersionBar: ImmersionBar? = null
        /**
         * Assigned in initView from createImmersionBar and initialised right away; it stays null
         * on instances that are finished on restore.
         */
        protected set
    /**
     * Created by createContentView only when isTitleBarEnabled returns true; otherwise it stays
     * null.
     */
    var titleBar: TitleBar? = null
    var contentView: View? = null
        private set
    var stateView: StateView? = null

    /**
     * 动画
     */
    var finishStyle: FinishStyle = FinishStyle.COMMON


    /**
     * 初始化方法
     */
    abstract fun initViews()
    /**
     * Runs last in initialize, after the views exist.
     */
    open fun initData() {}
    /**
     * Called from initView before initViews.
     */
    open fun initListeners() {}

    override fun onActivityCreate(savedInstanceState: Bundle?) {
        handleSavedState(savedInstanceState)
    }

    /**
     * A null bundle means a fresh start, so the full setup runs. Any non-null bundle finishes the
     * activity, so registration and view setup are skipped for it.
     */
    private fun handleSavedState(savedInstanceState: Bundle?) {
        if (null == savedInstanceState) {
            initialize()
        } else {
            finishOnRestore(savedInstanceState)
        }
    }

    /**
     * Ignores the bundle and finishes; the finishStyle transition in finish still applies.
     */
    fun finishOnRestore(savedInstanceState: Bundle) {
        finish()
    }

    /**
     * Router and EventBus registration come first, then the views, then initData, which can rely
     * on the views being built.
     */
    private fun initialize() {
        registerEventBus()
        initView()
        initData()
    }

    private fun registerEventBus() {
        Router.registerActivityRouter(this)
        EventBus.getDefault().register(this)
    }

    private fun unregisterEventBus() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * 初始化 View
     */
    private fun initView() {
        // With a layout id of 0 no content view is set and titleBar stays null, but the status bar
        // and the hooks still run.
        if (getLayoutId() != 0) { // 如果设置了 layout id
            val contentView = createContentView()
            setContentView(contentView)
        }

        immersionBar = createImmersionBar()
        immersionBar?.init()

        applySoftInputMode()
        initListeners()
        initViews()
    }

    open fun createImmersionBar(): ImmersionBar {
        return ImmersionBar
            .with(this)
            .statusBarDarkFont(!ThemeManager.isDarkMode(), 0.2f)
    }

    override fun initObservers() {
    }

    override fun dismissLoading() {
    }

    override fun showLoading(message: String, indicatorColor: Int) {
    }

    /**
     * Builds a vertical LinearLayout holding the title bar when it is enabled. Passing that layout
     * as the inflate root attaches the inflated layout to it, and LayoutInflater then returns the
     * root, so contentView refers to the container in that case. Without a title bar, the inflated
     * layout itself is returned, or an empty FrameLayout if the id is 0.
     */
    fun createContentView(): View {
        var rootView: View? = null
        if (isTitleBarEnabled()) {
            rootView = LinearLayout(this)
            rootView!!.orientation = LinearLayout.VERTICAL
            rootView!!.layoutParams = TextViewUtils.newLayoutParams(
                MATCH_PARENT,
                MATCH_PARENT
            )
            titleBar = TitleBar(this)
            rootView!!.addView(titleBar!!, TextViewUtils.newLinearLayoutParams(MATCH_PARENT, WRAP_CONTENT))
        }
        if (getLayoutId() != 0) { // 如果设置了 layout id
            contentView = layoutInflater.inflate(getLayoutId(), rootView as LinearLayout?)
        }
        if (rootView == null) {
            rootView = contentView ?: FrameLayout(this)
        }
        return rootView
    }

    /**
     * 灰色模式：开启时整体布局去色
     */
    fun applyGrayMode() {
        // Saturation 0 turns all colors gray in debug builds, and 1 leaves colors unchanged
        // otherwise. In both cases the decor view gets a hardware layer (2 is
        // View.LAYER_TYPE_HARDWARE) drawn with this paint.
        val ma = Paint()
        val matrix = ColorMatrix()
        matrix.setSaturation(if (BaseApp.isDebug()) 0F else 1F)
        ma.setColorFilter(ColorMatrixColorFilter(matrix))
        window.decorView.setLayerType(2, ma)
    }

    open fun isTitleBarEnabled(): Boolean {
        return true
    }

    /**
     * 软键盘弹出时平移窗口
     */
    private fun applySoftInputMode() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    fun hideKeyboard() {
        // Falls back to a new unattached View, whose window token is null, so nothing is hidden
        // when no view has focus.
        hideSoftInput((currentFocus ?: View(this)).windowToken)
    }

    private fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            val im =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(
                token,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    open fun shouldHideKeyboardOnTouch(): Boolean {
        return true
    }

    /**
     * The strict comparisons make the edge count as outside. For an EditText at left 100 with
     * width 200, right is 300, so rawX 300 returns true. A focused view that is not an EditText,
     * or null, returns false.
     */
    private fun isTouchOutsideEditText(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val location = intArrayOf(0, 0)
            val editText = v
            editText.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val right = left + editText.width
            val bottom = top + editText.height
            // 返回是否点击了 EditText 以外区域
            return !(event.rawX > left
                    && event.rawX < right
                    && event.rawY > top
                    && event.rawY < bottom)
        }
        return false
    }

    /**
     * Only ACTION_DOWN is inspected, and the event always reaches super, so nothing is consumed
     * here. When the hook is enabled, KeyboardUtils.clickBlankArea2HideSoftInput runs on every
     * down event, whether or not the touch was outside.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 如果是按下事件，尝试隐藏键盘
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (shouldHideKeyboardOnTouch()) {
                // 获取当前获得焦点的 View
                val focusView = currentFocus
                if (isTouchOutsideEditText(focusView, ev)) {
                    hideSoftInput(focusView?.windowToken)
                }
                KeyboardUtils.clickBlankArea2HideSoftInput()
            }
        }
        // 其他事件照常分发
        return super.dispatchTouchEvent(ev)
    }

    @CallSuper
    override fun finish() {
        super.finish()
        // Runs after super.finish so the override replaces the default exit transition; NONE keeps
        // the system transition.
        if (finishStyle !== FinishStyle.NONE) {
            overridePendingTransition(
                TransitionAnimations.getFinishEnterAnim(finishStyle),
                TransitionAnimations.getFinishExitAnim(finishStyle)
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the app language to this activity after a configuration change.
        LanguageUtils.attachBaseContext(this)
    }

    @CallSuper
    override fun onDestroy() {
        // Loading is closed before the rest of the teardown.
        dismissLoading()
        // Registration happens only on a fresh start, so instances finished on restore skip
        // unregistering.
        if (EventBus.getDefault().isRegistered(this)) {
            unregisterEventBus()
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGlobalEvent(event: GlobalEvent) {
    }

    @CallSuper
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Registers again with the router when an existing instance receives a new intent.
        Router.registerActivityRouter(this)
    }

    override fun onStart() {
        super.onStart()
        // Reapplied on every start, including returns from the background.
        applyGrayMode()
    }
}
