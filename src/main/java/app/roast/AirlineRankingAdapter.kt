/*
 * Binds AirlineRanking rows that show a logo, a 1-based rank, the formatted airline name and the
 * roast count. The rank comes from the list order. The divider is hidden only on the last row.
 */
package app.roast

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.roast.model.AirlineRanking
import app.strings.formatName
import app.ui.util.loadImageDefaultOptions

class AirlineRankingAdapter(listData: MutableList<AirlineRanking>) :
    BaseQuickAdapter<AirlineRanking, BaseViewHolder>(R.layout.item_rv_airline_ranking_layout,listData){
    override fun convert(helper: BaseViewHolder, item: AirlineRanking) {
        val position = helper.bindingAdapterPosition
        val imageView = helper.getView<ImageView>(R.id.iv_logo)
        if (item.logo_url.isNotEmpty()) {
            imageView.loadImageDefaultOptions(item.logo_url)
        } else {
            // Set explicitly so a recycled view does not keep another row's logo.
            imageView.setImageResource(R.mipmap.plane)
        }

        // bindingAdapterPosition is 0-based, so the first row shows 1.
        helper.setText(R.id.tv_position,(position + 1).toString())
        helper.setText(R.id.tv_name,item.airline.formatName())
        helper.setText(R.id.tv_roast_count,item.roast_count.toString())
        helper.setGone(R.id.v_line,position == data.size - 1)

    }
}
