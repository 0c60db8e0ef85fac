/*
 * Custom view that takes its content from the layout_black_gold layout id and returns null from
 * createContentView.
 */
package com.jalvovik.Fedup.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.jalvovik.Fedup.R
import com.jalvovik.core.widget.CustomView

class OpenBlackGoldView(context: Context, attrs: AttributeSet) : CustomView(context, attrs) {

    override fun getLayoutId() = R.layout.layout_black_gold

    override fun createContentView(): View? = null

}
