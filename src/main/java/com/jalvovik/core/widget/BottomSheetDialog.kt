/*
 * A bottom sheet listing strings. Tapping an item dismisses the sheet and passes the dialog, the
 * item's text and its position to the listener given at construction. initViews builds the
 * RecyclerView with an empty adapter. setData or setArray then replace the list, record which
 * title is selected, and show the sheet only when the list has entries. The adapter draws the row
 * whose position equals selectedIndex in blue bold.
 */
package com.jalvovik.core.widget

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.core.ResourceIds
import com.jalvovik.core.base.BaseDialog
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class BottomSheetDialog(
    context: Context,
    private val itemClickListener: ((BottomSheetDialog, String, Int) -> Unit)?
) : BaseDialog(context) {

    private lateinit var rvList: RecyclerView
    private lateinit var tvTitle: TextView
    lateinit var tvCancel: TextView
    /**
     * 保存的默认选中项
     */
    private var selectedIndex = -1
    /**
     * Assigned in initViews; setData and setArray use it, so they must not be called before
     * initViews has run.
     */
    lateinit var mAdapter: ListAdapter

    override fun getLayoutId(): Int = com.jalvovik.core.R.layout.bottom_sheet_dialog_layout

    override fun initViews() {
        rvList = findViewById(ResourceIds.id.rvList)
        tvTitle = findViewById(ResourceIds.id.tv_title)
        tvCancel = findViewById(ResourceIds.id.tv_cancel)
        // Runs before the adapter is built, so title and cancel both start hidden until
        // setTitleVisibility is called again.
        setTitleVisibility()// 默认隐藏
        rvList.layoutManager = LinearLayoutManager(getContext())
        mAdapter =
            ListAdapter(
                ArrayList<String>()
            )
        rvList.adapter = mAdapter
        // 设置固定宽高，内容改变不会影响 RecyclerView 的大小
        rvList.setHasFixedSize(true)
        // The list only ever holds Strings, so the cast holds. The sheet is dismissed before the
        // listener is called.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val text = adapter.getItem(position) as String
            dismiss()
            itemClickListener?.invoke(this@BottomSheetDialog, text, position)
        }
    }

    override fun onCreateShowAnimation(): Animation? {
        val scaleAnimation =
            AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow()
        // Slides in from the bottom and back out, both timed by getAnimDuration.
        scaleAnimation.duration = getAnimDuration()
        return scaleAnimation
    }

    override fun onCreateDismissAnimation(): Animation? {
        val scaleAnimation =
            AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss()
        scaleAnimation.duration = getAnimDuration()
        return scaleAnimation
    }

    /**
     * -1 when no title was given or the title was not in the list.
     */
    fun getSelectedPosition(): Int = selectedIndex

    /**
     * @selectedTitle 选中项的title
     */
    fun setData(listData: MutableList<String>, selectedTitle: String? = null) {
        selectedIndex = -1 // 使每次都是刷新，该值为新数据的是否和selectTitle相等
        if (selectedTitle != null) {
            // indexOf returns the first match, so with duplicate titles only the first row is
            // highlighted, and no match gives -1. For [A, B, C] and "B" it gives 1.
            selectedIndex = listData.indexOf(selectedTitle)
        }
        // The index is set before setList, so rows bound from the new list already see it.
        mAdapter.setList(listData)
        // An empty list still replaces the adapter's data but leaves the sheet as it is.
        if (listData.isNotEmpty()) {
            showIfHidden()
        }
    }

    /**
     * @selectTitle 选中项的title
     */
    fun setArray(array: Array<String>, selectedTitle: String? = null) {
        val listData = array.toMutableList()
        setData(listData, selectedTitle)
    }

    inner class ListAdapter constructor(
        listData: MutableList<String>
    ) : BaseQuickAdapter<String, BaseViewHolder>(
        ResourceIds.layout.item_rv_bottom_sheet_layout,
        listData
    ) {
        override fun convert(helper: BaseViewHolder, item: String) {
            // 选中项蓝色加粗显示, 其余为普通样式
            val titleView: TextView = helper.getView(ResourceIds.id.tv_text)
            titleView.apply {
                text = item
                // With selectedIndex 1 only the second row is blue and bold. The else branch
                // restores normal style on recycled rows that showed the selection before.
                if (helper.bindingAdapterPosition == selectedIndex) {
                    setTextColor(androidx.core.content.ContextCompat.getColor(context, ResourceIds.color.colorCommBlue))
                    setTypeface(null, Typeface.BOLD)
                } else {
                    setTextColor(
                        androidx.core.content.ContextCompat.getColor(context, ResourceIds.color.color_273642)
                    )
                    setTypeface(null, Typeface.NORMAL)
                }
            }
        }
    }

    /**
     * 设置标题和取消按钮是否显示, 默认都隐藏
     */
    fun setTitleVisibility(
        titleVisibility: Boolean = false,
        cancelVisibility: Boolean = false
    ) {
        tvTitle.visibility = if (titleVisibility) View.VISIBLE else View.GONE
        tvCancel.visibility = if (cancelVisibility) View.VISIBLE else View.GONE
    }
}
