/*
 * Binds message categories as selectable tabs, each showing its icon and name. The checked
 * category is drawn bold in one color and the others in regular weight and a second color, and a
 * dot appears when the category has unread messages.
 */
package com.jalvovik.Fedup.mine.adapter

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.mine.model.MsgCommunityCategory

import androidx.core.content.ContextCompat

import lib.shared.core.util.ImageLoader

class MessageCategoryAdapter(data: MutableList<MsgCommunityCategory>) : BaseQuickAdapter<MsgCommunityCategory, BaseViewHolder>(R.layout.item_rv_message_category,data){

    override fun convert(helper: BaseViewHolder, category: MsgCommunityCategory) {
        ImageLoader.loadIcon(category.icon,helper.getView<ImageView>(R.id.iv_icon))
        helper.setText(R.id.tv_category_name,category.name)

        val tv_category_name = helper.getView<TextView>(R.id.tv_category_name)
        // Both branches set color and typeface because holders are reused, so a tab bound checked
        // earlier must be reset when bound unchecked.
        if(category.checked){
            tv_category_name.setTextColor(ContextCompat.getColor(context,R.color.color_273642))
            tv_category_name.typeface = Typeface.DEFAULT_BOLD
        }else{
            tv_category_name.typeface = Typeface.DEFAULT
            tv_category_name.setTextColor(ContextCompat.getColor(context,R.color.color_6c757c))
        }
        // setVisible uses INVISIBLE for false, so the dot keeps its space and the layout does not
        // shift between read and unread.
        helper.setVisible(R.id.view_dot,category.has_not_read)
    }
}
