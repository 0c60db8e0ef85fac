/*
 * Renders each avatar category as a pill-shaped chip, taking the label in the language the app
 * reports and choosing a selected or unselected look from the item's checked flag.
 */
package avatar.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.head.model.AvatarCategory
import language.LanguageUtils2
import color.ColorUtils2

class AvatarCategoryAdapter(data: MutableList<AvatarCategory>) :
    BaseQuickAdapter<AvatarCategory, BaseViewHolder>(R.layout.item_avatar_category, data) {

    override fun convert(holder: BaseViewHolder, item: AvatarCategory) {
        (holder.itemView as? TextView)?.run {
            text = if (LanguageUtils2.isEnglish(this@AvatarCategoryAdapter.context)) {
                item.en_category_name
            } else {
                item.category_name
            }
            setTextColor(if (item.checked) Color.WHITE else ColorUtils2.getColor(this@AvatarCategoryAdapter.context, R.color.black1))
            setBackgroundResource(if (item.checked) R.drawable.shape_corner4_222222 else R.drawable.shape_corner4_gray)
        }
    }
}
