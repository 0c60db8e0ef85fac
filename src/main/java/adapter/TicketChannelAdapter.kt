package adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.complaint.model.TicketChannelData
import language.LanguageUtils2
import lib.shared.core.util.ImageLoader

/**
 * Ticket channel rows: the channel's logo and its name in the current language, with a check mark
 * shown while the row is checked.
 */
class TicketChannelAdapter(listData: MutableList<TicketChannelData>) :
    BaseQuickAdapter<TicketChannelData, BaseViewHolder>(R.layout.item_rv_ticket_channel, listData) {
    override fun convert(holder: BaseViewHolder, item: TicketChannelData) {
        ImageLoader.display(item.icon, holder.getView<ImageView>(R.id.iv_channel_logo))
        holder.setText(R.id.tv_ticket_channel, if (LanguageUtils2.isEnglish(context)) item.en_name else item.name)
        holder.setGone(R.id.iv_check, !item.checked)
    }
}
