package com.jalvovik.core.base.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import base.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Activity base holding a view model of the type given as the first type argument, created with
 * [ViewModelProvider]. The loading changes posted by the view model show and dismiss the loading
 * dialog.
 */
abstract class BaseVmActivity<VM : BaseViewModel?> : AppCompatActivity() {

    private var createdViewModel: VM? = null

    @Suppress("UNCHECKED_CAST")
    val viewModel: VM
        @JvmName("viewModel") get() = createdViewModel as VM

    val mViewModel: VM
        get() = viewModel

    val model: VM
        get() = viewModel

    val vm: VM
        get() = viewModel

    fun getViewModel(): VM = viewModel

    fun currentViewModel(): VM = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createdViewModel = createViewModel()
        onPreInit()
        createRootView()?.let { setContentView(it) }
        registerUiChange()
        onActivityCreate(savedInstanceState)
        initObservers()
    }

    /** Runs before the view is built; the view model is already there. */
    open fun onPreInit() {}

    /** The root view to set as content; null sets none. */
    open fun createRootView(): View? = null

    open fun getLayoutId(): Int = 0

    abstract fun onActivityCreate(savedInstanceState: Bundle?)

    abstract fun initObservers()

    abstract fun showLoading(message: String, indicatorColor: Int)

    abstract fun dismissLoading()

    /** Observes the loading changes of this screen's view model. */
    open fun registerUiChange() {
        viewModel?.let { addLoadingObserve(it) }
    }

    fun bindViewModel(vararg viewModels: BaseViewModel) = addLoadingObserve(*viewModels)

    fun registerViewModel(vararg viewModels: BaseViewModel) = addLoadingObserve(*viewModels)

    /** Shows and dismisses the loading dialog on the loading changes of [viewModels]. */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        viewModels.forEach { model ->
            model.loadingChange.showDialog.observe(this) { showLoading(it, Color.WHITE) }
            model.loadingChange.dismissDialog.observe(this) { dismissLoading() }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun createViewModel(): VM? {
        var type: Class<*>? = javaClass
        while (type != null && type != BaseVmActivity::class.java) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType) {
                val modelClass = superType.actualTypeArguments
                    .filterIsInstance<Class<*>>()
                    .firstOrNull { BaseViewModel::class.java.isAssignableFrom(it) }
                if (modelClass != null) {
                    return ViewModelProvider(this)[modelClass as Class<BaseViewModel>] as VM
                }
            }
            type = type.superclass
        }
        return null
    }
}
