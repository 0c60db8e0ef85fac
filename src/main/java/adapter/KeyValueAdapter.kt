/*
 * Binds key-value rows made of an optional icon-font glyph and a title.
 */
package adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.vip.model.ItemKeyValueData
import com.jalvovik.core.widget.IconFontImageView

class KeyValueAdapter(listData: MutableList<ItemKeyValueData>) :
    BaseQuickAdapter<ItemKeyValueData, BaseViewHolder>(R.layout.item_keyvalue, listData) {
    override fun convert(helper: BaseViewHolder, item: ItemKeyValueData) {

        val icon = helper.getView<IconFontImageView>(R.id.key_icon)

        // imageUrl is an int, with 0 meaning no icon. INVISIBLE rather than GONE keeps the icon's
        // space in the layout.
        icon.visibility = if (item.imageUrl != 0) View.VISIBLE else View.INVISIBLE
        if(item.imageUrl!=0){
            icon.setIconWithText(item.imageUrl,item.imageUrlStr)
        }
        // A non-empty titleText wins; when it is null or empty, the row falls back to name.
        helper.setText(R.id.tv_title, if (TextUtils.isEmpty(item.titleText)) item.name else item.titleText)
    }
}
