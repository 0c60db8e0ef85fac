/*
 * Base screen built on a view binding. createRootView inflates the binding, registers with the
 * router and EventBus, and wraps the binding root under an optional title bar. onActivityCreate
 * then sets up the status bar and soft-input mode and calls initListeners, initViews and initData
 * in that order, without looking at saved state. The class also keeps a single loading dialog,
 * hides the keyboard on a touch-down outside a focused EditText, grays the window in debug builds,
 * runs density conversion on every resource lookup, and applies the finishStyle exit animation.
 */
package com.jalvovik.Fedup.base.activity

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import app.anim.TransitionAnimations
import binding.ViewBindingInflater
import app.common.GlobalEvent
import router.Router
import app.common2.TextViewUtils
import app.common2.ThemeManager
import base.BaseViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LanguageUtils
import com.jalvovik.core.BaseApp
import com.jalvovik.core.base.activity.BaseVmVbActivity
import com.jalvovik.core.mvp.FinishStyle
import com.jalvovik.core.widget.LoadingDialog
import com.jalvovik.core.widget.StateView
import com.jalvovik.core.widget.TitleBar
import com.gyf.immersionbar.ImmersionBar
import me.jessyan.autosize.AutoSizeCompat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 项目基本 Activity
 */
abstract class BaseVbActivity<VM : BaseViewModel?, VB : ViewBinding> : BaseVmVbActivity<VM, VB>() {
    /**
     * Set by createContentView to the whole root, title bar included, and cleared in onDestroy.
     */
    var contentView: View? = null
        private set
    var titleBar: TitleBar? = null
    private var stateView: StateView? = null

    /**
     * 加载
     */
    protected var loadingDialog: LoadingDialog? = null


    /**
     * 增加动画方法- 注意：使用自定义动画之后,系统动画失效
     */
    var finishStyle: FinishStyle = FinishStyle.COMMON

    /**
     * 沉浸式
     */
    protected var immersionBar: ImmersionBar? = null

    /**
     * Runs the setup every time, including for instances restored from saved state.
     */
    override fun onActivityCreate(savedInstanceState: Bundle?) {
        initView()
        initData()
    }

    /**
     * If ViewBindingInflater returns null, null is returned before router and EventBus
     * registration, so such an activity is never registered; the isRegistered check in onDestroy
     * covers that case. The cast assumes the inflater built the VB type.
     */
    override fun createRootView(): View? {
        val viewBinding = ViewBindingInflater.inflate(this, layoutInflater) ?: return null
        binding = viewBinding as VB
        // 注册路由与事件总线
        Router.registerActivityRouter(this)
        EventBus.getDefault().register(this)
        return createContentView()
    }

    /**
     * 初始化 View
     */
    private fun initView() {
        // The status bar is created and initialised before the subclass hooks, so they can use or
        // replace the protected immersionBar.
        immersionBar = createImmersionBar()
        immersionBar?.init()

        applySoftInputMode()
        initListeners()
        initViews()
    }

    override fun initObservers() {
    }

    /**
     * Does nothing once the activity is finishing or destroyed. A dialog that is already showing
     * is dismissed first, so at most one is referenced. The new dialog cannot be cancelled by the
     * user, and passing white as indicatorColor leaves the dialog's default indicator.
     */
    override fun showLoading(message: String, indicatorColor: Int) {
        // 判断界面是否已经完成或销毁
        if (isFinishing || isDestroyed) {
            return
        }
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            dismissLoading()
        }
        loadingDialog = LoadingDialog(this)
        loadingDialog?.setCancelable(false)
        loadingDialog?.show()
        if (indicatorColor != Color.WHITE) {
            loadingDialog?.setIndicatorColor(indicatorColor)
        }
    }
    /**
     * A new unattached View has a null window token, so nothing happens when no view has focus.
     */
    fun hideKeyboard() {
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

    /**
     * 软键盘弹出时平移窗口
     */
    private fun applySoftInputMode() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }


    /**
     * Edges count as outside. For an EditText at top 500 with height 80, bottom is 580, so rawY
     * 580 returns true. A null or non-EditText focus returns false.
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

    open fun initListeners() {}
    abstract fun initViews()
    open fun initData() {}

    open fun shouldHideKeyboardOnTouch(): Boolean {
        return true
    }

    /**
     * 创建沉浸式状态栏
     */
    open fun createImmersionBar(): ImmersionBar {
       return ImmersionBar
            .with(this).statusBarDarkFont(!ThemeManager.isDarkMode(), 0.2f)
    }

    open fun isTitleBarEnabled(): Boolean {
        return true
    }

    /**
     * The title bar is added with the LinearLayout's default params, and the binding root below it
     * with MATCH_PARENT in both directions. With the title bar disabled, the binding root is used
     * directly.
     */
    private fun createContentView(): View {
        var rootView: View? = null
        if (isTitleBarEnabled()) {
            titleBar = TitleBar(this)
            rootView = LinearLayout(this)
            rootView!!.orientation = LinearLayout.VERTICAL
            rootView!!.layoutParams = TextViewUtils.newLayoutParams(
                MATCH_PARENT,
                MATCH_PARENT
            )
            rootView!!.addView(titleBar!!)
            rootView!!.addView(binding.root, MATCH_PARENT, MATCH_PARENT)
        }
        if (rootView == null) {
            rootView = binding.root
        }
        contentView = rootView
        return rootView
    }

    /**
     * 灰色模式：开启时整体布局去色
     */
    private fun applyGrayMode() {
        // Only debug builds are desaturated, and otherwise the window is left untouched. Layer
        // type 2 is View.LAYER_TYPE_HARDWARE, drawn through the gray paint.
        if (BaseApp.isDebug()) {
            val ma = Paint()
            val matrix = ColorMatrix()
            matrix.setSaturation(if (BaseApp.isDebug()) 0F else 1F)
            ma.setColorFilter(ColorMatrixColorFilter(matrix))
            window.decorView.setLayerType(2, ma)
        }
    }

    /**
     * Hides the keyboard only on a down event with the hook enabled, and the event is always
     * passed on to super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // 如果是按下事件，尝试隐藏键盘
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (shouldHideKeyboardOnTouch()) {
                // 获取当前获得焦点的 View
                val focusView = getCurrentFocus()
                if (isTouchOutsideEditText(focusView, ev)) {
                    hideSoftInput(if (focusView == null) null else focusView.getWindowToken())
                }
                KeyboardUtils.clickBlankArea2HideSoftInput()
            }
        }
        return super.dispatchTouchEvent(ev) // 其他事件照常分发
    }

    @CallSuper
    override fun finish() {
        super.finish()
        // Runs after super.finish so the chosen animation replaces the default exit transition;
        // NONE keeps the system one.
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

    /**
     * 自动适配屏幕密度
     */
    override fun getResources(): Resources {
        // Each call first converts the global density through AutoSizeCompat. Any exception from
        // that is swallowed so resource lookups still succeed, and the resources from super are
        // returned after the conversion.
        val resources: Resources
        try {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        } catch (ignored: Exception) {
        }
        resources = super.getResources()
        return resources
    }

    @CallSuper
    override fun onDestroy() {
        // Guarded because registration happens only when createRootView got a binding.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Drops the root view reference held by this activity.
        contentView = null
        super.onDestroy()
    }

    /**
     * The dialog is dismissed only while the activity is not destroyed. The reference is cleared
     * in every case, so a later showLoading always builds a new dialog.
     */
    override fun dismissLoading() {
        // 界面未销毁时才关闭弹窗
        if (!isDestroyed) {
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                loadingDialog?.dismiss()
            }
        }
        loadingDialog = null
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
        // Runs on every start, but only debug builds change anything.
        applyGrayMode()
    }
}
