/*
 * Runs a chat screen where the user asks questions and assistant replies are updated in place in a
 * list. Sending adds a question and a loading placeholder reply to chatAdapter, turns the earlier
 * successful turns into JSON and hands both to ChatViewModel. The chatUserLiveData observer then
 * refreshes the reply row and reopens sending once a reply fails or finishes. The canSend flag
 * keeps requests one at a time. Each item's position field equals its index in the adapter data,
 * while adapter rows sit one header further down.
 */
package com.jalvovik.Fedup.homepage.view.activity

import app.adapter.ChatAdapter
import app.common2.AnalyticsTracker
import android.content.ClipData
import android.content.ClipboardManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.ext.setupRecyclerViewDefault
import com.jalvovik.Fedup.homepage.model.ChatHistoryBean
import com.jalvovik.Fedup.homepage.model.ChatUserBean
import com.jalvovik.Fedup.util.ChineseLengthFilter
import com.jalvovik.core.BaseApp
import com.gyf.immersionbar.ImmersionBar
import app.databinding.SearchListBinding2
import app.ui.util.getTrimmedEditText
import app.ui.util.getTrimmedTextViewText
import app.ui.util.setOnClickListeners
import request.parseState
import toast.ToastUtils
import app.homepage.viewmodel.ChatViewModel

class AIChatActivity : BaseVbActivity<ChatViewModel, SearchListBinding2>() {
    /**
     * Avatar from the loaded user info; questions sent before it arrives use an empty string.
     */
    private var userAvatar: String? = null
    private val chatAdapter = ChatAdapter(arrayListOf())
    /**
     * False from a send until its reply reports failure or completion; both send paths return
     * early while it is false.
     */
    private var canSend = true
    /**
     * Reused buffer, cleared and refilled on every send.
     */
    private val chatHistory: ArrayList<ChatHistoryBean> = arrayListOf()

    override fun createImmersionBar(): ImmersionBar {
        return super.createImmersionBar()
            .keyboardEnable(true)
    }

    override fun getLayoutId(): Int {
        return R.layout.search_list2
    }

    override fun initViews() {
        titleBar?.setTitleBarColor(R.color.transparent)
        AnalyticsTracker.getInstance().trackEvent("用户进入旅行助手页面")
        mViewModel.loadUserInfo()

        mViewBind.rvChat.setupRecyclerViewDefault(chatAdapter, isScroll = false)
        // The header puts adapter rows one past data indexes, which is why notifyItemChanged adds
        // headerLayoutCount.
        val header = LayoutInflater.from(this).inflate(R.layout.flight_notify_header, null)
        chatAdapter.addHeaderView(header)

        chatAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.pb_loading_list) {
                if (!canSend) return@setOnItemChildClickListener

                // A tap on a reply's loading view retries it: the item just before the reply holds
                // the question, and position tells sendMessage which reply to replace.
                sendMessage(chatAdapter.getItem(position - 1).chatText, position)
            }
        }

        chatAdapter.setOnItemChildLongClickListener { _, view, position ->
            val text = if (view is TextView) view.getTrimmedTextViewText() else null
            if (!TextUtils.isEmpty(text)) {
                (BaseApp.getInstance().getSystemService(CLIPBOARD_SERVICE) as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText("Label", text))

                ToastUtils.showToast(R.string.copy_success)

                // Item type 0 is a user question; any other type counts as an assistant reply.
                val itemType = chatAdapter.getItem(position).itemType
                AnalyticsTracker.getInstance()
                    .trackEvent(if (itemType == 0) "用户复制提问" else "用户复制旅行助手回复")
            }
            // Returning true consumes the long press whether or not anything was copied.
            true
        }

        // With no item animator, the repeated notifyItemChanged calls on a reply row show no
        // change animation.
        mViewBind.rvChat.itemAnimator = null
        // Scroll to the latest message when the list shrinks, e.g. when the keyboard opens
        mViewBind.rvChat.addOnLayoutChangeListener { v, _, _, _, bottom, _, _, _, oldBottom ->
            if (oldBottom - bottom > 200) {
                v.postDelayed({
                    scrollToBottom()
                }, 50)
            }
        }
        mViewBind.etInput.filters = arrayOf(ChineseLengthFilter(300, R.string.default_error_text))
    }

    override fun initData() {
        setOnClickListeners(arrayOf(R.id.sendBtn)) { view ->
            if (view.id == R.id.sendBtn) {
                if (!canSend) return@setOnClickListeners

                val input = mViewBind.etInput.getTrimmedEditText()
                if (TextUtils.isEmpty(input)) {
                    ToastUtils.showToast(R.string.sendTextHint)
                    return@setOnClickListeners
                }

                // The field is cleared before the request starts, so the text lives on only in the
                // new question item.
                mViewBind.etInput.setText("")
                sendMessage(input, -1)
            }
        }
    }

    // A non-negative position re-requests the reply at that position; -1 sends a new question
    private fun sendMessage(content: String, position: Int) {
        canSend = false
        chatHistory.clear()
        chatAdapter.data.forEach {
            // The limit keeps only successful items before the retried reply. For a new question
            // every successful item counts, and the question itself is not yet in the list, so it
            // travels only as content. Example: retrying position 3 in [Q0, A1, Q2, A3] considers
            // items 0 to 2.
            if (it.isSuccess && it.position < (if (position < 0) Int.MAX_VALUE else position)) {
                chatHistory.add(
                    ChatHistoryBean(
                        if (it.itemType == 0) "user" else "assistant",
                        it.chatText
                    )
                )
            }
        }
        val json = GsonUtils.getGson().toJson(chatHistory)
        LogUtils.d(json)

        val chatUserBean =
            ChatUserBean(1, "", "", showLoading = true).also {
                if (position >= 0) {
                    it.position = position
                    // A retry overwrites the old reply in place, keeping its position.
                    chatAdapter.setData(position, it)
                } else {
                    // With 4 items (lastIndex 3), the question gets position 4 and the placeholder
                    // 5, so position stays equal to the data index.
                    val msg = ChatUserBean(0, content, userAvatar ?: "", position = chatAdapter.data.lastIndex + 1)
                    chatAdapter.addData(msg)

                    it.position = chatAdapter.data.lastIndex + 1
                    chatAdapter.addData(it)
                    scrollToBottom()
                }
            }
        mViewModel.sendMessage(content, json, chatUserBean)
    }

    override fun onDestroy() {
        // The view model cache is cleared before the base class tears down.
        mViewModel.clearCache()
        super.onDestroy()
    }

    override fun onPreInit() {
        mViewModel.userInfoLiveData.observe(this) { resource ->
            parseState(resource, { userInfoData ->
                userAvatar = userInfoData?.headimg
            })
        }

        mViewModel.chatUserLiveData.observe(this) { chatUser ->
            val flag = chatUser.showLoading
            // showLoading is read before being reset. The first update for a placeholder therefore
            // rebinds the whole row, and later ones use payload 1 for a partial refresh.
            chatUser.showLoading = false
            // The question just before the reply takes the reply's success flag, so a question
            // whose reply failed is left out of later history.
            chatAdapter.getItem(chatUser.position - 1)?.isSuccess = chatUser.isSuccess
            LogUtils.d(
                "position==${chatUser.position}  ${
                    chatAdapter.getItem(chatUser.position - 1).chatText
                }"
            )
            // Sending reopens on a failure or a finished reply; a successful but unfinished update
            // keeps it closed.
            if (!chatUser.isSuccess || chatUser.isDone) {
                canSend = true
            }
            if (flag) {
                // Example: data position 5 with one header is adapter row 6.
                chatAdapter.notifyItemChanged(chatUser.position + chatAdapter.headerLayoutCount)
            } else {
                chatAdapter.notifyItemChanged(chatUser.position + chatAdapter.headerLayoutCount, 1)
            }
        }
    }

    fun scrollToBottom() {
        val listView = mViewBind.rvChat
        val offsetY = listView.computeVerticalScrollRange()
        // A range below the view height means the content already fits, so nothing scrolls.
        if (offsetY < listView.height) return
        // Scrolling by the full range asks for at least the distance left to the end.
        listView.scrollBy(0, offsetY)
    }
}
