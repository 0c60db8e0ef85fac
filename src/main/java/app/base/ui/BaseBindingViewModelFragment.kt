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
import toast.showToast
import binding.ViewBindingInflater
import base.BaseViewModel
import org.greenrobot.eventbus.ThreadMode
import androidx.viewbinding.ViewBinding

abstract class BaseBindingViewModelFragment<VM : BaseViewModel, VB : ViewBinding> :
    core.BaseBindingViewModelFragment<VM, VB>() {
    private var rootView: View? = null

    abstract fun initView()

    val hostActivity get() = mActivity

    open fun getLayoutId(): Int = 0

    override fun layoutId(): Int = getLayoutId()

    /** Observers of the screen's results; runs once the views are set up. */
    open fun observeData() {
    }

    /** Lets further view models show and dismiss this screen's loading dialog. */
    fun addViewModels(vararg viewModels: BaseViewModel) {
        viewModels.forEach { vm ->
            vm.loadingChange.showDialog.observe(viewLifecycleOwner) { showLoading(it) }
            vm.loadingChange.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
        }
    }

    override fun onViewInit(savedInstanceState: Bundle?) {
        savedInstanceState?.let { restoreState(it) }
        initComponents()
    }

    override fun createObserver() {
        bindViewModels()
        observeData()
    }

    /** Hook for binding further view models' loading to this screen; runs before [observeData]. */
    open fun bindViewModels() {
    }

    fun bindViewModel(vararg viewModels: BaseViewModel) = addViewModels(*viewModels)

    fun restoreState(savedInstanceState: Bundle) {
    }

    private fun initComponents() {
        registerEventBus()
        initData()
        initViews()
        afterInit()
    }

    private fun initViews() {
        initView()
    }

    /** Reads the arguments and other start data; runs before [initView]. */
    open fun initData() {
    }

    open fun afterInit() {
        // 子类按需覆盖，用于 view 初始化完成后的收尾工作
    }

    private fun registerEventBus() {
        EventBus.getDefault().register(this)
    }

    private fun unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun dismissLoading() {
        hideLoading(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGlobalEvent(event: GlobalEvent) {
    }

    override fun showMessage(message: String, type: Int) {
        showToast(message)
    }

    override fun lazyLoadData() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated once per fragment instance; later calls return rootView and skip
        // binding setup.
        if (rootView == null) {
            // attachToParent is false because the view returned here is attached to container by
            // the fragment, not by the inflater.
            val binding = ViewBindingInflater.inflate(
                owner = this,
                inflater = inflater,
                parent = container,
                attachToParent = false,
            )

            // If no binding is produced, no binding is set and the layoutId() layout is wrapped in
            // a FrameLayout instead.
            rootView = if (binding != null) {
                // The cast assumes the inflated binding is of type VB.
                @Suppress("UNCHECKED_CAST")
                setBinding(binding as VB)
                requireBinding().root
            } else {
                createFallbackContainer()
            }
        }

        return rootView
    }

    private fun createFallbackContainer(): FrameLayout {
        val frameLayout = FrameLayout(requireActivity())
        layoutInflater.inflate(layoutId(), frameLayout)
        return frameLayout
    }

    override fun onDestroy() {
        // Unlike BaseViewModelFragment, loading is not dismissed here; only the subscription is
        // removed before super.onDestroy.
        unregisterEventBus()
        super.onDestroy()
    }
}
