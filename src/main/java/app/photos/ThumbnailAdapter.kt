/*
 * Shows a removable strip of thumbnails backed by a list that it changes in place. Tapping remove
 * reports the item to the listener, then deletes it and rebinds all rows. Tapping a thumbnail
 * opens a full-screen preview of every image, starting at the tapped index. The context must be an
 * Activity, because loading casts it to one.
 */
package app.photos

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.photos.bean.ImageItem
import router.Router
import imageloader.ImageLoaders

class ThumbnailAdapter(private val context: Context, private var items: ArrayList<ImageItem>) :
    RecyclerView.Adapter<ThumbnailAdapter.ThumbnailViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    internal var listener: OnItemRemoveListener? = null

    override fun onBindViewHolder(holder: ThumbnailViewHolder, position: Int) {
        val adapter = this
        holder.removeButton.setOnClickListener {
            // The holder's position is read at click time rather than at bind time, so it finds
            // the right item after earlier removals.
            val bindingAdapterPosition = holder.bindingAdapterPosition
            // The listener runs before removal, so the item is still in the list when the listener
            // is told.
            adapter.listener?.onItemRemoved(position, adapter.items[bindingAdapterPosition])
            adapter.items.removeAt(bindingAdapterPosition)
            // Rebinding all rows refreshes the position that each click handler captured.
            adapter.notifyDataSetChanged()
        }

        holder.itemView.setOnClickListener {
            val list = arrayListOf<String>()

            val index = holder.bindingAdapterPosition
            // Null paths become empty strings so that positions in the list still match index.
            adapter.items.forEach { image -> list.add(image.imagePath ?: "") }

            Router.build("/community/big_photos")
                ?.withStringArrayList("mPhotos", list)
                ?.withInt("mIndex", index)
                ?.navigate(adapter.context)
        }
        // Load the thumbnail image into the ImageView.
        ImageLoaders.loader().loadThumbnail(
            context as Activity,
            items[position].imagePath!!,
            holder.thumbnail,
            holder.thumbnail.width,
            holder.thumbnail.height,
            0.2f
        )
    }

    // Interface for listening to item removal events.
    fun interface OnItemRemoveListener {
        /**
         * position is the value captured at bind time, while item is the one at the holder's
         * current position.
         */
        fun onItemRemoved(position: Int, item: ImageItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbnailViewHolder {
        // Inflate the layout for each thumbnail item.
        val view = inflater.inflate(R.layout.photo_item_picker_thumbnail, parent, false)
        // Return a new ThumbnailViewHolder.
        return ThumbnailViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Return the number of items.
        return items.size
    }

    inner class ThumbnailViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        val thumbnail = rootView.requireViewById<ImageView>(R.id.thumbnail)
        val removeButton = rootView.requireViewById<View>(R.id.removeButton)
    }
}
