package adapter

import android.widget.ImageView
import app.strings.fromHtmlCompat
import app.ui.util.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.homepage.model.SmokeAreaData

/**
 * What users posted about an airport's smoking areas: type 2 is a picture, any other type is
 * text (HTML). The line under an item shows while showLine is set.
 */
class SmokeAreaContentAdapter(data: MutableList<SmokeAreaData>) :
    BaseQuickAdapter<SmokeAreaData, BaseViewHolder>(R.layout.item_smoke_area_content, data) {

    override fun convert(holder: BaseViewHolder, item: SmokeAreaData) {
        val isImage = item.type == 2
        holder.setGone(R.id.tv_content, isImage)
        holder.setGone(R.id.iv_image, !isImage)
        if (isImage) {
            holder.getView<ImageView>(R.id.iv_image).loadImage(item.images)
        } else {
            holder.setText(R.id.tv_content, item.html.fromHtmlCompat())
        }
        holder.setGone(R.id.v_line, !item.showLine)
    }
}
