/*
 * Binds message category rows, each with an icon chosen by type, the type name, a date, a title
 * built from the sender's name and the content, an unread dot and colors that depend on read
 * state.
 */
package adapter

import android.view.View
import app.common2.ResourceHelper
import app.strings.StringUtils2
import color.ColorUtils2
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Constant
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.mine.model.MessageInfo
import com.jalvovik.Fedup.util.DateFormatter
import com.jalvovik.core.widget.IconFontImageView
import language.LanguageUtils2

class MessageTypeAdapter(listData: MutableList<MessageInfo>) :
    BaseQuickAdapter<MessageInfo, BaseViewHolder>(R.layout.item_message_type, listData) {
    override fun convert(helper: BaseViewHolder, item: MessageInfo) {
        val iconsArray = ResourceHelper.getStringArray2(R.array.message_type_icons)
        val ivIcon = helper.getView<IconFontImageView>(R.id.iv_type_icon)
        // Type is 1-based: type 1 uses index 0, and types past the end clamp to the icon array's
        // last index, so with 5 icons type 9 uses index 4. A null array clamps to 0, and the same
        // index also picks from Constant.ToolMenus.toolIcons.
        val iconTextIndex = (item.type-1).coerceAtMost(iconsArray?.lastIndex ?: 0)
        ivIcon.setIconWithText(Constant.ToolMenus.toolIcons[iconTextIndex], iconsArray?.get(iconTextIndex))
        LogUtils.d("message type:${item.type} content:${item.content}")
        helper.setText(R.id.tv_type_name, StringUtils2.orDefault(item.type_text))
        // A created_at of "0" leaves the date view empty.
        if (item.created_at != "0") {
            helper.setText(R.id.tv_date, DateFormatter.formatTimeAgo(item.created_at))
        } else {
            helper.setText(R.id.tv_date, "")
        }
        val name=StringUtils2.orDefault(item.params?.user?.nickname)
       // In English, a space separates a non-empty name from the content, so nickname X and
       // content Y give "X Y"; other languages join them directly as "XY".
       helper.setText(R.id.tv_title,"$name${if(LanguageUtils2.isEnglish(context) && name.isNotEmpty())" " else ""}${StringUtils2.orDefault(item.content)}")
        // The dot follows type_is_read, while the colors below follow is_read; only the value 1
        // counts as read.
        helper.getView<View>(R.id.tvDot).visibility = if (item.type_is_read == 1) View.GONE else View.VISIBLE
        // Read rows color the date with color_monster and the title with color_middle; unread rows
        // use color_hint and color_light.
        helper.setTextColor(
            R.id.tv_date,
            ColorUtils2.getColor(context, if (item.is_read == 1) R.color.color_monster else R.color.color_hint)
        )  .setTextColor(
            R.id.tv_title,
            ColorUtils2.getColor(context, if (item.is_read == 1) R.color.color_middle else R.color.color_light)
        )
    }

}
