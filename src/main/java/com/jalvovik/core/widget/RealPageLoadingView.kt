/*
 * A loading view whose content is a view binding inflated and attached to the view itself.
 * showLoading and hideLoading show or hide the indicator named avi in that binding.
 */
package com.jalvovik.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.binding.LoadingViewBinding
import com.jalvovik.core.R

class RealPageLoadingView: CustomView {

    lateinit var mViewBinding: LoadingViewBinding

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.widget_loading_view
    }

    override fun createContentView(): View {
        mViewBinding = LoadingViewBinding.inflate(inflater, this, true)
        return mViewBinding.root
    }

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
    }

    /**
     * mViewBinding is lateinit and only set in createContentView, so both calls require that
     * method to have run.
     */
    fun showLoading() {
        mViewBinding.avi.smoothToShow()
    }

    fun hideLoading() {
        mViewBinding.avi.hide()
    }
}
