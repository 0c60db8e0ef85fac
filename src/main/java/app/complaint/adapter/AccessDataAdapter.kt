/*
 * Binds each AccessData item to one row. The row shows its title and a complete or incomplete
 * status string, and LabelUtils picks the status colour from is_finish.
 */
package app.complaint.adapter

import app.strings.StringUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.complaint.model.AccessData
import com.jalvovik.Fedup.util.LabelUtils

class AccessDataAdapter(listData: MutableList<AccessData>) : BaseQuickAdapter<AccessData, BaseViewHolder>(
    R.layout.item_access_data, listData) {
    override fun convert(helper: BaseViewHolder, item: AccessData) {
        helper.setText(R.id.textview_title, StringUtils2.orDefault(item.uploads_title))
        helper.setText(R.id.textview_status,
                context.getString(if (item.is_finish) R.string.complete else R.string.incomplete))
        // setGone hides a view when its flag is true, so both warning views appear only for items
        // with is_required set and disappear for optional ones.
        helper.setGone(R.id.textview_title_warn, !item.is_required)
        helper.setGone(R.id.textview_status_warn, !item.is_required)
        helper.setTextColor(R.id.textview_status, LabelUtils.getStatusColor(item.is_finish))
    }

}
