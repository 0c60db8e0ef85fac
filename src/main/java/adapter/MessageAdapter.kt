/*
 * Binds community message rows. When params is present, it shows the sender's avatar and nickname,
 * the formatted content, any quoted comment and a rounded article cover; without params, those
 * sender, comment and cover views are hidden. Every bind then resets the row styling and uses type
 * and category to choose between the formatted content view and the special content view; rows
 * whose type is not 6 are restyled as a dimmable card. Avatar, cover and more-button taps go
 * through the companion helpers to Router routes.
 */
package adapter

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.buildGlideUrl
import app.ui.util.loadImageWithPlaceholder
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.mine.model.MessageInfo
import com.jalvovik.core.BaseApp
import com.jalvovik.core.widget.BottomSheetDialog
import router.Router
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import app.strings.StringUtils2
import me.jessyan.autosize.utils.AutoSizeUtils
import com.jalvovik.Fedup.util.DateFormatter

class MessageAdapter(data: MutableList<MessageInfo>) :
    BaseQuickAdapter<MessageInfo, BaseViewHolder>(R.layout.item_message_info, data) {

    /**
     * Both sizes are converted from pt to px once per adapter using the application instance;
     * cornerRadius rounds the covers and margin insets the card rows.
     */
    private val cornerRadius = AutoSizeUtils.pt2px(BaseApp.getInstance(), 6f)
    private val margin = AutoSizeUtils.pt2px(BaseApp.getInstance(), 16f)
    override fun convert(helper: BaseViewHolder, item: MessageInfo) {

        if (item.params != null) {
            // A missing user or headimg becomes an empty string, which hides the avatar.
            val avatar = item.params.user?.headimg?:""
            if (!TextUtils.isEmpty(avatar)) {
                loadImageWithPlaceholder(helper.getView<ImageView>(R.id.iv_msg_avatar),avatar, R.mipmap.placeholder_circle)
                helper.setGone(R.id.iv_msg_avatar, false)
            } else {
                helper.setGone(R.id.iv_msg_avatar, true)
            }

            if (!TextUtils.isEmpty(item.params.user?.nickname)) {
                helper.setText(R.id.tv_name, item.params.user?.nickname)
                helper.setGone(R.id.tv_name, false)
            } else {
                helper.setGone(R.id.tv_name, true)
            }
            // tv_content gets the content after StringUtils2.formatContent, while
            // tv_content_special below receives the raw content.
            helper.setText(R.id.tv_content, StringUtils2.formatContent(item.content))
            helper.setText(R.id.tv_comment, item.params.comment?.comment_content)
            // The comment view is hidden when the comment or its content is null or empty.
            helper.setGone(
                R.id.tv_comment,
                TextUtils.isEmpty(item.params.comment?.comment_content)
            )
            // MultiTransformation applies its steps in order, so the cover is center-cropped
            // before its corners are rounded; placeholder_rect shows while the image loads.
            val errorHolder: Int = R.mipmap.placeholder_rect
            val roundOptions =
                RequestOptions.bitmapTransform(
                    MultiTransformation(CenterCrop(), RoundedCorners(cornerRadius))
                )
                    .placeholder(errorHolder)
            val roundCoverUrl = item.params.article?.cover?:""
            // Category 34 rows never show a cover, even when the article has one.
            if (!TextUtils.isEmpty(roundCoverUrl)&&item.category != 34) {
                val app = BaseApp.getInstance()
                // Loading through the application context means the request is not bound to the
                // hosting activity's lifecycle.
                Glide.with(app)
                    .load(buildGlideUrl(roundCoverUrl))
                    .apply(roundOptions)
                    .into(helper.getView<ImageView>(R.id.iv_cover))
                helper.setGone(R.id.iv_cover, false)
            } else {
                helper.setGone(R.id.iv_cover, true)
            }
        } else {
            // Without params, the sender, comment and cover views are hidden; which content view
            // shows is still decided below.
            helper.setGone(R.id.tv_name, true)
            helper.setGone(R.id.iv_msg_avatar, true)
            helper.setGone(R.id.iv_cover, true)
            helper.setGone(R.id.iv_msg_avatar, true)
            helper.setGone(R.id.tv_comment, true)
        }

        // A recycled holder may keep an earlier row's dimming, card, hidden dot and margins, so
        // each row starts from the layout's look; rows that are not type 6 restyle it below.
        helper.getView<TextView>(R.id.tv_content_special).alpha = 1f
        helper.itemView.background = null
        helper.setGone(R.id.tvMsgDot, false)
        (helper.itemView.layoutParams as RecyclerView.LayoutParams).setMargins(0, 0, 0, 0)

        // Type 6 outside category 34 shows the formatted tv_content. Every other row shows the raw
        // content in tv_content_special. For example, type 6 in category 34 takes the special view
        // but keeps the reset look, while any other type also becomes a card.
        if (item.type == 6 &&item.category != 34) {
            helper.setGone(R.id.tv_content, false)
            helper.setGone(R.id.tv_content_special, true)
        } else {
            val contentSpecialView = helper.getView<TextView>(R.id.tv_content_special)
            contentSpecialView.text = item.content
            contentSpecialView.typeface = Typeface.DEFAULT
            helper.setGone(R.id.tv_content, true)
            helper.setGone(R.id.tv_content_special, false)
            // Only rows whose type is not 6 become cards: read rows (is_read 1) fade to half
            // opacity, the dot is hidden, and the row is inset by margin on the left, top and
            // right.
            if (item.type != 6) {
                contentSpecialView.alpha = if (item.is_read == 1) 0.5f else 1.0f
                helper.itemView.setBackgroundResource(R.drawable.bg_corners_8)
                helper.setGone(R.id.tvMsgDot, true)
                val layoutParams = helper.itemView.layoutParams as RecyclerView.LayoutParams
                layoutParams.setMargins(margin, margin, margin, 0)
            }
        }
        helper.setText(R.id.tv_time, DateFormatter.formatTimeAgo(item.created_at))

        // Listeners are reassigned on every bind and replace the previous one, so a recycled
        // holder always acts on its current item.
        helper.getView<View>(R.id.iv_msg_avatar).setOnClickListener {
            // 打开用户信息页面
            openUserInfo(item, this, it)
        }
        
        helper.getView<View>(R.id.iv_cover).setOnClickListener {
            // 打开文章详情页面
            openArticleDetail(item, this, it)
        }
        // The more button is shown only for category 32.
        helper.setGone(R.id.actionMore,item.category!=32)
        helper.getView<View>(R.id.actionMore).setOnClickListener {
            showMoreMenu(this@MessageAdapter, item, it)
        }
    }
    
    /**
     * Static helpers that take the adapter only for its context; each one builds a Router route
     * and null-checks the builder chain with ?.
     */
    companion object {
        
        /**
         * 打开用户信息页面
         */
        private fun openUserInfo(item: MessageInfo, adapter: MessageAdapter, view: View) {
            // Requires params.user.id to be non-null when the avatar is tapped; the !! throws
            // otherwise.
            Router.build("/community/user_info")
                ?.withParam("user_id", item.params?.user?.id!!)
                ?.start(adapter.context)
        }
        
        /**
         * 打开文章详情页面
         */
        private fun openArticleDetail(item: MessageInfo, adapter: MessageAdapter, view: View) {
            // Requires params.article.id to be non-null when the cover is tapped; the !! throws
            // otherwise.
            Router.build("/community/article_detail")
                ?.withParam("article_id", item.params?.article?.id!!)
                ?.start(adapter.context)
        }
        
        /**
         * 显示更多菜单
         */
        private fun showMoreMenu(adapter: MessageAdapter, item: MessageInfo, view: View) {
            // The order of these three entries fixes the indexes 0 to 2 that onMoreMenuSelected
            // receives.
            val dataList = arrayListOf<String>().apply {
                add(adapter.context.getString(R.string.community_report_article))
                add(adapter.context.getString(R.string.community_mute_article))
                add(adapter.context.getString(R.string.community_ignore_article))
            }
            
            // The callback passes the dialog, the chosen text and its index on to
            // onMoreMenuSelected.
            BottomSheetDialog(
                adapter.context,
                { bsd, text, index ->
                    onMoreMenuSelected(item, adapter, bsd, text, index)
                }
            ).apply {
                setTitleVisibility(false, true)
                setData(dataList)
            }
        }
        
        /**
         * 处理更多菜单选择
         */
        private fun onMoreMenuSelected(item: MessageInfo, adapter: MessageAdapter, bsd: BottomSheetDialog, text: String, index: Int) {
            // Every choice opens the article detail for the row's article, which requires
            // params.article.id. Indexes 0 and 1 also set the message_type flag, while index 2
            // opens the page without it.
            val router = Router.build("/community/article_detail")
                ?.withParam("article_id", item.params?.article?.id!!)
            
            if (index <= 1) {
                router?.withFlag("message_type", true)
            }
            router?.start(adapter.context)
        }
    }
}
