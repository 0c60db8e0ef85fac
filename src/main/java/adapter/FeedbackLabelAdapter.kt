/*
 * Renders feedback labels as toggleable chips: each item's checked flag picks the row background,
 * the name color and which of two icon URLs is loaded. To restyle a chip, change checked and
 * rebind the row.
 */
package adapter

import android.widget.ImageView
import app.ui.util.loadImageWithPlaceholder
import color.ColorUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.mine.model.FeedbackLabelInfo

class FeedbackLabelAdapter(listData: MutableList<FeedbackLabelInfo>) :
    BaseQuickAdapter<FeedbackLabelInfo, BaseViewHolder>(R.layout.item_feedback_lable, listData) {
    override fun convert(helper: BaseViewHolder, item: FeedbackLabelInfo) {

        // Checked rows get the red background with white text and unchecked rows the white
        // background with grey text; both branches set every styled property, so a recycled holder
        // never keeps an earlier row's look.
        helper.setBackgroundResource(
            R.id.root_layout,
            if (item.checked) R.drawable.vip_rect_red else R.drawable.vip_rect_white
        )
            .setText(R.id.name, item.name).setTextColor(
                R.id.name, ColorUtils2.getColor(
                    context, if (item.checked) android.R.color.white
                    else R.color.color_grey
                )
            )

        val iv = helper.getView<ImageView>(R.id.iv)
        // Checked rows load c_icon and unchecked rows load icon, with 0 passed as the placeholder
        // argument.
        loadImageWithPlaceholder(iv, if (item.checked) item.c_icon else item.icon, 0)
    }
}
