/*
 * Renders ChatUserBean rows as two view types: 0 for the user's own messages and 1 for replies. A
 * reply is shown in a TypeTextView that types its text out once, and the item's animOver flag
 * records that the animation has finished, so later binds show the full text at once. While a
 * reply is typing, each added line and the finish scroll the hosting AIChatActivity to the bottom,
 * but only for the last item in the list.
 */
package app.adapter

import android.view.ViewGroup
import android.widget.ImageView
import app.ui.util.loadImageWithPlaceholder
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.ext.renderText
import com.jalvovik.Fedup.homepage.model.ChatUserBean
import com.jalvovik.Fedup.homepage.view.activity.AIChatActivity
import com.jalvovik.Fedup.widget.TypeTextView
import com.jalvovik.Fedup.widget.TypeTextView.OnTypeViewListener

class ChatAdapter(data: MutableList<ChatUserBean>) : BaseMultiItemQuickAdapter<ChatUserBean, BaseViewHolder>(data) {
    init {
        addItemType(0, R.layout.rv_chat_user_say)
        addItemType(1, R.layout.rv_chat_user_reply)
    }
    /**
     * Payload overload used for partial refreshes: it only pushes the current chatText and isDone
     * into the reply text view. It does not call startTyping and does not rebind the avatar or the
     * progress bar.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: ChatUserBean,
        payloads: List<Any>,
    ) {
        //更新显示状态
        val img_status = holder.getView<TypeTextView>(R.id.tv_replyText)
        img_status.setShowTextString(item.chatText)
        img_status.setDone(item.isDone)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // These ids are registered before super creates the holder, so the library can attach
        // child click and long-click listeners to the new holder.
        addChildClickViewIds(R.id.pb_loading_list)
        addChildLongClickViewIds(R.id.tv_replyText)
        return super.onCreateViewHolder(parent, viewType)
    }
    override fun convert(helper: BaseViewHolder, item: ChatUserBean) {
        when (item.itemType) {
            0 -> {
                helper.setText(R.id.tv_replyText, item.chatText)
                helper.getView<ImageView>(R.id.iv_user).loadImageWithPlaceholder(item.head_url, R.mipmap.ic_default_avatar)
            }
            1 -> {
                // The loading spinner is hidden once isSuccess is true.
                helper.setGone(R.id.pb_loading_list, item.isSuccess)
                      //更新显示状态
                val img_status = helper.getView<TypeTextView>(R.id.tv_replyText)
                // A recycled view may still be typing an earlier item's text, so any running
                // animation is stopped before the view is rebound.
                img_status.stop()
                if(!item.animOver){
                    img_status.setOnTypeViewListener(object : OnTypeViewListener {
                        override fun onStart() {

                        }
                        override fun onLineAdded() {
                            if (item.position==data.lastIndex){
                                val activity=context
                                (activity as? AIChatActivity)?.scrollToBottom()
                            }
                        }
                        override fun onFinished() {
                            item.animOver=true
                            if (item.position==data.lastIndex){
                                val activity=context
                                (activity as? AIChatActivity)?.scrollToBottom()
                            }
                        }
                    })
                    img_status.startTyping(item.chatText)
                }else{
                    img_status.setOnTypeViewListener(null)
                    if(item.showLoading){
                        img_status.setText(R.string.chat_loading_str)
                    }else{
                       img_status.renderText(item.chatText)
                    }
                }
                img_status.setDone(item.isDone)
            }
        }
    }

}
