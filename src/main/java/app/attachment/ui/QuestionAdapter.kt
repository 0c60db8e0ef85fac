package app.attachment.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.attachment.model.Question
import color.ColorUtils2 as ColorUtils

class QuestionAdapter(datas: MutableList<Question>) : BaseQuickAdapter<Question, BaseViewHolder>(R.layout.item_file_detail, datas) {
    override fun convert(helper: BaseViewHolder, item: Question) {
        helper.setText(R.id.tvFillLeft, item.name.replace("\\n", "\n"))
        // Only when both flags are 0 is the grey "not request" text shown. Otherwise an incomplete
        // question (is_complete 0) reads attachment_not_upload, and a complete one shows no text.
        if (item.is_allow == 0 && item.is_complete == 0) {
            helper.setText(R.id.tvFillRight, R.string.attachment_not_request)
            helper.setTextColor(R.id.tvFillRight, ColorUtils.getColor(context, R.color.color_D9D9D9))
        } else {
            helper.setText(
                R.id.tvFillRight,
                if (item.is_complete == 0) context.getString(R.string.attachment_not_upload) else ""
            )
            helper.setTextColor(R.id.tvFillRight, ColorUtils.getColor(context, R.color.color_595959))
        }
    }
}
