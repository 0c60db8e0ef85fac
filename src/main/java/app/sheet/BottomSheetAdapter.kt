/*
 * Shows a list of plain strings as rows, writing each string into tv_text of
 * item_rv_bottom_sheet_layout.
 */
package app.sheet

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.core.R

class BottomSheetAdapter(listData: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_rv_bottom_sheet_layout,listData){
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_text,item)
    }

}
