/*
 * Renders a two-column-style article list in which a row with draft_num above zero becomes a
 * fixed-height "drafts" card. Other rows show a half-width thumbnail with like, collect and
 * comment state. Tapping opens the article detail or the draft box. toggleLike and
 * toggleCollection update the item in place, redraw the row and post a
 * CommunityArticleUpdateEvent.
 */
package community.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.common2.AnalyticsTracker
import app.ui.util.loadImageWithOptions
import app.ui.util.createOptions
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.ArticlesModel
import com.jalvovik.Fedup.community.model.UpdateArticleModel
import com.jalvovik.Fedup.event.CommunityArticleUpdateEvent
import com.jalvovik.core.BaseApp
import androidx.annotation.ColorRes
import router.Router
import org.greenrobot.eventbus.EventBus
import me.jessyan.autosize.utils.AutoSizeUtils
import androidx.core.content.ContextCompat
import helper.BadgeHelper
import helper.NumberFormatter

class ArticleDraftAdapter(data: MutableList<ArticlesModel>, private val showDrafts: Boolean) :
    BaseQuickAdapter<ArticlesModel, BaseViewHolder>(R.layout.item_article_draft, data) {

    /**
     * Cover target width is half the screen width, computed once at construction.
     */
    private val coverWidth = ScreenUtils.getScreenWidth() / 2

    override fun convert(holder: BaseViewHolder, item: ArticlesModel) {
        // Any item with draft_num above zero is shown as the drafts summary card instead of an
        // article, whatever its other fields hold.
        if (item.draft_num > 0) {
            holder.setVisible(R.id.card_drafts, true)
            holder.setVisible(R.id.rl_content, false)
            // Holders are recycled, so the height set here must be reset to WRAP_CONTENT in the
            // other branch. Otherwise an article row reusing a drafts holder would keep the 120pt
            // height.
            holder.getView<View>(R.id.rootView).layoutParams.height =
                AutoSizeUtils.pt2px(BaseApp.appContext, 120f)
            holder.setText(
                R.id.tvImportantMessage,
                String.format(context.getString(R.string.community_draft_num), item.draft_num)
            )
        } else {
            holder.setVisible(R.id.card_drafts, false)
            holder.setVisible(R.id.rl_content, true)
            holder.getView<View>(R.id.rootView).layoutParams.height =
                ViewGroup.LayoutParams.WRAP_CONTENT
            val ivCover = holder.getView<ImageView>(R.id.ivImage)
            BadgeHelper.resizeImage(ivCover, item.images_cover.width, item.images_cover.height, coverWidth)
            ivCover.loadImageWithOptions(
                item.images_cover.th_images_url,
                createOptions(R.mipmap.banner_default_rectangular, circleCrop = false)
            )
            holder.setText(R.id.tvTitle, item.title)
            holder.setText(R.id.tvLiked, if (item.is_liked == 1) R.string.unlike else R.string.like)
            holder.setTextColor(
                R.id.tvLiked,
                resolveColor(if (item.is_liked == 1) R.color.color_app_red else R.color.color_button_selector_dark)
            )
            // Unlike the placeholder text in the full article card, a zero count here shows an
            // empty string; the collect and comment counts do the same.
            holder.setText(R.id.tvLikedNum, if (item.liked > 0) NumberFormatter.format(item.liked) else "")

            holder.setText(R.id.tvCollect, if (item.is_collection == 1) R.string.app_text_collected else R.string.app_text_collect)
            holder.setTextColor(
                R.id.tvCollect,
                resolveColor(if (item.is_collection == 1) R.color.color_app_yellow else R.color.color_button_selector_dark)
            )
            holder.setText(
                R.id.tvCollectNum,
                if (item.collection_num > 0) NumberFormatter.format(item.collection_num) else ""
            )

            holder.setText(R.id.tvCommentNum, if (item.comment_num > 0) NumberFormatter.format(item.comment_num) else "")
        }

        holder.itemView.setOnClickListener {
            // Rows with an id above zero open the detail page even when draft_num is also set.
            // Rows with neither condition ignore the tap. The cast needs the adapter's context to
            // be an Activity.
            if (item.id > 0) {
                Router.build("/community/article_detail")
                    ?.withParam("article_id", item.id)
                    ?.navigate(context as Activity, 1)
                AnalyticsTracker.getInstance().trackEvent("点击进入文章详情页")
            } else if (item.draft_num > 0) {
                Router.build("/community/draft")?.navigate(context)
                AnalyticsTracker.getInstance().trackEvent("点击草稿箱进入草稿箱")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Like and collect taps go to the adapter's child-click callback instead of the row's
        // click listener.
        addChildClickViewIds(R.id.ll_like, R.id.ll_collect)
        return super.onCreateViewHolder(parent, viewType)
    }

    private fun resolveColor(@ColorRes colorResId: Int): Int = ContextCompat.getColor(context, colorResId)

    /**
     * Flips is_collection between 1 and 0 and moves collection_num by one to match, then redraws
     * and posts the new state.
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
        notifyItemChanged(position)
        postArticleUpdate(article)
    }

    /**
     * Flips is_liked between 1 and 0 and moves liked by one to match, then redraws and posts the
     * new state.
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
     * Sends the article's id, like and collect fields and category as an UpdateArticleModel, with
     * 0 as the event's second argument.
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
