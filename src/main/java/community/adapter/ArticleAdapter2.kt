/*
 * Renders each ArticlesModel as a card with a cover, the author's avatar and name, a relative
 * time, the title and body, and like, collect and comment counts. Tapping the avatar or the card
 * opens the user page or the article detail through Router and logs an analytics event. The like,
 * collect, author and cover views are registered as child clicks. toggleLike and toggleCollection
 * change the item in place and redraw its row. They then post a CommunityArticleUpdateEvent on the
 * default EventBus with the new like and collect state.
 */
package community.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.common2.AnalyticsTracker
import app.ui.util.loadImage
import app.ui.util.loadUrl
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.community.model.ArticlesModel
import com.jalvovik.Fedup.community.model.UpdateArticleModel
import com.jalvovik.Fedup.event.CommunityArticleUpdateEvent
import com.jalvovik.Fedup.util.DateFormatter
import androidx.annotation.ColorRes
import router.Router
import org.greenrobot.eventbus.EventBus
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import helper.BadgeHelper
import helper.NumberFormatter

class ArticleAdapter2(data: MutableList<ArticlesModel>) :
    BaseQuickAdapter<ArticlesModel, BaseViewHolder>(R.layout.item_article, data) {

    /**
     * Computed once when the adapter is built: the screen width minus 48dp, used as the target
     * width for every cover.
     */
    private val imageWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(48f)

    override fun convert(holder: BaseViewHolder, item: ArticlesModel) {
        val ivCover = holder.getView<ImageView>(R.id.ivImage)
        // The cover view is sized from the cover's stored width and height against imageWidth
        // before the image is requested.
        BadgeHelper.resizeImage(ivCover, item.images_cover.width, item.images_cover.height, imageWidth)
        ivCover.loadImage(item.images_cover.images_url, R.mipmap.banner_default_rectangular)

        val ivAvatar = holder.getView<ImageView>(R.id.ivAvatar)
        ivAvatar.loadUrl(item.user?.headimg)

        // When user is null the test is null == false, which is false, so the frame stays visible;
        // it is hidden only when avatar_frame is exactly false.
        holder.setGone(R.id.ivAvatarFrame, item.user?.avatar_frame == false)
        holder.setText(R.id.tvNickName, item.user?.nickname ?: "")
        holder.setText(R.id.tvTime, DateFormatter.formatTimeAgo(item.updated_at))
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvDesc, item.content)

        val ivMedia = holder.getView<ImageView>(R.id.ivMedia)
        BadgeHelper.setUserCategoryBadge(ivMedia, item.user?.user_category)

        holder.setText(
            R.id.tvLiked,
            if (item.is_liked == 1) R.string.unlike else R.string.like
        )
        holder.setTextColor(
            R.id.tvLiked,
            resolveColor(if (item.is_liked == 1) R.color.color_app_red else R.color.color_button_selector_dark)
        )
        // A count of 0 or below shows a placeholder string instead of a number; the collect and
        // comment counts below follow the same rule.
        holder.setText(
            R.id.tvLikedNum,
            if (item.liked > 0) NumberFormatter.format(item.liked)
            else context.getString(R.string.app_text_like_contact)
        )

        holder.setText(
            R.id.tvCollect,
            if (item.is_collection == 1) R.string.app_text_collected else R.string.app_text_collect
        )
        holder.setTextColor(
            R.id.tvCollect,
            resolveColor(if (item.is_collection == 1) R.color.color_app_yellow else R.color.color_button_selector_dark)
        )
        holder.setText(
            R.id.tvCollectNum,
            if (item.collection_num > 0) NumberFormatter.format(item.collection_num)
            else context.getString(R.string.community_index_collect_num)
        )

        holder.setText(
            R.id.tvCommentNum,
            if (item.comment_num > 0) NumberFormatter.format(item.comment_num)
            else context.getString(R.string.community_index_comment_num)
        )

        // The analytics event depends on whether the avatar's user_id, as a string, equals the
        // stored userId, which separates the user's own page from other users' pages.
        holder.getView<View>(R.id.ivAvatar).setOnClickListener {
            Router.build("/community/user_info")?.withParam("user_id", item.user_id)?.navigate(context)
            if (item.user_id.toString() == UserPreferences.userId) {
                AnalyticsTracker.getInstance().trackEvent("点击进入我的主页")
            } else {
                AnalyticsTracker.getInstance().trackEvent("点击进入他人主页")
            }
        }

        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not captured at bind time, so the lookup
            // follows the holder after moves; NO_POSITION means the row is no longer bound to an
            // item and the tap is ignored.
            val position = holder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            Router.build("/community/article_detail")
                ?.withParam("article_id", getItem(position).id)
                ?.navigate(context)
            AnalyticsTracker.getInstance().trackEvent("点击进入文章详情页")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // These ids are added each time a holder is created, so the adapter's child-click callback
        // fires for them on every row.
        addChildClickViewIds(
            R.id.ll_author_info, R.id.ll_like, R.id.ll_collect, R.id.ivImage
        )
        return super.onCreateViewHolder(parent, viewType)
    }

    private fun resolveColor(@ColorRes colorResId: Int): Int = ContextCompat.getColor(context, colorResId)

    /**
     * Flips the collected flag and moves the count by one in the same direction. For example,
     * is_collection 1 with collection_num 5 becomes 0 with 4.
     */
    fun toggleCollection(position: Int) {
        val article = getItem(position)
        if (article.is_collection == 1) {
            article.is_collection = 0
            article.collection_num -= 1
            AnalyticsTracker.getInstance().trackEvent("用户取消收藏文章")
        } else {
            article.is_collection = 1
            article.collection_num += 1
            AnalyticsTracker.getInstance().trackEvent("用户收藏文章")
        }
        // The row is redrawn first, then the same changed values are posted so other listeners see
        // the state this row now shows.
        notifyItemChanged(position)
        postArticleUpdate(article)
    }

    /**
     * Works like toggleCollection but on is_liked and liked. For example, is_liked 0 with liked 9
     * becomes 1 with 10.
     */
    fun toggleLike(position: Int) {
        val article = getItem(position)
        if (article.is_liked == 1) {
            article.is_liked = 0
            article.liked -= 1
            AnalyticsTracker.getInstance().trackEvent("用户取消点赞文章")
        } else {
            article.is_liked = 1
            article.liked += 1
            AnalyticsTracker.getInstance().trackEvent("用户点赞文章")
        }
        notifyItemChanged(position)
        postArticleUpdate(article)
    }

    /**
     * Copies the article's id, like and collect fields and category into an UpdateArticleModel and
     * posts it with 0 as the event's second argument.
     */
    private fun postArticleUpdate(article: ArticlesModel) {
        EventBus.getDefault().post(
            CommunityArticleUpdateEvent(
                UpdateArticleModel(
                    article_id = article.id,
                    is_liked = article.is_liked,
                    liked = article.liked,
                    is_collection = article.is_collection,
                    collection_num = article.collection_num,
                    category = article.category
                ),
                0
            )
        )
    }
}
