/*
 * Binds avatar entries for a management screen, where two adapter fields set the layout of every
 * row. A type of 1 hides the tag button, and showDetails shows or hides the follow, expiry and
 * price views as a group. Both fields are read only while binding, so rows already on screen keep
 * their old layout until they are bound again.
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

class AvatarManageAdapter(data: MutableList<AvatarData>) :
    BaseQuickAdapter<AvatarData, BaseViewHolder>(R.layout.item_avatar_manage, data) {

    /**
     * Only the value 1 is checked, and it hides tvTag in every row.
     */
    var type = 0
    var showDetails = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The follow button and the tag are both clickable children and are added before super
        // attaches listeners to the new holder.
        addChildClickViewIds(R.id.tvFollow, R.id.tvTag)
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: AvatarData) {
        holder.getView<ImageView>(R.id.ivHead).loadImageWithOptions(item.head_img)
        if (LanguageUtils2.isEnglish(context)) {
            holder.setGone(R.id.tvName, item.en_head_name.isNullOrEmpty())
            holder.setText(R.id.tvName, item.en_head_name)
        } else {
            holder.setGone(R.id.tvName, item.head_name.isNullOrEmpty())
            holder.setText(R.id.tvName, item.head_name)
        }
        holder.setGone(R.id.tvTag, type == 1)
        if (showDetails) {
            holder.setGone(R.id.tvFollow, false)
            holder.setGone(R.id.tvExpire, false)
            holder.setGone(R.id.tvPrice, false)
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
            // Picks the expiry label in this order: no-price when expire_time is 0 or there are no
            // tiers, the need-price label when it is positive, and otherwise the plain price
            // label; for example, expire_time -5 with two tiers gives text_avatar_price.
            holder.setText(R.id.tvExpire, if (item.expire_time == 0L || size == 0) {
                R.string.no_price_lab
            } else if (item.expire_time > 0) {
                R.string.text_avatar_need_price
            } else {
                R.string.text_avatar_price
            })
            // The row at adapter position 0 is labelled as current and all others as cancel, so
            // the first item in the data is the one shown as in use.
            holder.setText(R.id.tvTag, if (holder.bindingAdapterPosition == 0) {
                R.string.text_current_use
            } else {
                R.string.text_cancel_use
            })
            holder.getView<TextView>(R.id.tvPrice).run {
                if (size > 0) {
                    val spannableText = SpanUtils.with(this)
                        .append("\uffe5")
                        .setFontSize(toPx(11f))
                        .append(item.price[0].price.toPrice())
                    if (size > 1) {
                        spannableText.append(" " + this@AvatarManageAdapter.context.getString(R.string.text_more_price))
                            .setFontSize(toPx(10f))
                            .setForegroundColor(getColor(R.color.gray1))
                    }
                    // create() writes the built spans into tvPrice itself, so its return value is
                    // not kept.
                    spannableText.create()
                } else {
                    // Cleared so that a recycled row does not keep an earlier item's price.
                    text = ""
                }
            }
        } else {
            holder.setGone(R.id.tvFollow, true)
            holder.setGone(R.id.tvExpire, true)
            holder.setGone(R.id.tvPrice, true)
        }
    }

    private fun toPx(value: Float) = AutoSizeUtils.pt2px(context, value)

    private fun getColor(colorId: Int) = ColorUtils2.getColor(context, colorId)
}
