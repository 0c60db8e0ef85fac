/*
 * Base fragment that builds one root FrameLayout per instance, holding the content view, a hidden
 * state view and a hidden empty view. It hands that same root back on every later onCreateView.
 * Each onViewCreated registers with EventBus and replaces the PresenterManager. It then calls
 * initData and setupPresenter, attaches the fragment to the presenter, and runs onViewInitialized.
 * The lifecycle callbacks that follow are forwarded to the presenter, and onDestroy destroys the
 * presenter and unregisters from EventBus.
 */
package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import binding.ViewBindingInflater
import app.common.GlobalEvent
import mvp.BasePresenter
import mvp.PresenterManager
import app.common2.TextViewUtils
import com.jalvovik.core.ptrlm.EmptyView
import com.jalvovik.core.widget.RealPageLoadingView
import com.jalvovik.core.widget.StateView
import com.trello.rxlifecycle4.components.support.RxFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment<VB : ViewBinding> : RxFragment(), ActivityHost {

    /**
     * Assigned only when ViewBindingInflater returns a binding; reading it in a layout-id subclass
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mViewBind: VB

    val viewBinding: VB
        get() = mViewBind

    /**
     * Stays null until the first onViewCreated, and is replaced each time initPresenter runs.
     */
    private var presenter: PresenterManager? = null

    /**
     * The root view of the fragment, just for replacing fragment.view.
     */
    private var rootView: View? = null

    /**
     * Content view from the view binding or, without one, inflated from the layout id of the subclass.
     */
    private var contentView: View? = null
    private var pageLoadingView: RealPageLoadingView? = null
    private var stateView: StateView? = null
    private var emptyView: EmptyView? = null

    /**
     * Set to true when [onViewCreated] is called.
     */
    private var viewInitialized = false

    /**
     * Fragment view created flag
     * Set to false when [onDestroyView] is called
     */
    private var viewCreated = false

    /**
     * Set in onAttach; reading it before attachment throws because it is lateinit.
     */
    lateinit var mContext: Context

    val hostContext: Context
        get() = mContext

    fun hostContext(): Context = mContext

    private var lazyLoad = true

    /**
     * The old manager is destroyed before being replaced, and initData runs before setupPresenter,
     * so both see the new empty manager.
     */
    private fun initPresenter() {
        presenter?.onDestroy()
        presenter = PresenterManager()
        initData()
        setupPresenter()
    }

    /**
     * Attaches this fragment as the presenter's view, then signals that the view is attached.
     */
    private fun detachPresenter() {
        presenter?.attachView(this)
        presenter?.onViewAttached()
    }

    private fun registerEventBus() {
        // onViewCreated can run again on the same instance while unregistering happens only in
        // onDestroy, and EventBus throws when an object registers twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    private fun initFragment() {
        registerEventBus()
        initPresenter()
        detachPresenter()
        onViewInitialized()
        viewInitialized = true
    }

    private fun unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Created on first request with mContext, so it needs onAttach to have run.
     */
    override fun getPageLoadingView(): RealPageLoadingView {
        if (pageLoadingView == null) {
            pageLoadingView = RealPageLoadingView(mContext)
        }

        return pageLoadingView!!
    }

    override fun getStateView(): StateView? = stateView

    override fun getContentView(): View? = contentView

    /**
     * Adds [presenter] to the presenters of this fragment.
     *
     * @param presenter The presenter to add
     */
    fun attachPresenter(presenter: BasePresenter) {
        // Does nothing while presenter is null, so presenters added before initPresenter are lost;
        // initData and setupPresenter run after the manager exists.
        this.presenter?.addPresenter(presenter)
    }

    /**
     * Called when [onCreateView] is called for the first time.
     *
     * @param containerView Parent view passed to [onCreateView]
     * @return FrameLayout holding the state view and the empty view
     */
    fun createRootView(containerView: ViewGroup?): FrameLayout {
        val rootView = FrameLayout(requireActivity())

        // Inflate content view, from the view binding if there is one, else from the layout id
        val binding = ViewBindingInflater.inflate(this, layoutInflater, containerView, false)
        // With a binding, its root is added to the frame; otherwise inflate with a parent attaches
        // the layout and returns that parent, so contentView becomes the FrameLayout itself.
        contentView = if (binding != null) {
            mViewBind = binding as VB
            mViewBind.root.also { rootView.addView(it, TextViewUtils.newFrameLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)) }
        } else {
            layoutInflater.inflate(getLayoutId(), rootView)
        }

        stateView = StateView(activity)
        stateView?.visibility = View.GONE

        emptyView = EmptyView(requireActivity())
        emptyView?.visibility = View.GONE

        // A FrameLayout draws later children on top, so the state view covers the content and the
        // empty view covers both when shown.
        rootView.addView(
                stateView, TextViewUtils.newFrameLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )

        rootView.addView(
                emptyView, TextViewUtils.newFrameLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )

        return rootView
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun setupPresenter()

    open fun onViewInitialized() {}

    open fun onBindEvents() {}

    open fun initData() {}

    open fun onResumeData() {}

    open fun onPageVisible() {}

    var isViewCreated: Boolean
        get() = viewCreated
        set(viewCreated) {
            this.viewCreated = viewCreated
        }

    override fun <T> bindLifecycle(): com.trello.rxlifecycle4.LifecycleTransformer<T> {
        return bindToLifecycle()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null)
            // restoreState runs only when there is saved state.
            restoreState(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root is built once and returned again after onDestroyView, so the container passed
        // to later calls is ignored.
        if (rootView == null) {
            rootView = createRootView(container)
        }
        isViewCreated = true
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFragment()
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        presenter?.onStart()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        presenter?.onResume()
        onResumeData()
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        presenter?.onPause()
    }

    @CallSuper
    override fun onStop() {
        // The presenter is stopped and any loading indicator hidden before the platform's onStop
        // runs.
        presenter?.onStop()
        if (pageLoadingView != null) {
            pageLoadingView!!.hideLoading()
        }
        super.onStop()
    }

    @CallSuper
    override fun onDestroy() {
        // The presenter is torn down and EventBus unregistered before super.onDestroy.
        presenter?.onDestroy()
        unregisterEventBus()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewCreated = false
    }

    fun restoreState(savedInstanceState: Bundle) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGlobalEvent(event: GlobalEvent) {
    }


}
