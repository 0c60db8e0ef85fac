/*
 * Binds ImageItem entries into a photo grid. An item with neither path nor mimeType shows the
 * ivTakePhoto view, an item with a path is loaded straight into the ImageView, and an item with
 * only mimeType is requested as a file from buildGlideUrl(mimeType). When that download finishes,
 * loadLocalImage writes the file's absolute path back into the item if the item at the bound
 * position still has that mimeType, so later binds take the direct path branch. The ImageView's
 * tag carries the item's mimeType, which lets a late download result tell whether the view still
 * shows the same item.
 */
package community.adapter

import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import app.ui.util.buildGlideUrl
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.photos.bean.ImageItem
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import java.io.File
import java.io.FileInputStream

class ImageItemAdapter(data: MutableList<ImageItem>) : BaseQuickAdapter<ImageItem, BaseViewHolder>(
    R.layout.item_photo_grid_view, data) {

    override fun convert(helper: BaseViewHolder, item: ImageItem) {
        // Set on every bind, including items with an empty mimeType, so a recycled view never
        // keeps an older item's tag.
        helper.getView<ImageView>(R.id.imageView).setTag(R.id.imageView, item.mimeType)
        if (TextUtils.isEmpty(item.path) && TextUtils.isEmpty(item.mimeType)) {
            helper.getView<ImageView>(R.id.imageView).setImageBitmap(null)
            helper.setGone(R.id.cb_choose ,true)
            helper.setGone(R.id.ivTakePhoto,false)
            helper.setGone(R.id.iv_delete ,true)
        } else {
            val ivPhoto: ImageView = helper.getView(R.id.imageView)
            if (!TextUtils.isEmpty(item.path)) {
                Glide.with(context).load(item.path).into(ivPhoto)
            } else {
                val photoPath = item.mimeType!!
                loadLocalImage(photoPath, helper.bindingAdapterPosition, ivPhoto)
            }
            helper.setGone(R.id.cb_choose, true)
            helper.setGone(R.id.ivTakePhoto,true)
            // The delete view is hidden only for the item at position 0.
            helper.setGone(R.id.iv_delete, helper.bindingAdapterPosition == 0)
        }
    }

    fun loadLocalImage(path: String, position: Int, view: ImageView) {
        val builder: RequestBuilder<File> = Glide.with(context).downloadOnly().load(buildGlideUrl(path))
        builder.addListener(object : RequestListener<File> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<File>,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: File,
                model: Any,
                target: Target<File>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // The view may have been rebound to another item by now, so the bitmap is applied
                // only when the tag still equals the requested mimeType.
                if (view.getTag(R.id.imageView) == path) {
                    view.setImageBitmap(FileInputStream(resource).use { BitmapFactory.decodeStream(it) })
                }
                val item = data.getOrNull(position)
                if (item != null && item.mimeType == path) item.path = resource.absolutePath
                // Returning false leaves Glide's default handling of the result in place.
                return false
            }
        })
        builder.submit()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        addChildClickViewIds(R.id.iv_delete)
        return super.onCreateViewHolder(parent, viewType)
    }
}
