/*
 * Supplies BannerData items to a banner as full-size image pages built in code with no layout
 * inflation. Each page shows either a bundled drawable or a picture loaded from pic_url.
 */
package app.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.loadImageWithOptions
import com.jalvovik.Fedup.homepage.model.BannerData
import com.youth.banner.adapter.BannerAdapter

class BannerImageAdapter(mDatas: MutableList<BannerData>) :
    BannerAdapter<BannerData, BannerImageAdapter.ImageHolder>(mDatas) {

    override fun onBindView(holder: ImageHolder, data: BannerData, position: Int, size: Int) {
        val localResId = data.localImageUrl
        // A non-zero localImageUrl is used as a drawable resource id and takes priority over
        // pic_url; zero means there is no local image, so pic_url is loaded instead.
        if (localResId != 0) {
            holder.imageView.setImageResource(localResId)
        } else {
            holder.imageView.loadImageWithOptions(data.pic_url)
        }
    }

    inner class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, // 宽度
            ViewGroup.LayoutParams.MATCH_PARENT // 高度
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

}
