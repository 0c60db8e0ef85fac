/*
 * Renders users with avatar, name, category badge, optional avatar frame, a fans and article count
 * line, and a follow button. The button is styled by is_follow. viewMode decides whether the
 * button is shown. Tapping a row opens that user's page. toggleFollow flips is_follow locally,
 * logs analytics and redraws the row without posting any event.
 */
package community.adapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import app.common2.AnalyticsTracker
import app.ui.util.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.community.model.AuthorUser
import router.Router
import androidx.core.content.ContextCompat
import helper.BadgeHelper
import helper.NumberFormatter

class UserFollowAdapter(data: MutableList<AuthorUser>) :
    BaseQuickAdapter<AuthorUser, BaseViewHolder>(R.layout.item_user_follows, data) {

    /**
     * 0 shows the follow button except on the current user's own row; any other value hides it for
     * every row.
     */
    var viewMode: Int = 0

    constructor(viewMode: Int, data: MutableList<AuthorUser>) : this(data) {
        this.viewMode = viewMode
    }

    override fun convert(holder: BaseViewHolder, item: AuthorUser) {
        val avatar = holder.getView<ImageView>(R.id.iv_head_img)
        avatar.loadImage(item.headimg, R.mipmap.ic_default_avatar)
        holder.setText(R.id.tv_name, item.nickname)

        val badge = holder.getView<ImageView>(R.id.iv_user_badge)
        BadgeHelper.setUserCategoryBadge(badge, item.user_category)

        // avatar_frame is read as a non-null boolean here, so the frame is hidden exactly when it
        // is false.
        holder.setGone(R.id.ivAvatarFrame, !item.avatar_frame)

        // The resource string is filled with the formatted fans count and then the formatted
        // article count, in that order.
        val stats = context.getString(R.string.community_follow_info)
        holder.setText(
            R.id.tvFansCount,
            String.format(
                stats,
                NumberFormatter.format(item.fans_count),
                NumberFormatter.format(item.article_count)
            )
        )

        // Only 0 counts as not following; any other value gets the "following" style.
        if (item.is_follow == 0) {
            holder.setBackgroundResource(R.id.tvToggleFollow, R.drawable.selector_main_gradient_bg)
            holder.setTextColor(R.id.tvToggleFollow, Color.WHITE)
            holder.setText(R.id.tvToggleFollow, R.string.app_text_follow)
        } else {
            holder.setBackgroundResource(R.id.tvToggleFollow, R.drawable.edit_message_bg)
            holder.setTextColor(R.id.tvToggleFollow, ContextCompat.getColor(context, R.color.color_led5c1f))
            holder.setText(R.id.tvToggleFollow, R.string.community_following)
        }

        if (viewMode == 0) {
            holder.setVisible(R.id.tvToggleFollow, true)
            // Comparing keyid as a string with the stored userId hides the button on the user's
            // own row.
            holder.setVisible(R.id.tvToggleFollow, item.keyid.toString() != UserPreferences.userId)
        } else {
            holder.setVisible(R.id.tvToggleFollow, false)
        }

        holder.itemView.setOnClickListener {
            Router.build("/community/user_info")?.withParam("user_id", item.keyid)?.navigate(context)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        addChildClickViewIds(R.id.tvToggleFollow)
        return super.onCreateViewHolder(parent, viewType)
    }

    /**
     * Any value other than 0 becomes 0, and 0 becomes 1. For example, is_follow 2 turns into 0 and
     * logs the unfollow event.
     */
    fun toggleFollow(position: Int) {
        val user = getItem(position)
        user.is_follow = if (user.is_follow == 0) 1 else 0
        AnalyticsTracker.getInstance().trackEvent(if (user.is_follow == 1) {
            "用户关注TA"
        } else {
            "用户取消关注TA"
        })
        notifyItemChanged(position)
    }
}
