package app.base.ui

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.common.GlobalEvent
import ext.hideLoading
import ext.showToast
import mvvm.BaseViewModel
import org.greenrobot.eventbus.ThreadMode

abstract class BaseViewModelFragment<VM : BaseViewModel> : core.BaseViewModelFragment<VM>() {

    private var container: FrameLayout? = null

    override fun onViewInit(savedInstanceState: Bundle?) {
        // restoreState runs only when a saved Bundle exists, so a first launch goes straight to
        // initComponents.
        savedInstanceState?.let { restoreState(it) }
        initComponents()
    }

    override fun createObserver() {
    }

    /**
     * 接收保存的实例状态
     */
    fun restoreState(savedInstanceState: Bundle) {
    }

    /**
     * 初始化视图并配置相关操作
     */
    private fun initComponents() {
        // Registration happens before initView and afterInit, so onGlobalEvent can already be
        // delivered while views are set up.
        registerEventBus()
        initViews()
        afterInit()
    }

    /**
     * 初始化视图的抽象方法
     */
    abstract fun initView()

    /**
     * 初始化后的操作
     */
    open fun afterInit() {
        // 可以在这里处理任何初始化后的操作
    }

    /**
     * 复用 initView 方法
     */
    private fun initViews() {
        initView()
    }

    /**
     * 注册 EventBus 监听事件
     */
    private fun registerEventBus() {
        EventBus.getDefault().register(this)
    }

    /**
     * 反注册 EventBus 监听事件
     */
    private fun unregisterEventBus() {
        // A is called only when o reports this fragment, so a second call or a missing
        // registration does nothing.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 隐藏加载提示
     */
    override fun dismissLoading() {
        hideLoading(this)
    }

    /**
     * 监听全局事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGlobalEvent(event: GlobalEvent) {
    }

    /**
     * 显示Toast提示
     */
    override fun showMessage(message: String, type: Int) {
        showToast(type = type)
    }

    override fun lazyLoadData() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The container is built once per fragment instance; later calls return the same view and
        // ignore the passed parent.
        if (this.container == null) {
            this.container = createContainer()
        }
        return this.container
    }

    /**
     * 创建并返回Container
     *
     * @return Return the newly created container.
     */
    fun createContainer(): FrameLayout {
        val frameLayout = FrameLayout(requireActivity())
        // Inflating with a root attaches the layout to frameLayout, so the wrapper is what gets
        // returned.
        layoutInflater.inflate(layoutId(), frameLayout)
        return frameLayout
    }


    override fun onDestroy() {
        // Loading is hidden before the subscription is removed and super.onDestroy runs.
        dismissLoading()
        unregisterEventBus()
        super.onDestroy()
    }
}
