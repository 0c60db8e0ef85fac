/*
 * Binds InterestData items into cells with the name, the image loaded from img_url, and a
 * checkmark hidden unless isSelect is true, read afresh on every bind.
 */
package community.adapter

import android.widget.ImageView
import app.ui.util.loadImageWithOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.InterestData

class InterestAdapter(data: MutableList<InterestData>) :
    BaseQuickAdapter<InterestData, BaseViewHolder>(R.layout.community_item_interest, data) {
    override fun convert(helper: BaseViewHolder, item: InterestData) {
        helper.setText(R.id.tvName, item.name)
        helper.setGone(R.id.iv_ok,!item.isSelect )
        helper.getView<ImageView>(R.id.iv_img).loadImageWithOptions(item.img_url)
    }
}
