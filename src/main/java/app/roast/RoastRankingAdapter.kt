/*
 * Binds RoastRanking items into a row that shows only an avatar image loaded from avatar_url; no
 * other field of the item is displayed.
 */
package app.roast

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.roast.model.RoastRanking
import app.ui.util.loadImageDefaultOptions

class RoastRankingAdapter(listData: MutableList<RoastRanking>) :
    BaseQuickAdapter<RoastRanking, BaseViewHolder>(R.layout.item_air_line_ranking_labels_layout,listData){
    override fun convert(helper: BaseViewHolder, item: RoastRanking) {
        val imageView = helper.getView<ImageView>(R.id.iv_logo)
        imageView.loadImageDefaultOptions(item.avatar_url)
    }
}
