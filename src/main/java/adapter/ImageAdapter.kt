/*
 * Binds each picked picture to a grid cell. A non-empty imageUrl loads that picture and shows its
 * delete button, while a null item or an empty url shows the add icon with the delete button
 * hidden. Taps on the delete button come back through the adapter's child-click listener.
 */
package adapter

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import app.ui.util.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.complaint.param.ImageData

/**
 * Chosen pictures; a null item (or one without a path) is the "add image" cell, which has no
 * delete button.
 */
class ImageAdapter(data: MutableList<ImageData?>) :
    BaseQuickAdapter<ImageData?, BaseViewHolder>(R.layout.item_smoke_area_image, data) {

    override fun convert(holder: BaseViewHolder, item: ImageData?) {
        val url = item?.imageUrl
        if (!TextUtils.isEmpty(url)) {
            holder.getView<ImageView>(R.id.iv_image).loadImage(url)
        } else {
            holder.setImageResource(R.id.iv_image, R.mipmap.content_add)
        }
        holder.setGone(R.id.image_delete, TextUtils.isEmpty(url))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Registered before calling super, so the click wiring that super sets up for the new
        // holder already includes the delete button.
        addChildClickViewIds(R.id.image_delete)
        return super.onCreateViewHolder(parent, viewType)
    }
}
