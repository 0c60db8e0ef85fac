/*
 * Binds each MessageInfo to a row of the message detail list, showing or hiding the avatar,
 * nickname, text, comment and cover views from the message's params, type and category. convert
 * fills the content views first, then puts the row back to the layout's look and restyles it by
 * type. It then sets the time text and wires the avatar, thumbnail and more-button taps to router
 * destinations. Those destinations take ids from params when tapped, not when bound.
 */
package com.jalvovik.Fedup.mine.adapter

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.mine.model.MessageInfo
import com.jalvovik.core.BaseApp
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import lib.app.base.util.TimeFormatter
import router.Router
import lib.shared.core.util.ImageLoader
import support.shared.core.widget.OptionPicker
import java.sql.Timestamp
import java.text.ParseException
import java.text.SimpleDateFormat
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Rows of the message detail list.
 */
class MessageDetailAdapter(data: List<MessageInfo>) :
    BaseQuickAdapter<MessageInfo, BaseViewHolder>(R.layout.item_rv_message_detail, data) {

    /**
     * 6pt converted to pixels for the current screen; here it serves only as the corner radius of
     * the cover thumbnail, while largePadding (16pt) becomes the left, top and right margin of
     * restyled rows.
     */
    val smallPadding: Int = AutoSizeUtils.pt2px(BaseApp.getAppContext(), 6f)
    val largePadding: Int = AutoSizeUtils.pt2px(BaseApp.getAppContext(), 16f)

    override fun convert(holder: BaseViewHolder, info: MessageInfo) {
        if (info.params != null) {
            val messageParams = info.params
            // Each branch sets visibility explicitly because holders are reused, so a row must
            // undo whatever the previous row on this holder showed or hid.
            if (!TextUtils.isEmpty(messageParams.user?.headimg)) {
                ImageLoader.load(
                    messageParams.user?.headimg,
                    holder.getView<ImageView>(R.id.iv_user_head)
                )
                holder.setGone(R.id.iv_user_head, false)
            } else {
                holder.setGone(R.id.iv_user_head, true)
            }
            if (!TextUtils.isEmpty(messageParams.user?.nickname)) {
                holder.setText(R.id.tv_text1, messageParams.user?.nickname)
                holder.setGone(R.id.tv_text1, false)
            } else {
                holder.setGone(R.id.tv_text1, true)
            }
            // tv_text2 always receives the content, but whether it is visible is decided later by
            // the type check.
            holder.setText(R.id.tv_text2, info.content)
            holder.setText(R.id.tv_text3, messageParams.comment?.comment_content)
            // TextUtils.isEmpty counts null as empty, so a missing comment or an empty one hides
            // tv_text3.
            holder.setGone(
                R.id.tv_text3,
                TextUtils.isEmpty(messageParams.comment?.comment_content)
            )
            // Center-crop first, then round the corners by smallPadding, with the placeholder
            // shown until the cover loads.
            val options: RequestOptions = RequestOptions.bitmapTransform(
                MultiTransformation(CenterCrop(), RoundedCorners(smallPadding))
            )
                .placeholder(R.mipmap.ic_placeholder) as RequestOptions

            val thumb: String? = messageParams.article?.cover
            // Category 34 rows never show a cover, even when the article has one.
            if (!TextUtils.isEmpty(thumb) && info.category != 34) {
                Glide.with(BaseApp.getAppContext())
                    .load(thumb)
                    .apply(options)
                    .into(holder.getView<ImageView>(R.id.iv_thumbnail))
                holder.setGone(R.id.iv_thumbnail, false)
            } else {
                holder.setGone(R.id.iv_thumbnail, true)
            }
        } else {
            // With no params there is no user, comment or cover to show, so only the content text
            // remains.
            holder.setGone(R.id.tv_text1, true)
            holder.setText(R.id.tv_text2, info.content)
            holder.setGone(R.id.tv_text3, true)
            holder.setGone(R.id.iv_user_head, true)
            holder.setGone(R.id.iv_thumbnail, true)
            holder.setGone(R.id.iv_user_head, true)
        }

        // A recycled holder may keep an earlier row's dimming, card, hidden divider and margins,
        // so each row starts from the layout's look; rows that are not type 6 restyle it below.
        holder.getView<TextView>(R.id.tv_text4).alpha = 1f
        holder.itemView.background = null
        holder.setGone(R.id.view_line, false)
        (holder.itemView.layoutParams as RecyclerView.LayoutParams).setMargins(0, 0, 0, 0)

        // Three outcomes: type 6 outside category 34 keeps tv_text2 and the reset look; type 6 in
        // category 34 moves the content to tv_text4 but keeps the reset look; any other type uses
        // tv_text4 as a card with margins and no divider.
        if (info.type == 6 && info.category != 34) {
            holder.setGone(R.id.tv_text2, false)
            holder.setGone(R.id.tv_text4, true)
        } else {
            val textView: TextView = holder.getView(R.id.tv_text4)
            textView.text = info.content
            textView.typeface = Typeface.DEFAULT
            holder.setGone(R.id.tv_text2, true)
            holder.setGone(R.id.tv_text4, false)

            if (info.type != 6) {
                // Read messages (is_read == 1) are drawn at half opacity; unread ones at full.
                textView.alpha = if (info.is_read == 1) 0.5f else 1f
                holder.itemView.setBackgroundResource(R.drawable.shape_white_10)
                holder.setGone(R.id.view_line, true)
                (holder.itemView.layoutParams as RecyclerView.LayoutParams).setMargins(
                    largePadding,
                    largePadding,
                    largePadding,
                    0
                )
            }
        }

        // created_at holds seconds since the epoch as text; formatTime turns it into a date
        // string, which TimeFormatter.format then renders for display.
        val timeText = formatTime(info.created_at)
        holder.setText(R.id.tv_time, TimeFormatter.format(timeText))

        holder.setOnClickListener(R.id.iv_user_head, object : View.OnClickListener {
            override fun onClick(view: View?) {
                Router.build("/community/user_info")?.withInt(
                    "user_id",
                    info.params?.user?.id!!
                )?.start(context)
            }
        })

        holder.setOnClickListener(R.id.iv_thumbnail, object : View.OnClickListener {
            override fun onClick(view: View?) {
                Router.build("/community/article_detail")?.withInt(
                    "article_id",
                    info.params?.article?.id!!
                )?.start(context)
            }
        })

        // The more button is shown only for category 32.
        holder.setGone(R.id.iv_more, !(info.category == 32))
        holder.setOnClickListener(R.id.iv_more, object : View.OnClickListener {
            override fun onClick(view: View?) {
                // 弹出操作选项
                val picker = OptionPicker(context) { _, position ->
                    val route =
                        Router.build("/community/article_detail")?.withInt(
                            "article_id",
                            info.params?.article?.id!!
                        )
                    // Positions 0 and 1, the first two of the three options, add message_type =
                    // true to the route; the third opens the article detail without it.
                    if (position <= 1) {
                        route?.withBoolean("message_type", true)
                    }
                    route?.start(context)
                }
                picker.configure(false, true)
                picker.show(arrayListOf("赞", "回复", "查看内容详情"))
            }
        })
    }

    /**
     * Seconds are multiplied by 1000 because Timestamp takes milliseconds; "1" becomes 1000 ms,
     * which is "1970-01-01 00:00:01" when the default time zone is UTC. A non-numeric string makes
     * toLong throw NumberFormatException before the try block is reached.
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
