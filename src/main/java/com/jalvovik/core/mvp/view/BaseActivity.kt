/*
 * Base Android activity that builds a vertical page out of a title bar, the page content and a
 * hidden state view, and forwards lifecycle callbacks to a presenter manager. onCreate calls
 * initialize only on a fresh start. initialize registers with EventBus and runs Router.inject,
 * then builds and sets the layout, creates the presenter manager and status bar styling, runs the
 * subclass hooks initExtra and initWidgets, attaches the presenters and finally calls initData.
 * When onCreate receives saved state, the activity finishes instead of building anything. The
 * class also hides the soft keyboard on pause and on touches outside a focused EditText, and
 * applies a closing transition chosen by finishStyle.
 */
package com.jalvovik.core.mvp.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import app.anim.TransitionAnimations
import binding.ViewBindingInflater
import com.blankj.utilcode.util.KeyboardUtils
import com.jalvovik.core.mvp.FinishStyle
import com.jalvovik.core.widget.RealPageLoadingView
import com.jalvovik.core.widget.StateView
import com.jalvovik.core.widget.TitleBar
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle4.LifecycleTransformer
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import app.common.GlobalEvent
import app.ui.base.ActivityHost
import mvp.BasePresenter
import mvp.PresenterManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.Router
import app.common2.KeyboardUtils2
import app.common2.TextViewUtils
import app.common2.ThemeManager

abstract class BaseActivity<VB : ViewBinding> : RxAppCompatActivity(), ActivityHost {

    /**
     * Created in setupContentView, so until initialize has run, addPresenter and the lifecycle
     * forwarding below do nothing through the safe calls.
     */
    private var presenter: PresenterManager? = null
    private var immersionBar: ImmersionBar? = null

    /**
     * Created on first request by getPageLoadingView, then reused.
     */
    private var pageLoadingView: RealPageLoadingView? = null

    /**
     * NONE makes finish skip the transition override; any other style picks its animations from
     * TransitionAnimations.
     */
    private var finishStyle = FinishStyle.COMMON

    lateinit var titleBar: TitleBar
    /**
     * Assigned only when ViewBindingInflater returns a binding; on the layout-resource path it
     * stays uninitialized, and reading viewBind then throws UninitializedPropertyAccessException.
     */
    lateinit var mViewBind: VB

    val viewBind: VB
        get() = mViewBind

    private var contentView: View? = null
    private var stateView: StateView? = null


    /**
     * Stores the inflated binding with an unchecked cast and returns its root; a null result makes
     * createRootLayout fall back to getLayoutId.
     */
    private fun createContentView(): View? {
        return ViewBindingInflater.inflate(this, layoutInflater)?.let {
            mViewBind = it as VB
            mViewBind.root
        }
    }

    override fun getPageLoadingView(): RealPageLoadingView? {

        return pageLoadingView
            ?: RealPageLoadingView(this).also {
                pageLoadingView = it
            }
    }

    override fun getStateView(): StateView? {
        return stateView
    }

    override fun getContentView(): View? {
        return contentView
    }


    /**
     * Order matters: the layout and presenter manager must exist before presenters are attached
     * and created, and initData runs last, when widgets and presenters are ready.
     */
    protected fun initialize() {
        registerEventBus()
        setupContentView()
        attachPresenterView()
        initData()
    }

    fun registerEventBus() {
        Router.inject(this)
        EventBus.getDefault().register(this)
    }

    fun unregisterEventBus() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * The presenter manager is created before initWidgets, so subclasses can call addPresenter
     * from initWidgets and those presenters are attached afterwards.
     */
    fun setupContentView() {
        setContentView(createRootLayout())

        presenter = PresenterManager()
        immersionBar = createImmersionBar()
        immersionBar?.init()
        setSoftInputAdjust()
        initExtra()
        initWidgets()
    }

    fun setFinishStyle(finishStyle: FinishStyle) {
        this.finishStyle = finishStyle
    }

    protected open fun initData() {}

    protected open fun initExtra() {}

    protected abstract fun initWidgets()

    /**
     * By default the status bar gets dark text only when ThemeManager reports light mode.
     */
    protected open fun createImmersionBar(): ImmersionBar {
        return ImmersionBar.with(this)
            .statusBarDarkFont(!ThemeManager.isDarkMode(), 0.2f)
    }

    /**
     * Runs Router.inject again when a new intent arrives for this existing instance.
     */
    @CallSuper
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Router.inject(this)
    }

    @CallSuper
    protected override fun onStart() {
        super.onStart()
        presenter?.onStart()
    }

    @CallSuper
    protected override fun onResume() {
        super.onResume()
        presenter?.onResume()
    }

    @CallSuper
    protected override fun onPause() {
        super.onPause()
        presenter?.onPause()
        hideKeyboardFromFocus()
    }

    /**
     * Teardown mirrors onStart: the presenter stops before the framework does.
     */
    @CallSuper
    protected override fun onStop() {
        presenter?.onStop()
        super.onStop()
    }

    @CallSuper
    protected override fun onDestroy() {
        presenter?.onDestroy()

        // On the restored-state path registerEventBus never ran, so the registration is checked
        // before unregistering.
        if (EventBus.getDefault().isRegistered(this)) {
            unregisterEventBus()
        }

        super.onDestroy()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGlobalEvent(event: GlobalEvent) {
        event.type
    }

    fun setSoftInputAdjust() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }


    /**
     * When nothing has focus, the fallback is a new unattached View, so the token passed on comes
     * from a view that is not in any window.
     */
    fun hideKeyboardFromFocus() {
        val focusView = getCurrentFocus() ?: View(this)
        KeyboardUtils2.getInputMethodManager(this)
            .hideSoftInputFromWindow(focusView.windowToken, 0)
    }

    override fun <E> bindLifecycle(): LifecycleTransformer<E> {
        return bindToLifecycle()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Runs on every ACTION_DOWN while auto-hide is enabled. The event is always passed on to
        // super afterwards, so the keyboard handling never consumes the touch.
        if (ev.action == MotionEvent.ACTION_DOWN && isKeyboardAutoHideEnabled) {
            val v = currentFocus
            if (isTouchOutsideEditText(v, ev)) {
                hideKeyboard(v?.windowToken)
            }
            KeyboardUtils.clickBlankArea2HideSoftInput()
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Subclasses override this to false to stop dispatchTouchEvent from hiding the keyboard.
     */
    open val isKeyboardAutoHideEnabled: Boolean
        get() = true

    private fun hideKeyboard(token: IBinder?) {
        // A null token, for example when nothing has focus, leaves the keyboard as it is.
        if (token != null) {
            val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    private fun isTouchOutsideEditText(v: View?, ev: MotionEvent?): Boolean {
        // Only a focused EditText can produce true; a null or non-EditText focus returns false.
        if (v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationOnScreen(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            // The bounds are strict. For an EditText at screen (100, 200) sized 300x50, a touch at
            // rawY 220 is inside (false), while rawY 250, exactly on the bottom edge, counts as
            // outside (true).
            return !(ev!!.rawX > left && ev.rawX < right && ev.rawY > top && ev.rawY < bottom)
        }
        return false
    }


    @CallSuper
    override fun finish() {
        super.finish()
        // The animations are overridden right after super.finish so that they apply to this
        // closing transition.
        if (finishStyle !== FinishStyle.NONE) {
            overridePendingTransition(
                TransitionAnimations.getFinishEnterAnim(finishStyle),
                TransitionAnimations.getFinishExitAnim(finishStyle)
            )
        }
    }


    private fun attachPresenterView() {

        // Attach comes before create, so presenters have their view when their creation step runs.
        presenter?.attach(this)
        presenter?.create()
    }

    fun addPresenter(presenter: BasePresenter) {
        this.presenter?.addPresenter(presenter)
    }

    /**
     * Children in order: title bar, content, then the state view, which starts GONE so that only
     * the content shows.
     */
    private fun createRootLayout(): ViewGroup {
        val rootLayout = LinearLayout(this)
        rootLayout.orientation = LinearLayout.VERTICAL
        rootLayout.layoutParams = TextViewUtils.newLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        titleBar = TitleBar(this)
        rootLayout.addView(
            titleBar, TextViewUtils.newLinearLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )


        // Without a view binding the layout resource is inflated into the root layout
        createContentView().also {
            contentView = if (null != it) {
                it.also { root -> rootLayout.addView(root, TextViewUtils.newLinearLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)) }
            } else {
                // inflate with a parent attaches the layout and returns that parent, so on this
                // path contentView is rootLayout itself.
                layoutInflater.inflate(getLayoutId(), rootLayout)
            }
        }



        stateView = StateView(this)
        stateView?.visibility = View.GONE
        rootLayout.addView(
            stateView, TextViewUtils.newFrameLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )


        return rootLayout
    }

    private fun createFrameLayout(): FrameLayout {
        val frameLayout = FrameLayout(this)

        contentView = layoutInflater.inflate(getLayoutId(), null)
        stateView = StateView(this)
        stateView!!.visibility = View.GONE

        frameLayout.addView(
            contentView, TextViewUtils.newFrameLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        frameLayout.addView(
            stateView, TextViewUtils.newFrameLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        return frameLayout
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Subclasses overriding onCreate must call super, because that call is what triggers
     * initialize.
     */
    protected open override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleSavedState(savedInstanceState)
    }

    private fun handleSavedState(savedInstanceState: Bundle?) {
        // A null bundle means a fresh start; any saved state goes to handleRestoredState.
        if (savedInstanceState == null) {
            initialize()
        } else {
            handleRestoredState(savedInstanceState)
        }
    }

    // A recreated activity is closed instead of being rebuilt from saved state
    fun handleRestoredState(savedInstanceState: Bundle) {
        finish()
    }
}
