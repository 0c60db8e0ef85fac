/*
 * Binds each ItemKeyValueData as three texts and loads no image: imageUrlStr goes into textValue,
 * and promptText and titleText fill their own views.
 */
package app.vip.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.vip.model.ItemKeyValueData

class TextOnlyAdapter(
    listData: MutableList<ItemKeyValueData>
) : BaseQuickAdapter<ItemKeyValueData, BaseViewHolder>(
    R.layout.item_text_only, listData
) {
    override fun convert(helper: BaseViewHolder, item: ItemKeyValueData) {
        helper.setText(R.id.textValue, item.imageUrlStr)
        helper.setText(R.id.textPrompt, item.promptText)
        helper.setText(R.id.textTitle, item.titleText)
    }
}
