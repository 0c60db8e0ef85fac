/*
 * Binds followed users' articles into list rows. Each row shows a sized cover, the author, time
 * and text, a review-failed badge, and like, collect and comment counts. Tapping the avatar or the
 * row opens the user page or the article through Router. Taps on the more, like, collect and cover
 * views go to the adapter's child-click listener. toggleLike and toggleCollect change an item in
 * the shared data list, redraw its row through convert, and then post a
 * CommunityArticleUpdateEvent so that other screens holding the same article can update.
 */
package com.jalvovik.Fedup.community.adapter

import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.ArticlesModel
import com.jalvovik.Fedup.community.model.UpdateArticleModel
import com.jalvovik.Fedup.event.CommunityArticleUpdateEvent
import helper.BadgeHelper as ImageSizer
import helper.NumberFormatter as CountFormatter
import lib.app.base.util.TimeFormatter
import app.common2.AnalyticsTracker as Tracker
import router.Router
import lib.shared.core.util.ImageLoader

class ArticlesFollowUserAdapter(data: MutableList<ArticlesModel>) :
    BaseQuickAdapter<ArticlesModel, BaseViewHolder>(R.layout.item_rv_followuser_articles, data) {

    init {
        // Registering these ids sends taps on them to the adapter's child-click listener. Because
        // iv_cover is among them, a tap on the cover is handled there and not by the row listener
        // set in convert.
        addChildClickViewIds(R.id.iv_more, R.id.ll_liked, R.id.ll_collect, R.id.iv_cover)
    }

    /**
     * Cover width in pixels is the screen width minus 48dp, read once when the adapter is built.
     * On a 1080px screen at density 3 this is 1080 - 144 = 936.
     */
    private val coverWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(48f)

    override fun convert(helper: BaseViewHolder, article: ArticlesModel) {
        val cover: ImageView = helper.getView(R.id.iv_cover)
        // Every bound item must have a non-null images_cover, or the !! here throws during
        // binding. The cover view is sized from the image's own width and height against
        // coverWidth.
        ImageSizer.adjustSize(cover,
            article.images_cover!!.width, article.images_cover!!.height, coverWidth)
        ImageLoader.loadWithPlaceholder(article.images_cover!!.images_url, cover,
            R.mipmap.ic_list_placeholder, R.mipmap.ic_list_placeholder)

        ImageLoader.load(article.user?.headimg, helper.getView(R.id.iv_user))
        helper.setText(R.id.tv_user_name, article.user?.nickname)
        helper.setText(R.id.tv_time, TimeFormatter.format(article.updated_at))
        helper.setText(R.id.tv_title, article.title)
        helper.setText(R.id.tv_content, article.content)
        // The avatar and name above tolerate a null user; with no user the VIP icon is cleared.
        val user = article.user
        if (user != null) {
            ImageSizer.setVipIcon(helper.getView(R.id.iv_vip), user.user_category)
        } else {
            helper.setImageDrawable(R.id.iv_vip, null)
        }
        // The review-failed badge shows only when active_status is exactly 2. Every other value
        // hides it, which also clears a badge left on a recycled row.
        if (article.active_status != 2) {
            helper.setVisible(R.id.iv_jingxuan, false)
        } else {
            helper.setImageResource(R.id.iv_jingxuan,R.mipmap.ic_review_failed)
            helper.setVisible(R.id.iv_jingxuan, true)
        }

        helper.setImageResource(R.id.iv_liked, if (article.is_liked==1) R.mipmap.articles_liked else R.mipmap.articles_unliked)
        // A count of zero or less shows the text label instead of a number. The same rule applies
        // to the collect and comment counts below.
        helper.setText(R.id.tv_liked_num, if (article.liked > 0) CountFormatter.formatCount(article.liked) else "点赞")

        helper.setImageResource(R.id.iv_collect, if (article.is_collection==1) R.mipmap.icon_collect else R.mipmap.icon_uncollect)
        helper.setText(R.id.tv_collect_num, if (article.collection_num > 0) CountFormatter.formatCount(article.collection_num) else "收藏")
        helper.setText(R.id.tv_comment_num, if (article.comment_num > 0) CountFormatter.formatCount(article.comment_num) else "评论")


        // Both listeners are set again on each bind, so they capture the article now in this row
        // and not one that a recycled holder showed before.
        helper.getView<View>(R.id.iv_user).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Router.build("/community/user_info")
                    ?.withValue("user_id", article.user_id)
                    ?.navigate(context)
                Tracker.get().track("点击进入他人主页")
            }
        })
        helper.itemView.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                // The article is taken from the bound article.
                Router.build("/community/article_detail")?.withValue("article_id", article.id)?.navigate(context)
                Tracker.get().track("点击进入文章详情")
            }

        })
    }

    /**
     * position must index data, or data[position] throws. The item is edited in place: a liked
     * article with liked 5 becomes unliked with 4, and an unliked one with 5 becomes liked with 6.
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
        }
        // This redraws only this row through convert, so the icon and count show the new values
        // before the event is posted.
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
        // The snapshot is taken after the toggle, so it carries the new flags and counts together
        // with the id and category.
        val updateArticle = UpdateArticleModel(item.id, item.is_liked, item.liked, item.is_collection,
            item.collection_num,item.category)
        org.greenrobot.eventbus.EventBus.getDefault().post(CommunityArticleUpdateEvent(updateArticle, 0))
    }
}
