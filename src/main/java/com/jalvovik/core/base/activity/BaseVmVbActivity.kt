/*
 * Gives BaseVmActivity a view binding field; the five properties and getViewBinding below all
 * return that one field.
 */
package com.jalvovik.core.base.activity

import androidx.viewbinding.ViewBinding
import base.BaseViewModel

/**
 * [BaseVmActivity] with a view binding; the subclass inflates it in createRootView.
 */
abstract class BaseVmVbActivity<VM : BaseViewModel?, VB : ViewBinding> : BaseVmActivity<VM>() {

    /**
     * Must be assigned before any accessor below is read, or lateinit throws.
     */
    lateinit var binding: VB

    val mBinding: VB
        get() = binding

    val mViewBind: VB
        get() = binding

    val layout: VB
        get() = binding

    val viewBind: VB
        get() = binding

    val viewBinding: VB
        @JvmName("viewBinding") get() = binding

    fun getViewBinding(): VB = binding
}
