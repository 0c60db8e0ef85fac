/*
 * Gives subclasses the host activity, a view model found from their type argument, and
 * loading-dialog handling. Each new view fetches the view model, runs subclass setup and observes
 * the view model's loading LiveData for that view. The first resume after that posts the lazy
 * load, and onDestroyView cancels it.
 */
package core

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import base.BaseViewModel
import com.jalvovik.core.base.activity.BaseVmActivity
import java.lang.reflect.ParameterizedType

/**
 * Fragment base holding a view model of the type given as the type argument, created with
 * [ViewModelProvider]. When the view is created it calls [onViewInit], then [createObserver];
 * [lazyLoadData] runs once, [lazyLoadTime] ms after the fragment is first resumed.
 */
abstract class BaseViewModelFragment<VM : BaseViewModel> : Fragment() {

    /**
     * Set in onViewCreated, so reading it or its two aliases before the first view exists throws.
     * ViewModelProvider, scoped to this fragment, hands back the same instance when the view is
     * rebuilt.
     */
    lateinit var viewModel: VM

    val mViewModel: VM
        get() = viewModel

    val model: VM
        get() = viewModel

    lateinit var mActivity: AppCompatActivity

    lateinit var mContext: Context

    val hostContext: Context
        get() = mContext

    fun hostContext(): Context = mContext

    private var isFirst = true

    private val handler = Handler(Looper.getMainLooper())

    /** The layout of a fragment that has no view binding. */
    open fun layoutId(): Int = 0

    abstract fun onViewInit(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun lazyLoadData()

    abstract fun dismissLoading()

    abstract fun showMessage(message: String, type: Int)

    /** Delay of the lazy load, in ms. */
    open fun lazyLoadTime(): Long = 300

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The host must be an AppCompatActivity, or this cast throws.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val id = layoutId()
        // A layoutId of 0 defers to Fragment's own onCreateView.
        return if (id != 0) inflater.inflate(id, container, false) else super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset for each view, so a view rebuilt from the back stack gets its own lazy load on the
        // next resume.
        isFirst = true
        viewModel = createViewModel()
        onViewInit(savedInstanceState)
        createObserver()
        registerUiChange()
    }

    override fun onResume() {
        super.onResume()
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            isFirst = false
            // The view check skips the load if the view is gone when the delay runs out.
            handler.postDelayed({ if (view != null) lazyLoadData() }, lazyLoadTime())
        }
    }

    override fun onDestroyView() {
        // Drops the pending lazy load so it cannot run after the view is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    open fun showLoading(message: String = "") {
        (activity as? BaseVmActivity<*>)?.showLoading(message, Color.WHITE)
    }

    private fun registerUiChange() {
        // Bound to viewLifecycleOwner, so these observers go away with the view and are added
        // again with the next one.
        viewModel.loadingChange.showDialog.observe(viewLifecycleOwner) { showLoading(it) }
        viewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM {
        var type: Class<*>? = javaClass
        while (type != null) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType) {
                // Example: for MyFragment : BaseBindingViewModelFragment<MyViewModel, MyBinding>,
                // only MyViewModel is a BaseViewModel. A type variable is not a Class, so an
                // intermediate generic base is skipped and the loop climbs to the next superclass.
                val modelClass = superType.actualTypeArguments
                    .filterIsInstance<Class<*>>()
                    .firstOrNull { BaseViewModel::class.java.isAssignableFrom(it) }
                if (modelClass != null) {
                    return ViewModelProvider(this)[modelClass as Class<BaseViewModel>] as VM
                }
            }
            type = type.superclass
        }
        throw IllegalStateException("No view model type argument on ${javaClass.name}")
    }
}
