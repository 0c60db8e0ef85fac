/*
 * Binds NeedFollow users into list rows showing avatar, nickname, badge, an optional remark name
 * and a follow button whose style follows is_follow. Tapping a row opens the user info route with
 * the user's keyid. Taps on tvFollow go instead to the adapter's child-click listener, which
 * onCreateViewHolder registers.
 */
package community.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.ui.util.loadImageWithPlaceholder
import color.ColorUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.community.model.NeedFollow
import router.Router
import helper.BadgeHelper

class NeedFollowAdapter(data: MutableList<NeedFollow>) : BaseQuickAdapter<NeedFollow, BaseViewHolder>(
    R.layout.item_recruit_need_follow,
    data
) {
    override fun convert(helper: BaseViewHolder, item: NeedFollow) {
        val ivUserHead = helper.getView<ImageView>(R.id.ivUserHead)
        loadImageWithPlaceholder(ivUserHead, item.headimg, R.mipmap.avatar_default)
        helper.setText(R.id.tvNickName, item.nickname)
        BadgeHelper.setBadge(helper.getView(R.id.userBadgeView), item.user_category)
        // tvRealName is set only when realname is non-empty. Otherwise the view is cleared.
        if (!TextUtils.isEmpty(item.realname)) {
            // The remark text is the remark string resource with realname appended directly, with
            // no separator.
            helper.setText(R.id.tvRealName, context.getString(R.string.remark) + item.realname)
        } else {
            helper.setText(R.id.tvRealName, "")
        }
        // An is_follow of 0 gives the blue follow style. Any other value, not only 1, gives the
        // gray followed style.
        if (item.is_follow == 0) {
            helper.setBackgroundResource(R.id.tvFollow,R.drawable.shape_full_rad_blue)
            helper.setTextColor(R.id.tvFollow,-0x1)
            helper.setText(R.id.tvFollow,R.string.follow)
        } else {
            helper.setBackgroundResource(R.id.tvFollow,R.drawable.shape_full_rad_gray)
            helper.setTextColor(R.id.tvFollow,ColorUtils2.getColor(context, R.color.colorTextNormal))
            helper.setText(R.id.tvFollow,R.string.followed)
        }
        // The follow button is hidden on the current user's own row.
        helper.setGone(R.id.tvFollow, item.keyid.toString() == UserPreferences.getUserId())
        helper.itemView.setOnClickListener { v: View? ->
            val routeBuilder = Router.build("/community/user_info")
            // Each builder step may return null, so navigation happens only when both the route
            // and the user_id step succeed.
            if (routeBuilder != null) {
                val routeBuilder2 = routeBuilder.withInt("user_id", item.keyid)
                routeBuilder2?.navigation(context)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Adds tvFollow to the child-click ids each time a holder is created, so taps on it reach
        // the adapter's child-click listener.
        addChildClickViewIds(R.id.tvFollow)
        return super.onCreateViewHolder(parent, viewType)
    }
}
