/*
 * Shows share platform choices as an icon plus the platform name; imgUrl goes to setImageResource,
 * so it holds a drawable resource id rather than a URL.
 */
package app.sheet

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.core.R
import com.jalvovik.core.model.SharePlatformData

class ShareAdapter(listData: MutableList<SharePlatformData>) : BaseQuickAdapter<SharePlatformData, BaseViewHolder>(R.layout.item_rv_share_layout,listData){
    override fun convert(helper: BaseViewHolder, item: SharePlatformData) {
        helper.getView<ImageView>(R.id.ivImage).setImageResource(item.imgUrl)
        helper.setText(R.id.tvName,item.platformName)
    }
}
