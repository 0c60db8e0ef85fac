/*
 * Binds saved drafts into rows showing a cover thumbnail, the title and the formatted time. Taps
 * on the delete icon go to the adapter's child-click listener instead of being handled here.
 */
package com.jalvovik.Fedup.community.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.DraftData
import com.jalvovik.core.BaseApp
import com.bumptech.glide.Glide
import helper.BadgeHelper as ImageSizer
import lib.app.base.util.TimeFormatter

class DraftAdapter(data: MutableList<DraftData>) :
        BaseQuickAdapter<DraftData, BaseViewHolder>(R.layout.item_rv_draft, data) {

    init {
        addChildClickViewIds(R.id.iv_delete)
    }

    /**
     * Cover width is half the screen width, read once when the adapter is built; for example 540px
     * on a 1080px-wide screen.
     */
    private val coverWidth = ScreenUtils.getScreenWidth() / 2

    override fun convert(helper: BaseViewHolder, data: DraftData) {
        val cover = helper.getView<View>(R.id.iv_cover) as ImageView
        // Every draft must have a non-null images_cover, or the !! throws during binding. The
        // thumbnail URL th_images_url is loaded, with the list placeholder shown until it arrives.
        ImageSizer.adjustSize(cover,
                data.images_cover!!.width, data.images_cover!!.height, coverWidth)
        Glide.with(BaseApp.appContext)
                .load(data.images_cover!!.th_images_url)
                .placeholder(R.mipmap.ic_list_placeholder)
                .into(cover)
        helper.setText(R.id.tv_title, data.title)
        helper.setText(R.id.tv_time, TimeFormatter.format(data.time))
    }
}
