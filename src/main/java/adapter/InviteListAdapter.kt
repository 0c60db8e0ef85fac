/*
 * Shows invitees as rows of avatar, phone and status text. The avatar is loaded from headimg on
 * every bind, with no placeholder argument.
 */
package adapter

import android.widget.ImageView
import app.ui.util.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.mine.model.InviteListInfo

class InviteListAdapter(list: MutableList<InviteListInfo>) :
    BaseQuickAdapter<InviteListInfo, BaseViewHolder>(
        R.layout.item_invite_list,
        list
    ) {

    override fun convert(holder: BaseViewHolder, item: InviteListInfo) {
        loadImage(holder.getView<ImageView>(R.id.iv_avatar),item.headimg)
        holder.setText(R.id.tv_invite2, item.phone)
        holder.setText(R.id.tv_invite3, item.status)
    }

}
