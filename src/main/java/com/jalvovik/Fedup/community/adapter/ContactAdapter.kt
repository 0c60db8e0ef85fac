/*
 * Binds contacts to invite into rows that show the real name with a randomly chosen placeholder
 * avatar and background colour. Taps on the invite button go to the adapter's child-click
 * listener.
 */
package com.jalvovik.Fedup.community.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.NeedInvitation

class ContactAdapter(data: MutableList<NeedInvitation>) : BaseQuickAdapter<NeedInvitation, BaseViewHolder>(R.layout.item_rv_contact, data) {

    init {
        addChildClickViewIds(R.id.tv_invitation)
    }
    
    /**
     * Nine hex colour strings, parsed by Color.parseColor at bind time; avatarResIds below also
     * holds nine images.
     */
    private val bgColors = arrayOf("#BBDFDB","#B6DCF9",
                                   "#F4A9A6","#CCD4E8","#FFC79E",
                                   "#9EEBDA","#B5DBF7",
                                   "#83B9F8","#E7C2DE")
    
    private val avatarResIds = arrayOf(R.mipmap.ic_head_mai1, R.mipmap.ic_head_mai2, R.mipmap.ic_head_mai3,
        R.mipmap.ic_head_mai4, R.mipmap.ic_head_mai5, R.mipmap.ic_head_mai6,
        R.mipmap.ic_head_mai7, R.mipmap.ic_head_mai8, R.mipmap.ic_head_mai9)
    override fun convert(helper: BaseViewHolder, item: NeedInvitation) {
        val iv_pic = helper.getView<ImageView>(R.id.iv_head)
        helper.setText(R.id.tv_name, item.realname)
        // Colour and avatar are picked independently and afresh on every bind. The same contact
        // can therefore look different after scrolling away and back, or after a row refresh.
        iv_pic.setBackgroundColor(Color.parseColor(bgColors.random()))
        iv_pic.setImageResource(avatarResIds.random())
    }
}
