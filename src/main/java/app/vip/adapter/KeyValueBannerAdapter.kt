/*
 * Binds each ItemKeyValueData to the bitmap-type key-value row. ImageLoader.decodeRawResource
 * turns imageUrl, read through the adapter context, into the bitmap for image_icon, while
 * titleText and promptText fill text_title and text_prompt.
 */
package app.vip.adapter

import lib.shared.core.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.vip.model.ItemKeyValueData

class KeyValueBannerAdapter(
    listData: MutableList<ItemKeyValueData>
) : BaseQuickAdapter<ItemKeyValueData, BaseViewHolder>(
    R.layout.item_key_value_bitmap_type, listData
) {

    override fun convert(helper: BaseViewHolder, item: ItemKeyValueData) {
        helper.setImageBitmap(R.id.image_icon, ImageLoader.decodeRawResource(context, item.imageUrl))
        helper.setText(R.id.text_title, item.titleText)
        helper.setText(R.id.text_prompt, item.promptText)
    }
}
