package app.photos

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.photos.bean.ImageItem
import com.github.chrisbanes.photoview.PhotoView
import listeners.PhotoClickListener
import imageloader.ImageLoaders

/**
 * The list is kept by reference, so later changes to the caller's list show here only after a
 * notify call.
 */
class PhotoPagerAdapter(
    private val activity: Activity,
    private var images: ArrayList<ImageItem> = ArrayList()
) : RecyclerView.Adapter<PhotoPagerAdapter.PhotoViewHolder>() {
    private val inflater = LayoutInflater.from(activity)
    var listener: PhotoClickListener? = null

    /**
     * An item with a null imagePath throws at the !! below; if loader() returns null, nothing is
     * loaded into the page.
     */
    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val image = images[position]
        // Load the image into the PhotoView using the image loader.
        ImageLoaders.loader()?.load(activity, image.imagePath!!, holder.view as PhotoView, 0, 0, 0f)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        // Inflate the layout for each image item.
        val view = inflater.inflate(R.layout.photo_item_picker_preview, parent, false)

        return PhotoViewHolder(view)
    }

    /**
     * Every page is rebound, because no per-item change set is worked out.
     */
    fun setImages(images: ArrayList<ImageItem>) {
        this.images = images
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Return the number of images.
        return images.size
    }

    /**
     * A ViewHolder class for displaying individual images in the PhotoPagerAdapter.
     */
    inner class PhotoViewHolder(var view: View) : RecyclerView.ViewHolder(view)
}
