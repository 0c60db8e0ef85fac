/*
 * Lists images as thumbnails, where at most one item, the selected one, shows an overlay badge.
 * Selection is matched by imagePath, not by object identity. A click only reports the position and
 * item to the listener, so the listener must assign selected for the badge to move.
 */
package app.photos

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.photos.bean.ImageItem
import com.google.android.material.imageview.ShapeableImageView

class SingleSelectAdapter(
    private val activity: Activity,
    items: List<ImageItem> = ArrayList()
) : RecyclerView.Adapter<SingleSelectAdapter.ShapeViewHolder>() {
    var selected: ImageItem? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Assigning a new list does not refresh the rows on its own.
     */
    var items: List<ImageItem> = items
    var listener: OnItemClickListener? = null

    override fun onBindViewHolder(holder: ShapeViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShapeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.photo_item_single_select, parent, false)
        return ShapeViewHolder(view)
    }

    override fun getItemCount() = items.size


    // Interface for listening to item click events.
    fun interface OnItemClickListener {
        fun onItemClick(position: Int, item: ImageItem)
    }

    private fun onItemClicked(adapter: SingleSelectAdapter, position: Int, view: View) {
        // Notify the listener that an item has been clicked.
        adapter.listener?.onItemClick(position, adapter.items[position])

    }

    inner class ShapeViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
        val imageView: ShapeableImageView = mView.requireViewById(R.id.thumbnail)
        val badge = mView.requireViewById<View>(R.id.overlayView)

        fun bind(position: Int) {
            // A null selection matches an item whose path is null, because TextUtils.equals treats
            // two nulls as equal.
            if (TextUtils.equals(selected?.imagePath, items[position].imagePath)) {
                // If the item is selected, show the overlay.
                badge.visibility = View.VISIBLE
            } else {
                // Otherwise, hide the overlay.
                badge.visibility = View.GONE
            }

            // The listener is replaced on each bind so that it carries the position this holder
            // shows now.
            itemView.setOnClickListener {
                onItemClicked(this@SingleSelectAdapter, position, it)
            }

            // Glide first shows a copy at a fifth of full size, then the full image. A null path
            // throws here because of the non-null assertion.
            Glide.with(activity)
                .load(items[position].imagePath!!)
                .thumbnail(0.2f)
                .into(imageView)
        }
    }
}
