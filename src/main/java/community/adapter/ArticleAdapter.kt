/*
 * Binds article cards in a grid feed, with a half-screen-width cover, author details, like and
 * collect state, and taps that route to the profile, the article or the login page depending on
 * the login state. The like and collect containers are registered as child-click views, so the
 * host's child-click listener gets those taps. toggleLike and toggleCollection change the bound
 * model in place, redraw that row and then post an EventBus event carrying the new counts. The
 * displayMode field, set through the second constructor, chooses which action container each row
 * shows.
 */
package community.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import org.greenrobot.eventbus.EventBus
import app.common2.AnalyticsTracker
import app.ui.util.createOptions
import app.ui.util.displayImage
import app.ui.util.loadImageWithPlaceholder
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.UserPreferences
import com.jalvovik.Fedup.community.model.ArticlesModel
import com.jalvovik.Fedup.community.model.UpdateArticleModel
import com.jalvovik.Fedup.event.CommunityArticleUpdateEvent
import androidx.annotation.ColorRes
import helper.BadgeHelper
import helper.NumberFormatter
import router.Router
import androidx.core.content.ContextCompat

class ArticleAdapter(data: MutableList<ArticlesModel>) : BaseQuickAdapter<ArticlesModel, BaseViewHolder>(
    R.layout.item_home_article, data
) {

    /**
     * Only -4 changes binding: convert then shows ll_action_collect instead of ll_action. Any
     * other value, including this default, shows ll_action.
     */
    var displayMode = -5
    /**
     * Read once, when the adapter is built, and passed to BadgeHelper.setCoverSize as the target
     * width for every cover.
     */
    private val imageWidth = ScreenUtils.getScreenWidth() / 2

    /**
     * Runs the primary constructor first, so the data is set before displayMode is replaced.
     */
    constructor(displayMode: Int, data: MutableList<ArticlesModel>) : this(data) {
        this.displayMode = displayMode
    }

    /**
     * Registering the two container ids here, once per created holder, lets the adapter's
     * item-child click listener receive their taps.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        addChildClickViewIds(R.id.ll_action, R.id.ll_action_collect)
        return super.onCreateViewHolder(parent, viewType)
    }

    /**
     * Runs on every bind, so the text, colours and click listeners below are set again for each
     * recycled row.
     */
    override fun convert(helper: BaseViewHolder, item: ArticlesModel) {
        //图片
        helper.getView<ImageView>(R.id.iv_cover).apply {
            // Sizes the view from the image's stored width and height and the half-screen width,
            // before the image loads.
            BadgeHelper.setCoverSize(this, item.images_cover.width, item.images_cover.height, imageWidth)
        }.displayImage(item.images_cover.th_images_url, createOptions(R.drawable.empty_bg).apply {
            // The cover skips the memory cache and loads without animation.
            skipMemoryCache(true)
            dontAnimate()
        })

        //标签
        helper.setGone(R.id.iv_tag, item.user != null && !item.user!!.avatar_frame)
        //文章标题
        helper.setText(R.id.tv_title, item.title)
        //昵称
        helper.setText(R.id.tv_name, item.user?.nickname ?: "")
        // Falls back to category 1 when the article has no user.
        BadgeHelper.setBadge(helper.getView(R.id.iv_icon_vip), item.user?.user_category ?: 1)

        //点赞
        helper.setText(R.id.iv_like, if (item.is_liked == 1) R.string.community2_2_0_DoLike else R.string.common30_0_Like)
        // The text and colour both follow is_liked == 1; any other value shows the unliked string
        // in color28282F.
        helper.setTextColor(R.id.iv_like, if (item.is_liked == 1) getColor(R.color.colorPrimary) else getColor(R.color.color28282F))
        // A count of 0 or less shows an empty string, so a new article shows no number rather than
        // "0".
        helper.setText(R.id.tv_like_count, if (item.liked > 0) NumberFormatter.format(item.liked) else "")

        //收藏
        helper.setText(R.id.tv_collect, if (item.is_collection == 1) R.string.common24_2_Collected else R.string.common23_0_NoCollected)
        // Collected state uses colorStroke, while the like label uses colorPrimary for its active
        // state.
        helper.setTextColor(R.id.tv_collect, if (item.is_collection == 1) getColor(R.color.colorStroke) else getColor(R.color.color28282F))
        // As with likes, a collection_num of 0 or less leaves the count blank.
        helper.setText(R.id.tv_collect_count, if (item.collection_num > 0) NumberFormatter.format(item.collection_num) else "")

        //头像
        helper.getView<ImageView>(R.id.iv_head).loadImageWithPlaceholder(item.user?.headimg, R.drawable.ic_defult_user_avatar)


        // login state 2 opens the login welcome page instead
        helper.getView<View>(R.id.fl_avatar).setOnClickListener {
            // The login state is read at tap time, not at bind time. Any value other than 1 or 2
            // makes the tap do nothing.
            when (UserPreferences.loginState) {
                1 -> {
                    Router.build("/community/user_info")
                        ?.put("user_id", item.user_id)
                        ?.navigate(context)
                    // user_id is turned into a string to compare it with the stored userId, which
                    // picks one of two analytics events.
                    if (item.user_id.toString() == UserPreferences.userId) {
                        AnalyticsTracker.instance.track("\u70b9\u51fb\u8fdb\u5165\u6211\u7684\u4e3b\u9875")
                    } else {
                        AnalyticsTracker.instance.track("\u70b9\u51fb\u8fdb\u5165\u4ed6\u4eba\u4e3b\u9875")
                    }
                }
                // Opens the welcome page with mWelcomeType 2 and, unlike the profile route, passes
                // no context to navigate.
                2 -> Router.build("/login/welcome")?.put("mWelcomeType", 2)?.navigate()
            }
        }

        // Same routing as the avatar tap, so a tap on the nickname acts like a tap on the avatar.
        helper.getView<View>(R.id.tv_name).setOnClickListener {
            when (UserPreferences.loginState) {
                1 -> {
                    Router.build("/community/user_info")
                        ?.put("user_id", item.user_id)
                        ?.navigate(context)
                    if (item.user_id.toString() == UserPreferences.userId) {
                        AnalyticsTracker.instance.track("\u70b9\u51fb\u8fdb\u5165\u6211\u7684\u4e3b\u9875")
                    } else {
                        AnalyticsTracker.instance.track("\u70b9\u51fb\u8fdb\u5165\u4ed6\u4eba\u4e3b\u9875")
                    }
                }
                2 -> Router.build("/login/welcome")?.put("mWelcomeType", 2)?.navigate()
            }
        }

        // A tap anywhere else on the card opens the article detail for the item captured at bind
        // time.
        helper.itemView.setOnClickListener {
            when (UserPreferences.loginState) {
                1 -> {
                    Router.build("/community/article_detail")
                        ?.put("article_id", item.id)
                        ?.navigate(context)
                    AnalyticsTracker.instance.track("\u70b9\u51fb\u8fdb\u5165\u6587\u7ae0\u8be6\u60c5\u9875")
                }
                2 -> Router.build("/login/welcome")?.put("mWelcomeType", 2)?.navigate()
            }
        }
        // Exactly one of the two action containers is visible per row; for example, displayMode -4
        // hides ll_action and shows ll_action_collect.
        if (displayMode == -4) {
            helper.setVisible(R.id.ll_action, false)
            helper.setVisible(R.id.ll_action_collect, true)
        } else {
            helper.setVisible(R.id.ll_action, true)
            helper.setVisible(R.id.ll_action_collect, false)
        }
    }

    /**
     * Resolves a colour resource through the adapter's context.
     */
    fun getColor(@ColorRes id: Int): Int {
        return ContextCompat.getColor(context, id)
    }

    /**
     * Sends a snapshot of the item's like and collect flags, counts and category on the default
     * EventBus, with 0 as the second event argument.
     */
    fun postUpdateEvent(item: ArticlesModel) {
        EventBus.getDefault().post(
            CommunityArticleUpdateEvent(
                UpdateArticleModel(
                    item.id,
                    item.is_liked,
                    item.liked,
                    item.is_collection,
                    item.collection_num,
                    item.category
                ),
                0
            )
        )
    }

    //收藏
    fun toggleCollection(position: Int) {
        // The position must be a valid index into data; the item is changed in place, not copied.
        val item = data[position]
        if (item.is_collection == 1) {
            // For example, a collected item with a count of 5 becomes uncollected with a count of
            // 4.
            item.collection_num = item.collection_num  - 1
            item.is_collection = 0
            //取消收藏文章
            AnalyticsTracker.instance.track("\u7528\u6237\u53d6\u6d88\u6536\u85cf\u6587\u7ae0")
        } else {
            item.collection_num = item.collection_num + 1
            item.is_collection = 1
            //用户收藏文章
            AnalyticsTracker.instance.track("\u7528\u6237\u6536\u85cf\u6587\u7ae0")
        }
        // Re-binds the row so that convert redraws the label, colour and count from the changed
        // fields.
        notifyItemChanged(position)
        // Posted after the change, so the event carries the new state.
        postUpdateEvent(item)
    }

    /**
     * Mirrors toggleCollection for likes: a liked item with 3 likes becomes unliked with 2, and an
     * unliked one with 3 becomes liked with 4.
     */
    fun toggleLike(position: Int) {
        val item = data[position]
        if (item.is_liked == 1) {
            item.liked = item.liked - 1
            item.is_liked = 0
            //取消点赞文章
            AnalyticsTracker.instance.track("\u7528\u6237\u53d6\u6d88\u70b9\u8d5e\u6587\u7ae0")
        } else {
            item.liked = item.liked + 1
            item.is_liked = 1
            //用户点赞文章
            AnalyticsTracker.instance.track("\u7528\u6237\u70b9\u8d5e\u6587\u7ae0")
        }
        // Redraws before the update event is sent, as in toggleCollection.
        notifyItemChanged(position)
        postUpdateEvent(item)
    }
}
