/*
 * Binds avatar entries into list rows with the head image, a name in the current language, a
 * follow button and a price summary. The follow button is a registered clickable child, and its
 * text and colour are reset from is_follow on each bind. The price view shows the first tier and
 * adds a note when more tiers exist.
 */
package avatar.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.head.model.AvatarData
import common.lib.base.util.toPrice
import app.ui.util.loadImageWithOptions
import language.LanguageUtils2
import color.ColorUtils2
import me.jessyan.autosize.utils.AutoSizeUtils

class AvatarListAdapter(data: MutableList<AvatarData>) :
    BaseQuickAdapter<AvatarData, BaseViewHolder>(R.layout.item_avatar_list, data) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Registered before calling super, because the base adapter attaches child click listeners
        // for the registered ids when it creates the holder.
        addChildClickViewIds(R.id.tvFollow)
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: AvatarData) {
        holder.getView<ImageView>(R.id.ivHead).loadImageWithOptions(item.head_img)
        if (LanguageUtils2.isEnglish(context)) {
            // The name view is hidden when the name for the active language is null or empty, so a
            // missing translation leaves no blank gap.
            holder.setGone(R.id.tvName, item.en_head_name.isNullOrEmpty())
            holder.setText(R.id.tvName, item.en_head_name)
        } else {
            holder.setGone(R.id.tvName, item.head_name.isNullOrEmpty())
            holder.setText(R.id.tvName, item.head_name)
        }
        holder.setText(R.id.tvName, if (LanguageUtils2.isEnglish(context)) {
            item.en_head_name
        } else {
            item.head_name
        })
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
        val size = item.price.size
        holder.setText(R.id.tvExpire, if (size > 0) R.string.text_avatar_price else R.string.no_price_lab)
        holder.getView<TextView>(R.id.tvPrice).apply {
            if (size > 0) {
                // With two tiers this builds the currency sign at 11pt, then the first tier's
                // price, then a space and the more-price label at 10pt in gray; each setFontSize
                // or setForegroundColor styles only the segment appended just before it.
                val spannableText = SpanUtils.with(this)
                    .append("\uffe5")
                    .setFontSize(toPx(11f))
                    .append(item.price[0].price.toPrice())
                if (size > 1) {
                    spannableText.append(" " + this@AvatarListAdapter.context.getString(R.string.text_more_price))
                        .setFontSize(toPx(10f))
                        .setForegroundColor(getColor(R.color.gray1))
                }
                spannableText.create()
            } else {
                text = ""
            }
        }
    }

    fun toPx(value: Float) = AutoSizeUtils.pt2px(context, value)

    private fun getColor(colorId: Int) = ColorUtils2.getColor(context, colorId)
}
