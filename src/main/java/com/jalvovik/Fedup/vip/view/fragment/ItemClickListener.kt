/*
 * Logs a debug tag for list item clicks at positions 1, 2 and 3 and does nothing for any other
 * position. A single shared instance is exposed through the companion object.
 */
package com.jalvovik.Fedup.vip.view.fragment

import android.view.View

import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class ItemClickListener : OnItemClickListener {

    companion object {
        val instance: ItemClickListener = ItemClickListener()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Position 0 and any position above 3 match no branch, so those clicks are ignored.
        when (i) {
            1 -> {
                LogUtils.d("mListAdapter--11---")
            }
            2 -> {
                LogUtils.d("mListAdapter--222---")
            }
            3 -> {
                LogUtils.d("mListAdapter--33---")
            }
        }
    }
}
