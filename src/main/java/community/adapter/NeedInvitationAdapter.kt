/*
 * Lists people by realname with an anonymous avatar. Each bind picks a random background color and
 * a random avatar image on its own, so a row can look different every time it is bound or scrolled
 * back into view. The photo view is registered as a child click.
 */
package community.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.NeedInvitation

class NeedInvitationAdapter(data: MutableList<NeedInvitation>) :
    BaseQuickAdapter<NeedInvitation, BaseViewHolder>(R.layout.item_need_invitation, data) {

    /**
     * Each entry must be a string Color.parseColor accepts, such as "#RRGGBB", or binding throws.
     */
    private val colors = arrayOf(
        "#BBDFDB",
        "#B6DCF9",
        "#F4A9A6",
        "#CCD4E8",
        "#FFC79E",
        "#9EEBDA",
        "#B5DBF7",
        "#83B9F8",
        "#E7C2DE"
    )

    private val avatarResIds = arrayOf(
        R.mipmap.ic_anon_avatar1,
        R.mipmap.ic_anon_avatar2,
        R.mipmap.ic_anon_avatar3,
        R.mipmap.ic_anon_avatar4,
        R.mipmap.ic_anon_avatar5,
        R.mipmap.ic_anon_avatar6,
        R.mipmap.ic_anon_avatar7,
        R.mipmap.ic_anon_avatar8,
        R.mipmap.ic_anon_avatar9
    )

    override fun convert(holder: BaseViewHolder, item: NeedInvitation) {
        val avatarView = holder.getView<ImageView>(R.id.iv_avatar)
        holder.setText(R.id.tv_name, item.realname)
        // The color and the avatar are drawn separately, so they do not stay paired for a given
        // person.
        avatarView.setBackgroundColor(Color.parseColor(colors.random()))
        avatarView.setImageResource(avatarResIds.random())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        addChildClickViewIds(R.id.iv_photo)
        return super.onCreateViewHolder(parent, viewType)
    }
}
