/*
 * Binds each Amount to one row of the account list layout, filling a single text view with its
 * amount_paid value after passing it through StringUtils2.orDefault.
 */
package adapter

import app.strings.StringUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.mine.model.Amount

class AmountAdapter(listData: MutableList<Amount>) :
    BaseQuickAdapter<Amount, BaseViewHolder>(R.layout.item_account_list, listData) {
    override fun convert(helper: BaseViewHolder, item: Amount) {
        helper.setText(R.id.tvAmount, StringUtils2.orDefault(item.amount_paid))
    }
}
