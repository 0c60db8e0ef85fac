package core

import androidx.viewbinding.ViewBinding
import base.BaseViewModel

/**
 * [BaseViewModelFragment] with a view binding, set by the subclass when it builds the view and
 * kept for the fragment's life, as the view is.
 */
abstract class BaseBindingViewModelFragment<VM : BaseViewModel, VB : ViewBinding> : BaseViewModelFragment<VM>() {

    private var boundView: VB? = null

    val binding: VB
        get() = requireBinding()

    val viewBinding: VB
        get() = requireBinding()

    fun setBinding(binding: VB) {
        boundView = binding
    }

    fun requireBinding(): VB =
        boundView ?: throw IllegalStateException("The binding of ${javaClass.name} is not set")
}
