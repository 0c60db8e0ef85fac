/*
 * Binds each Place into an item_place row, showing its title in tvNickName and its address in
 * tvPlaceAddress. Nothing else is bound.
 */
package community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.Place

class PlaceAdapter(data: MutableList<Place>) :
    BaseQuickAdapter<Place, BaseViewHolder>(R.layout.item_place, data) {
    override fun convert(helper: BaseViewHolder, item: Place) {
        helper.setText(R.id.tvNickName,item.title)
        helper.setText(R.id.tvPlaceAddress,item.address)
    }
}
