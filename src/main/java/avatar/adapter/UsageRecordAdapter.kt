/*
 * Binds usage history rows: the avatar image, a name in the current language, a follow button
 * whose text and colour follow is_follow, and the time the avatar was used. The follow button is
 * registered as a clickable child so that the owner can handle its taps for each row.
 */
package avatar.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.head.model.UsageRecordData
import com.jalvovik.Fedup.util.DateFormatter
import app.ui.util.loadImageWithOptions
import language.LanguageUtils2
import color.ColorUtils2

class UsageRecordAdapter(data: MutableList<UsageRecordData>) :
    BaseQuickAdapter<UsageRecordData, BaseViewHolder>(R.layout.item_usage_record, data) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Added before super so that the base adapter attaches its child click listener to
        // tvFollow on the new holder.
        addChildClickViewIds(R.id.tvFollow)
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: UsageRecordData) {
        holder.getView<ImageView>(R.id.ivHead).loadImageWithOptions(item.head_img)
        if (LanguageUtils2.isEnglish(context)) {
            holder.setGone(R.id.tvName, item.en_head_name.isNullOrEmpty())
            holder.setText(R.id.tvName, item.en_head_name)
        } else {
            holder.setGone(R.id.tvName, item.head_name.isNullOrEmpty())
            holder.setText(R.id.tvName, item.head_name)
        }
        holder.getView<TextView>(R.id.tvFollow).run {
            setText(if (item.is_follow) {
                R.string.text_following
            } else {
                R.string.text_follow
            })
            setTextColor(if (item.is_follow) {
                getColor(R.color.red1)
            } else {
                Color.WHITE
            })
        }
        // use_time is converted to a string first, because formatTimestamp is given its timestamp
        // as a string.
        holder.setText(R.id.tvTime, DateFormatter.formatTimestamp(item.use_time.toString()))
    }

    private fun getColor(colorId: Int) = ColorUtils2.getColor(context, colorId)
}
