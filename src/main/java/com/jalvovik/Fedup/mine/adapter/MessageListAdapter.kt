/*
 * Binds message summaries to list rows: a type icon, a title, the date, the sender's nickname
 * joined to the content, an unread dot, and text colors that depend on read state. formatTime
 * turns the epoch-seconds string into a date string, which TimeFormatter.format then renders.
 */
package com.jalvovik.Fedup.mine.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Constant
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.mine.model.MessageInfo
import lib.app.base.util.TimeFormatter
import color.ColorUtils2 as ColorResolver
import lib.shared.core.util.ImageLoader
import common.lib.base.util.TextFormatter
import java.sql.Timestamp
import java.text.ParseException
import java.text.SimpleDateFormat
import kotlin.math.min

class MessageListAdapter(listData: MutableList<MessageInfo>) :
    BaseQuickAdapter<MessageInfo, BaseViewHolder>(R.layout.item_rv_message_layout, listData) {

    override fun convert(holder: BaseViewHolder, item: MessageInfo) {
        LogUtils.d("message type:${item.type} content:${item.content}")
        // The icon index is type minus one, capped at the last icon: type 1 uses index 0, and with
        // five icons type 9 gives min(8, 4) = 4, the last one.
        holder.getView<ImageView>(R.id.iv_img).setImageBitmap(
            ImageLoader.bitmap(
                context,
                Constant.MessageIcons.typeIcons.iconIds()[min(
                    item.type - 1,
                    Constant.MessageIcons.typeIcons.iconIds().size - 1
                )]
            )
        )

        holder.setText(R.id.tv_title, TextFormatter.format(item.type_text))

        // A created_at of "0" means no time. Formatting is skipped and the date text is cleared.
        if (item.created_at != "0") {
            holder.setText(R.id.tv_date_time, TimeFormatter.format(formatTime(item.created_at)));
        } else {
            holder.setText(R.id.tv_date_time, "")
        }

        // The nickname and content are formatted separately and joined with no separator between
        // them.
        val content: String =
            TextFormatter.format(item.params?.user?.nickname) +
                    TextFormatter.format(item.content)

        holder.setText(R.id.tv_content, content)
        // The dot follows type_is_read, while the text colors below follow is_read, so the two
        // flags can disagree.
        holder.getView<View>(R.id.view_dot).visibility =
            if (item.type_is_read == 1) View.GONE else View.VISIBLE

        // Read rows use color_98A1A8 and unread rows use color_6c757c; tv_content below applies
        // the same rule.
        holder.setTextColor(
            R.id.tv_date_time,
            ColorResolver.resolve(if (item.is_read == 1) R.color.color_98A1A8 else R.color.color_6c757c)
        )

        holder.setTextColor(
            R.id.tv_content,
            ColorResolver.resolve(if (item.is_read == 1) R.color.color_98A1A8 else R.color.color_6c757c)
        )
    }

    /**
     * Seconds are multiplied by 1000 for Timestamp's milliseconds; "60" becomes 60000 ms, one
     * minute past the epoch in the default time zone.
     */
    private fun formatTime(timestamp: String): String {
        val date = timestamp.toLong() * 1000
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var timeText = ""
        try {
            timeText = simpleDateFormat.format(Timestamp(date))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return timeText
    }
}
