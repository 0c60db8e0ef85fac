/*
 * Binds purchase history rows with the avatar image, a localized name, the paid price, a
 * purchase-type label and the payment date.
 */
package avatar.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.head.model.BuyRecordData
import common.lib.base.util.toPrice
import app.ui.util.loadImageWithOptions
import language.LanguageUtils2
import me.jessyan.autosize.utils.AutoSizeUtils

class BuyRecordAdapter(data: MutableList<BuyRecordData>) :
    BaseQuickAdapter<BuyRecordData, BaseViewHolder>(R.layout.item_buy_record, data) {

    override fun convert(holder: BaseViewHolder, item: BuyRecordData) {
        holder.getView<ImageView>(R.id.ivHead).loadImageWithOptions(item.head_img)
        if (LanguageUtils2.isEnglish(context)) {
            holder.setGone(R.id.tvHeadName, item.en_head_name.isNullOrEmpty())
            holder.setText(R.id.tvHeadName, item.en_head_name)
        } else {
            holder.setGone(R.id.tvHeadName, item.head_name.isNullOrEmpty())
            holder.setText(R.id.tvHeadName, item.head_name)
        }
        // The currency sign is drawn at 10pt, and the price appended after it keeps the view's own
        // text size.
        SpanUtils.with(holder.getView(R.id.tvPrice))
            .append("\uffe5")
            .setFontSize(AutoSizeUtils.pt2px(context, 10f))
            .append(item.price.toPrice())
            .create()
        holder.setText(R.id.tvStatus, getBuyTypeRes(item.buy_type))
        // pay_time is multiplied by 1000 to turn seconds into the milliseconds TimeUtils expects,
        // then printed as a two-digit year, month and day.
        holder.setText(R.id.tvTitle, TimeUtils.millis2String(item.pay_time * 1000, "yy/MM/dd"))
    }

    /**
     * Maps buy_type 1, 2 and 3 to their labels, with 3 sharing the unlimited-time string; any
     * other value gives 0.
     */
    fun getBuyTypeRes(buyType: Int) = when (buyType) {
        1 -> R.string.text_avatar_buy1
        2 -> R.string.text_avatar_buy2
        3 -> R.string.text_unlimited_time
        else -> 0
    }
}
