/*
 * Shows the image slots of a complaint form. A row with an imageUrl displays that image with a
 * delete button, and a row without one shows the add tile.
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

class ImageDataAdapter(listData: MutableList<ImageData>) :
    BaseQuickAdapter<ImageData, BaseViewHolder>(R.layout.item_complaint_image, listData) {
    override fun convert(helper: BaseViewHolder, item: ImageData) {
        // A null or empty imageUrl marks the add slot, since TextUtils.isEmpty treats both as
        // empty.
        if (!TextUtils.isEmpty(item.imageUrl)) {
            helper.getView<ImageView>(R.id.icon).scaleType = ImageView.ScaleType.CENTER_CROP
            loadImage(helper.getView<ImageView>(R.id.icon),item.imageUrl)
        } else {
            helper.setImageResource(R.id.icon, R.mipmap.content_add)
        }
        // setVisible hides the delete button as INVISIBLE, so the add tile keeps the button's
        // space but cannot be deleted.
        helper.setVisible(R.id.delete, !TextUtils.isEmpty(item.imageUrl))
    }
    /**
     * Registers the delete view for child clicks before each holder is built, so taps on it reach
     * the adapter's child click listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        addChildClickViewIds(R.id.delete)
        return super.onCreateViewHolder(parent, viewType)
    }

}
