/*
 * Binds AmountTextBean items to a row showing title and amount text, with a tip view whose
 * visibility follows the item's tip flag.
 */
package adapter

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.mine.model.AmountTextBean

class AmountTextAdapter(data: MutableList<AmountTextBean>) :
    BaseQuickAdapter<AmountTextBean, BaseViewHolder>(R.layout.item_mine_amount_item, data) {

    override fun convert(helper: BaseViewHolder, item: AmountTextBean) {
        helper.apply {
            setText(R.id.item_mine_aat_title, item.title)
            setText(R.id.item_mine_aat_amount_text, item.amountText)
            setVisible(R.id.item_mine_aat_tip, item.tip)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Registered before super creates the holder so taps on the tip view reach the adapter's
        // child click listener.
        addChildClickViewIds(R.id.item_mine_aat_tip)
        return super.onCreateViewHolder(parent, viewType)
    }
}
