/*
 * Binds PaymentRecordData to payment history rows, showing the formatted pay date, amount, type
 * label, channel and serial number, and hiding views that have no data to show.
 */
package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.mine.model.PaymentRecordData
import app.common2.DateHelper
import app.common2.TextHelper
import app.strings.orDefault

class PaymentRecordAdapter(listData: MutableList<PaymentRecordData>) :
    BaseQuickAdapter<PaymentRecordData, BaseViewHolder>(R.layout.item_payment_record, listData) {

    override fun convert(holder: BaseViewHolder, data: PaymentRecordData) {
        holder.apply {
            // 设置支付日期
            data.apply {
                setText(R.id.tv_time, DateHelper.formatTimestampByType(paydate, 2))

                // 设置支付金额，如果不为空则格式化
                setText(
                    R.id.item_payment_record_total_amount_out, if (payment.isNullOrEmpty()) {
                        ""
                    } else {
                        // A null or empty payment gives an empty amount; otherwise the value is
                        // inserted into the purchase_str_22 format string.
                        context.getString(R.string.purchase_str_22).format(payment)
                    }
                )

                // 设置类型
                setText(R.id.item_payment_record_title, TextHelper.getTypeLabel(type))

                // 设置支付渠道
                setText(R.id.item_payment_record_assist, payment_channel.orDefault())

                // 设置流水号
                setText(R.id.item_payment_record_serial, out_trade_no)
                // 设置可见性，如果 serial 为空则隐藏
                setGone(R.id.item_payment_record_line_2, out_trade_no.isNullOrEmpty())
                // The serial, its divider line and the price date all hide together when
                // out_trade_no is null or empty.
                setGone(R.id.item_payment_record_serial, out_trade_no.isNullOrEmpty())
                setGone(R.id.item_payment_record_price_date, out_trade_no.isNullOrEmpty())
                // Records of type member hide the type and incoming amount views.
                setGone(R.id.item_payment_record_type, type == "member")
                setGone(R.id.item_payment_record_total_amount_in, type == "member")
            }
        }
    }
}
