/*
 * Binds community category tabs, each with an icon, a name and an unread dot; the checked flag
 * marks the selected tab with dark bold text.
 */
package adapter

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import app.ui.util.loadImage
import color.ColorUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.mine.model.MsgCommunityCategory

class MsgCommunityCategoryAdapter(data: MutableList<MsgCommunityCategory>) :
    BaseQuickAdapter<MsgCommunityCategory, BaseViewHolder>(
        R.layout.item_msg_community_category,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: MsgCommunityCategory) {
        loadImage(helper.getView<ImageView>(R.id.iv_icon),item.icon)
        helper.setText(R.id.tv_category_name, item.name)
        val nameView = helper.getView<TextView>(R.id.tv_category_name)
        // Both branches set color and typeface, so a recycled holder never keeps the bold of a
        // previously checked row.
        if (item.checked) {
            nameView.setTextColor(
                ColorUtils2.getColor(
                    context, R.color.color_dark
                )
            )
            nameView.typeface = Typeface.DEFAULT_BOLD
        } else {
            nameView.setTextColor(
                ColorUtils2.getColor(
                    context, R.color.color_light
                )
            )
            nameView.typeface = Typeface.DEFAULT
        }
        // setVisible hides the dot as INVISIBLE rather than GONE, so the row keeps the same width
        // whether or not there are unread messages.
        helper.setVisible(R.id.tvDot, item.has_not_read)
    }
}
