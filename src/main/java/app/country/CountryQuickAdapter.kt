package app.country

import app.strings.toDisplayText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.login.model.Country

/**
 * Binds country rows through BaseQuickAdapter using CountryAdapter's layout. It fills only the
 * name and the "+"-prefixed number, leaving the index header unset.
 */
class CountryQuickAdapter(data: MutableList<Country>?) : BaseQuickAdapter<Country, BaseViewHolder>(R.layout.item_country_model, data) {

    override fun convert(helper: BaseViewHolder, item: Country) {
        // 根据实际情况绑定数据
        helper.setText(R.id.nameText, item.name.toDisplayText())
        helper.setText(R.id.numberText, "+" + item.number)
    }
}
