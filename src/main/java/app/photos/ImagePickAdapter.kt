/*
 * Shows a grid of square image cells, four per row. Each cell has a checkbox that adds the image
 * to, or removes it from, the pick helper's shared selectedImages list, up to the helper's limit.
 * Tapping a cell opens a full-screen preview of every image. Binding stores the position on the
 * cell and the ImageItem on the checkbox as tags, so click handlers attached once at creation read
 * current data at click time. An item's orientation field serves as its checked flag: it is 1 when
 * selected and 0 when not, and bind restores the checkbox from it.
 */
package app.photos

import android.app.Activity
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.photos.PickHelper
import com.jalvovik.Fedup.photos.bean.ImageItem
import router.Router
import toast.ToastUtils
import imageloader.ImageLoaders

class ImagePickAdapter(
    private val activity: Activity,
    private val pickHelper: PickHelper,
    var images: ArrayList<ImageItem> = ArrayList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(activity)
    // Width of one of four columns separated by three gaps.
    private val itemSize =
        (ScreenUtils.getScreenWidth() - SizeUtils.applyDimension(3f, TypedValue.COMPLEX_UNIT_PT).toInt() * 3) / 4
    internal var listener: OnSelectionChangeListener? = null

    fun getImage(position: Int): ImageItem? {
        return images[position]
    }

    /**
     * A null argument keeps the current list but still rebinds every row.
     */
    fun updateImages(value: ArrayList<ImageItem>?) {
        if (value != null) {
            this.images = value
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ImageViewHolder).bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.photo_item_picker_image, parent, false)
        // Listeners are attached once per holder rather than in bind. They find their data through
        // the tags that bind sets, so a recycled holder acts on whatever it currently shows.
        val holder = ImageViewHolder(view)
        // 选择按钮 点击事件
        holder.checkBox.setOnClickListener { onItemCheckClick(holder, this, it) }
        // 预览按钮 点击事件
        holder.rootView.setOnClickListener { onPreviewClick(this, it) }
        return holder
    }

    inner class PlaceholderViewHolder(mItemView: View) : RecyclerView.ViewHolder(mItemView) {
        var view: View = mItemView
        /**
         * Sets the placeholder back to one cell height and clears any tag left from earlier use.
         */
        fun resetView() {
            view.layoutParams = AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, itemSize
            )
            view.tag = null
        }
    }

    inner class ImageViewHolder(var rootView: View) : RecyclerView.ViewHolder(rootView) {
        var imageView: ImageView = rootView.requireViewById(R.id.image)
        var checkBox: AppCompatCheckBox = rootView.requireViewById(R.id.checkbox)

        init {
            // Each cell is itemSize tall. For example, on a 1080 px screen where 3 pt converts to
            // 9 px, (1080 - 27) / 4 = 263 px after integer division.
            rootView.layoutParams = AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, itemSize
            )
        }

        fun bind(position: Int) {
            val image = getImage(position)
            // The preview click reads this position tag back as its starting index.
            rootView.tag = position

            checkBox.tag = image
            // A null item, or any orientation other than 1, shows as unchecked.
            checkBox.isChecked = if (image == null) false else image.orientation == 1

            // Cells with an empty or null path skip loading, so the view keeps whatever image it
            // last held.
            if (!TextUtils.isEmpty(image?.imagePath)) {
                ImageLoaders.loader().load(
                    activity,
                    image?.imagePath!!, imageView,
                    itemSize, itemSize, 0.3f
                )
            }
        }

        /**
         * Matches by imagePath and returns on the first hit. A null image or path matches an item
         * whose path is also null, because TextUtils.equals treats two nulls as equal.
         */
        fun containsImage(list: ArrayList<ImageItem>, image: ImageItem?): Boolean {
            for (item in list) {
                if (TextUtils.equals(item.imagePath, image?.imagePath)) {
                    return true
                }
            }
            return false
        }
    }

    private fun onItemCheckClick(holder: ImageViewHolder, adapter: ImagePickAdapter, it: View) {
        val imageItem = it.tag as ImageItem
        // The checkbox has already toggled when this runs, so isChecked is the state the user just
        // asked for.
        if (holder.checkBox.isChecked) {
            // At the limit the check is undone and nothing is added. For example, with limit 9 and
            // 9 already selected, a tenth tap only shows the toast.
            if (adapter.pickHelper.selectedImages.size >= adapter.pickHelper.limit) {
                ToastUtils.show(adapter.activity.getString(R.string.photo_picker_limit, adapter.pickHelper.limit))
                holder.checkBox.isChecked = false
                return
            }
            adapter.pickHelper.selectedImages.add(imageItem)
            // Marks the item so that later binds show it as checked.
            imageItem.orientation = 1

            adapter.listener?.onSelectionChanged(adapter.pickHelper.selectedImages, adapter.pickHelper.limit)
        } else {
            adapter.pickHelper.selectedImages.remove(imageItem)
            imageItem.orientation = 0
            adapter.listener?.onSelectionChanged(adapter.pickHelper.selectedImages, adapter.pickHelper.limit)
        }
    }

    private fun onPreviewClick(adapter: ImagePickAdapter, it: View) {
        val index = it.tag as Int

        val list = arrayListOf<String>()
        // Every path is sent, with null paths turned into empty strings, so positions in the list
        // stay aligned with index. An out-of-range index sends an empty list.
        if (index in adapter.images.indices) adapter.images.mapTo(list) { image -> image.imagePath ?: "" }

        // The safe calls mean nothing happens if build returns null.
        Router.build("/community/big_photos")
            ?.withStringArrayList("mPhotos", list)
            ?.withInt("mIndex", index)
            ?.navigate(adapter.activity)
    }

    /**
     * Receives the helper's live selection list and its limit after each add or remove.
     */
    fun interface OnSelectionChangeListener {
        fun onSelectionChanged(selectedList: ArrayList<ImageItem>, limit: Int)
    }
}
