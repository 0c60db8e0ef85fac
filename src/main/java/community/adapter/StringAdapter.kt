/*
 * Shows each string of the list unchanged in the tvDescribe view of an item_recruit_describe row.
 */
package community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R

class StringAdapter(
    data: MutableList<String>
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_recruit_describe, data) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tvDescribe,item)
    }
}
