/*
 * Lists saved drafts, each with a thumbnail cover sized to half the screen width, its title, and a
 * relative time built from its time field. The delete control is registered as a child click, so
 * removing a draft goes through the adapter's child-click callback.
 */
package community.adapter

import android.view.ViewGroup
import android.widget.ImageView
import app.ui.util.loadImageWithOptions
import app.ui.util.createOptions
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.DraftData
import com.jalvovik.Fedup.util.DateFormatter
import helper.BadgeHelper

class DraftAdapter(data: MutableList<DraftData>) :
    BaseQuickAdapter<DraftData, BaseViewHolder>(R.layout.item_draft, data) {

    /**
     * Computed once at construction and passed as the target width when each cover is resized from
     * its stored width and height.
     */
    private val halfScreenWidth = ScreenUtils.getScreenWidth() / 2

    override fun convert(holder: BaseViewHolder, item: DraftData) {
        val ivCover = holder.getView<ImageView>(R.id.ivImage)
        BadgeHelper.resizeImage(ivCover, item.images_cover.width, item.images_cover.height, halfScreenWidth)
        ivCover.loadImageWithOptions(
            item.images_cover.th_images_url,
            createOptions(R.mipmap.banner_default_rectangular, circleCrop = false)
        )

        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvTime, DateFormatter.formatTimeAgo(item.time))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Added each time a holder is created so taps on rl_delete reach the child-click callback
        // on every row.
        addChildClickViewIds(R.id.rl_delete)
        return super.onCreateViewHolder(parent, viewType)
    }
}
