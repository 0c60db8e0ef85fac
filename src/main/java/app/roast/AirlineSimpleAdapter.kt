/*
 * Binds Airline items into the same item_airline layout as AirlineAdapter but fills only the
 * formatted name and logo, leaving the letter header view as the layout defines it; the list may
 * be null.
 */
package app.roast

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.roast.model.Airline
import app.strings.formatName
import app.ui.util.loadImageDefaultOptions

class AirlineSimpleAdapter(list: MutableList<Airline>?) :
    BaseQuickAdapter<Airline, BaseViewHolder>(R.layout.item_airline, list) {
    override fun convert(helper: BaseViewHolder, item: Airline) {
        helper.setText(R.id.tv_airline_name, item.airline.formatName())
        helper.getView<ImageView>(R.id.iv_airline_logo).loadImageDefaultOptions(item.pic_url)
    }
}
