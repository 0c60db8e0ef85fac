/*
 * Lists Place results as two text lines: the title goes into the view with id tv_user_name and the
 * address into tv_address. It registers no child click views and sets no row listener.
 */
package com.jalvovik.Fedup.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.Place

class PublishLocationAdapter(data: MutableList<Place>) :
    BaseQuickAdapter<Place, BaseViewHolder>(R.layout.item_rv_publish_location, data) {

    override fun convert(holder: BaseViewHolder, item: Place) {
        holder.setText(R.id.tv_user_name, item.title)
        holder.setText(R.id.tv_address, item.address)
    }
}
