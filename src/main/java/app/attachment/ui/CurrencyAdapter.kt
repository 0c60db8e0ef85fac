/*
 * Shows each CurrencyBean's code and a name picked by language: en_name when LanguageUtils reports
 * English, otherwise cn_name.
 */
package app.attachment.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.attachment.model.CurrencyBean
import language.LanguageUtils2 as LanguageUtils

/**
 * 币种列表适配器
 *
 */
class CurrencyAdapter(datas: MutableList<CurrencyBean>) : BaseQuickAdapter<CurrencyBean, BaseViewHolder>(R.layout.item_currency, datas) {


    override fun convert(helper: BaseViewHolder, item: CurrencyBean) {
        helper.setText(R.id.tvCurrentName,
            if (LanguageUtils.isEnglish(context)) item.en_name
            else item.cn_name)
        helper.setText(R.id.tvCurrentCode, item.code)
    }
}
