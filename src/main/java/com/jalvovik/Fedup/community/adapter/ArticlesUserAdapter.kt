/*
 * Binds a user's article list into rows. Any item with a positive draft_num becomes a fixed-height
 * drafts banner instead of an article card. Article cards show a half-screen-width thumbnail, the
 * title, and like, collect and comment counts. The review-failed badge appears only when isMe is
 * true. A row tap opens the article detail, or the drafts screen for the banner, through Router.
 * toggleLike and toggleCollect change an item in the shared data list, redraw its row and post a
 * CommunityArticleUpdateEvent for other screens. Taps on the like and collect views go to the
 * adapter's child-click listener.
 */
package com.jalvovik.Fedup.community.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.ArticlesModel
import com.jalvovik.Fedup.community.model.UpdateArticleModel
import com.jalvovik.Fedup.event.CommunityArticleUpdateEvent
import com.jalvovik.core.BaseApp
import com.bumptech.glide.Glide
import helper.BadgeHelper as ImageSizer
import helper.NumberFormatter as CountFormatter
import app.common2.AnalyticsTracker as Tracker
import router.Router
import me.jessyan.autosize.utils.AutoSizeUtils

class ArticlesUserAdapter(data: MutableList<ArticlesModel>, private val isMe: Boolean) :
    BaseQuickAdapter<ArticlesModel, BaseViewHolder>(R.layout.item_rv_user_articles, data) {

    init {
        addChildClickViewIds(R.id.ll_liked, R.id.ll_collect)
    }
    
    /**
     * Cover width is half the screen width, read once when the adapter is built; for example 540px
     * on a 1080px-wide screen.
     */
    private val coverWidth = ScreenUtils.getScreenWidth() / 2
    
    /**
     * Returns the holder from the base class unchanged.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        return holder
    }
    
    override fun convert(helper: BaseViewHolder, article: ArticlesModel) {
        // Both branches set visibility and height explicitly because holders are reused. A row
        // that was a banner must get WRAP_CONTENT back when it shows an article, and the reverse.
        if (article.draft_num > 0) {
            helper.setVisible(R.id.ll_draft, true)
            helper.setVisible(R.id.rl_content, false)
            // The banner height is 120pt, converted to pixels by AutoSizeUtils using the app
            // context.
            helper.getView<View>(R.id.framelayout).layoutParams.height =
                AutoSizeUtils.pt2px(BaseApp.appContext, 120f)
            helper.setText(R.id.tv_draft_num,
                "有" + article.draft_num + "篇内容待发布")
        } else {
            helper.setVisible(R.id.ll_draft, false)
            helper.setVisible(R.id.rl_content, true)
            helper.getView<View>(R.id.framelayout).layoutParams.height =
                ViewGroup.LayoutParams.WRAP_CONTENT
            val cover = helper.getView<View>(R.id.iv_cover) as ImageView
            // images_cover is read only on the article branch, where it must be non-null or the !!
            // throws. The thumbnail URL th_images_url is loaded here, not images_url.
            ImageSizer.adjustSize(cover,
                article.images_cover!!.width, article.images_cover!!.height, coverWidth)
            Glide.with(BaseApp.appContext)
                    .load(article.images_cover!!.th_images_url)
                    .placeholder(R.mipmap.ic_list_placeholder)
                    .into(cover)
            helper.setText(R.id.tv_title, article.title)

            // Lists where isMe is false never show the badge, even when active_status is 2.
            if (article.active_status == 2 && isMe) {
                helper.setImageResource(R.id.iv_jingxuan,R.mipmap.ic_review_failed)
                helper.setVisible(R.id.iv_jingxuan, true)

            } else
                helper.setVisible(R.id.iv_jingxuan,false)

            helper.setImageResource(R.id.iv_liked,
                if (article.is_liked == 1) R.mipmap.articles_liked else R.mipmap.articles_unliked)
            // Zero counts show empty text here, unlike the labels used in the follow list.
            helper.setText(R.id.tv_liked_num,
                if (article.liked > 0) CountFormatter.formatCount(article.liked) else "")

            helper.setImageResource(R.id.iv_collect, if (article.is_collection == 1)R.mipmap.icon_collect else R.mipmap.icon_uncollect)
            helper.setText(R.id.tv_collect_num,
                if (article.collection_num > 0) CountFormatter.formatCount(article.collection_num) else "")
            helper.setText(R.id.tv_comment_num,
                if (article.comment_num > 0) CountFormatter.formatCount(article.comment_num) else "")

        }
        helper.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // id is checked first, so an item with a positive id opens its detail even if
                // draft_num is also positive. An item with neither a positive id nor drafts
                // ignores the tap.
                if (article.id > 0) {
                    Router.build("/community/article_detail")?.withValue("article_id", article.id)?.navigate(context)
                    Tracker.get().track("点击进入文章详情")
                }
                else if (article.draft_num > 0) {
                    Router.build("/community/draft")?.navigate(context)
                    Tracker.get().track("点击草稿箱进入草稿箱")
                }
            }
        })
    }

    /**
     * Flips is_liked between 1 and 0 and moves liked by one in the same direction; for example,
     * liked 3 and not liked becomes 4 and liked. position must be within data.
     */
    fun toggleLike(position: Int) {
        val item = data[position]
        if (item.is_liked==1) {
            item.liked--
            item.is_liked = 0
            Tracker.get().track("用户取消点赞文章")
        } else {
            item.liked++
            item.is_liked = 1
            Tracker.get().track("用户点赞文章")
        }
        // notifyItemChanged reruns convert for this row before the update event goes out.
        notifyItemChanged(position)
        postArticleUpdate(item)
    }

    fun toggleCollect(position: Int) {
        val item = data[position]
        if (item.is_collection==1) {
            item.collection_num--
            item.is_collection = 0
            Tracker.get().track("用户取消收藏文章")
        } else {
            item.collection_num++
            item.is_collection = 1
            Tracker.get().track("用户收藏文章")
        }
        notifyItemChanged(position)
        postArticleUpdate(item)
    }

    // 通知其他页面同步点赞/收藏状态
    private fun postArticleUpdate(item: ArticlesModel) {
        // Built from the item after the toggle, so subscribers receive the same id, flags, counts
        // and category that this row now shows.
        val updateArticle = UpdateArticleModel(item.id, item.is_liked, item.liked, item.is_collection, item.collection_num
            ,item.category)
        org.greenrobot.eventbus.EventBus.getDefault().post(CommunityArticleUpdateEvent(updateArticle, 0))
    }
}
