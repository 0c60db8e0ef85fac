/*
 * Binds community article cards: a cover sized from its aspect ratio, the title, author, review
 * badge, and like or collect counters. Taps on the avatar, name or card open user or article pages
 * and log an event. toggleLike and toggleCollection flip a row's state in the shared data list,
 * rebind that row and broadcast the new counts. The display mode set at construction decides
 * whether the like group or the collect group is shown.
 */
package com.jalvovik.Fedup.community.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.community.model.ArticlesModel
import com.jalvovik.Fedup.community.model.UpdateArticleModel
import com.jalvovik.Fedup.event.CommunityArticleUpdateEvent
import com.jalvovik.core.BaseApp
import helper.NumberFormatter as CountFormatter
import lib.common.app.community.util.ViewHelper
import app.common2.AnalyticsTracker as EventTracker
import lib.shared.core.util.ImageLoader
import router.Router
import com.jalvovik.Fedup.UserPreferences as UserManager

class ArticlesAdapter(data: List<ArticlesModel>) :
    BaseQuickAdapter<ArticlesModel, BaseViewHolder>(R.layout.item_rv_community_articles, data) {

    /**
     * This body runs after the property initializers, so the value replaces the -5 default instead
     * of being reset by it.
     */
    constructor(type: Int, data: List<ArticlesModel>) : this(data) {
        this.displayMode = type
    }

    /**
     * 规则
     * -5   - 默认
     * -4   - 收藏
     */
    private var displayMode: Int = -5

    /**
     * Computed once per adapter, and every cover height below is derived from it; for example, it
     * is 540 on a screen 1080 pixels wide.
     */
    private val halfScreenWidth = ScreenUtils.getScreenWidth() / 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val baseViewHolder = super.onCreateViewHolder(parent, viewType)
        // Registers the like and collect groups as child click targets once per holder rather than
        // on every bind.
        baseViewHolder.addOnClickListener(R.id.ll_liked, R.id.ll_collect)
        return baseViewHolder
    }


    override fun convert(holder: BaseViewHolder, item: ArticlesModel) {

        //图片宽高
        val cover = holder.getView<ImageView>(R.id.iv_cover)
        // Tall covers are capped at 4:3, so with 540 a 600x1200 cover gets 540 * 4 / 3 = 720. A
        // zero width with a non-zero height gives an infinite ratio and also lands here; 0x0 gives
        // NaN, which fails both tests and reaches the square case.
        if (item.getImages_cover().getHeight() * 1f / item.getImages_cover().getWidth() >= (4f / 3f)) {
            cover.layoutParams.height = halfScreenWidth * 4 / 3
        } else if (item.getImages_cover().getHeight() * 1f / item.getImages_cover().getWidth() <= (3f / 4f)) {
            cover.layoutParams.height = halfScreenWidth * 3 / 4
        } else {
            // In between, the height scales exactly. An 800x1000 cover gives 540 * 1000 / 800 =
            // 675, with integer division done last.
            // A cover without a size is shown square.
            cover.layoutParams.height = if (item.getImages_cover().getWidth() == 0) halfScreenWidth else
                halfScreenWidth * item.getImages_cover().getHeight() / item.getImages_cover().getWidth()
        }
        ViewHelper.adjustImageSize(
            cover, item.getImages_cover().getWidth(),
            item.getImages_cover().getHeight(), halfScreenWidth
        )
        g.d.a.c_2.e(BaseApp.getInstance()).a(item.getImages_cover().getTh_images_url())
            .e(R.mipmap.ic_list_placeholder).b(true).a(cover)


        holder.setText(R.id.tv_title, item.getTitle())

        holder.setText(R.id.tv_user_name, item.getUser().getNickname())

        ViewHelper.setVipIcon(holder.getView(R.id.iv_vip), item.getUser().getUser_category())

        // Only status 2 shows the badge, using the review-failed image; every other status hides
        // it.
        if (item.getActive_status() != 2) {
            holder.setVisible(R.id.iv_jingxuan, false)
        } else {
            holder.setImageResource(R.id.iv_jingxuan, R.mipmap.ic_review_failed)
            holder.setVisible(R.id.iv_jingxuan, true)
        }

        holder.setImageResource(
            R.id.iv_liked_status,
            if (item.is_liked() == 1) R.mipmap.articles_liked else R.mipmap.articles_unliked
        )

        // A count of zero or below shows as blank rather than as a formatted number.
        holder.setText(R.id.tv_like_counter, if (item.getLiked() > 0) CountFormatter.format(item.getLiked()) else "")

        holder.setImageResource(
            R.id.iv_collect_status,
            if (item.is_collection() == 1) R.mipmap.icon_collect else R.mipmap.icon_uncollect
        )

        holder.setText(
            R.id.tv_collect_counter,
            if (item.getCollection_num() > 0) CountFormatter.format(item.getCollection_num()) else ""
        )

        ImageLoader.loadAvatar(item.getUser().getHeadimg(), holder.getView<ImageView>(R.id.iv_user))

        // The avatar and the name open the same user page. The logged event depends on whether the
        // article's user id, as a string, matches the stored current user id.
        holder.setOnClickListener(R.id.iv_user,
            View.OnClickListener {
                Router.build("/community/user_info")?.withParam("user_id", item.getUser_id())
                    ?.navigation(mContext)
                EventTracker.getInstance()
                    .onEvent(if (java.lang.String.valueOf(item.getUser_id()) == UserManager.getUserId()) "点击我的头像进入我的主页" else "点击其他用户头像进入他人主页")
            }
        )

        holder.setOnClickListener(R.id.tv_user_name) {
            Router.build("/community/user_info")?.withParam("user_id", item.getUser_id())
                ?.navigation(mContext)
            EventTracker.getInstance()
                .onEvent(if (java.lang.String.valueOf(item.getUser_id()) == UserManager.getUserId()) "点击我的头像进入我的主页" else "点击其他用户头像进入他人主页")
        }


        // The card itself opens the article whose id was captured at bind time.
        holder.itemView.setOnClickListener {

            Router.build("/community/article_detail")?.withParam("article_id", item.getId())?.navigation(mContext)

            EventTracker.getInstance().onEvent("点击进入文章详情")
        }

        // Mode -4 shows only the collect group; any other value shows only the like group.
        if (displayMode != -4) {
            holder.setVisible(R.id.ll_liked, true)
            holder.setVisible(R.id.ll_collect, false)
        } else {
            holder.setVisible(R.id.ll_liked, false)
            holder.setVisible(R.id.ll_collect, true)
        }

    }

    /**
     * Unlike the bind-time lambdas, this looks up the article by the holder's current position at
     * click time, so it follows rows that have moved.
     */
    class ArticleDetailClickListener(
        private val adapter: ArticlesAdapter,
        private val holder: BaseViewHolder
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            Router.build("/community/article_detail")?.withParam(
                "article_id",
                (adapter.data[holder.bindingAdapterPosition] as ArticlesModel).getId()
            )
                ?.navigation(adapter.mContext)
            EventTracker.getInstance().onEvent("点击进入文章详情")
        }
    }

    /**
     * 文章点赞
     */
    fun toggleLike(position: Int) {

        // Only is_liked == 1 counts as liked; any other value is treated as unliked, becomes 1 and
        // raises the count by one.
        val targetModel = data[position] as ArticlesModel

        if (targetModel.is_liked() == 1) {
            targetModel.setLiked(targetModel.getLiked() - 1)
            targetModel.set_liked(0)
            EventTracker.getInstance()
                .onEvent("用户取消点赞文章")
        } else {
            targetModel.setLiked(targetModel.getLiked() + 1)
            targetModel.set_liked(1)
            EventTracker.getInstance().onEvent("用户点赞文章")
        }

        // The model is changed before this, so both the rebind and the broadcast carry the new
        // values.
        notifyItemChanged(position)
        publishUpdate(targetModel)
    }

    /**
     * 文章收藏
     */
    fun toggleCollection(position: Int) {
        val targetModel = data[position] as ArticlesModel

        // Uses the same rule as likes: 1 means collected, any other value becomes 1, and the count
        // moves by one in step.
        if (targetModel.is_collection() == 1) {
            targetModel.setCollection_num(targetModel.getCollection_num() - 1)
            targetModel.set_collection(0)
            EventTracker.getInstance()
                .onEvent("用户取消收藏文章")
        } else {
            targetModel.setCollection_num(targetModel.getCollection_num() + 1)
            targetModel.set_collection(1)
            EventTracker.getInstance().onEvent("用户收藏文章")
        }

        notifyItemChanged(position)

        publishUpdate(targetModel)

    }

    /**
     * Posts a snapshot of the article's id, like and collect flags, their counts and its category
     * to any event-bus subscriber.
     */
    private fun publishUpdate(articlesModel: ArticlesModel) {
        org.greenrobot.eventbus.EventBus.getDefault().post(
            CommunityArticleUpdateEvent(
                UpdateArticleModel(
                    articlesModel.getId(),
                    articlesModel.is_liked(),
                    articlesModel.getLiked(),
                    articlesModel.is_collection(),
                    articlesModel.getCollection_num(),
                    articlesModel.getCategory()
                ), 0
            )

        )
    }

}
