/*
 * Binds points history rows; the list accepts null items, which render as blank rows.
 */
package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.mine.model.IntegralDetailInfo

class IntegralDetailAdapter(list: MutableList<IntegralDetailInfo?>) :
    BaseQuickAdapter<IntegralDetailInfo?, BaseViewHolder>(
        R.layout.item_integral_detail,
        list
    ) {

    override fun convert(helper: BaseViewHolder, item: IntegralDetailInfo?) {
        // A null item clears all three texts so a recycled holder shows nothing from its previous
        // item.
        if (item == null) {
            helper.setText(R.id.tvName, "")
                .setText(R.id.tvData, "")
                .setText(R.id.tvIntegral, "")
        } else {
            // The integral value gets a leading plus sign, e.g. 20 is shown as +20.
            helper.setText(R.id.tvName, item.type_name)
                .setText(R.id.tvData, item.created_at)
                .setText(R.id.tvIntegral, "+${item.integral}")
        }
    }
}
