/*
 * Binds AuthorUser rows into the recommend-user item layout: avatar, name, badge, description and
 * a follow button styled from is_follow. mode switches which controls a row shows; in mode 1 the
 * follow button is hidden and group_selected is shown and made clickable. toggleFollow flips one
 * item's follow flag, logs an analytics event and re-binds that row through convert. Tapping a row
 * opens the user-info route with the item's keyid.
 */
package community.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import app.common2.AnalyticsTracker
import color.ColorUtils2
import helper.BadgeHelper
import router.Router
import app.ui.util.loadImageWithPlaceholder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.community.model.AuthorUser

class AuthorUserAdapter(data: MutableList<AuthorUser>) :
    BaseQuickAdapter<AuthorUser, BaseViewHolder>(R.layout.community_item_recommend_user3, data) {

    /**
     * Read in both convert and onCreateViewHolder; set it before any holder is created, because
     * child-click ids are registered only when a holder is built.
     */
    var mode = 0

    constructor(mode: Int, data: MutableList<AuthorUser>) : this(data) {
        this.mode = mode
    }

    fun toggleFollow(position: Int) {
        val user = data[position]
        // Any value other than 0 counts as followed, so 1 or 2 both become 0 and only 0 becomes 1.
        user.is_follow = if (0 == user.is_follow) 1 else 0

        AnalyticsTracker.getInstance().trackEvent(if (user.is_follow == 1) "用户关注TA" else "用户取消关注TA")

        // Re-runs convert for this row so the button colour and label match the new flag.
        notifyItemChanged(position)
    }

    override fun convert(helper: BaseViewHolder, item: AuthorUser) {
        helper.getView<ImageView>(R.id.user_avatar)
            .loadImageWithPlaceholder(item.headimg, placeholderRes = R.drawable.ic_unselect_avatar)
        helper.setText(R.id.user_name, item.nickname)

        helper.setGone(R.id.iv_avatar_frame, !item.avatar_frame)
        BadgeHelper.instance.bind(helper.getView(R.id.user_info_icon), item.user_category)

        if (!TextUtils.isEmpty(item.description)) {
            helper.setText(R.id.description, item.description)
        } else {
            helper.setText(R.id.description, "")
        }

        if (item.is_follow == 0) {
            helper.setBackgroundResource(R.id.follow, R.drawable.bg_round_orange)
            helper.setTextColor(R.id.follow, Color.WHITE)
            helper.setText(R.id.follow, R.string.account_follow)
        } else {
            helper.setBackgroundResource(R.id.follow, R.drawable.bg_round_white_orange)
            helper.setTextColor(R.id.follow, ColorUtils2.getColor(context, R.color.colorPrimary))
            helper.setText(R.id.follow, R.string.unfollow)
        }

        if (mode == 1) {
            helper.setVisible(R.id.follow, false)
            helper.setVisible(R.id.group_selected, true)
        }

        // This overrides the visibility set just above, and also hides the button on the row whose
        // keyid, as a string, equals the stored user id.
        helper.setVisible(R.id.follow, mode != 1 && item.keyid.toString() != UserPreferences.getUserId())

        helper.itemView.setOnClickListener {
            Router.builder.create("/community/user_info")
                ?.withParam(
                    "user_id", item.keyid
                )
                ?.navigate(context)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (mode == 1) {
            addChildClickViewIds(R.id.group_selected)
        }
        addChildClickViewIds(R.id.follow)
        return super.onCreateViewHolder(parent, viewType)
    }
}
