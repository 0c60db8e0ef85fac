/*
 * A message center screen that lists message categories, opens a category's own list on tap and
 * offers a clear-all action that marks every message read. Each onStart reloads the list through
 * MessageViewModel and hides the clear action until the result shows an unread item. A successful
 * mark-read response updates the loaded items in place instead of reloading. A ViewStub banner
 * appears whenever system notifications are off, and the launch intent is parsed to tell whether a
 * push opened the screen, which changes where the back button leads.
 */
package com.jalvovik.Fedup.mine.view.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import adapter.MessageTypeAdapter
import androidx.lifecycle.Observer
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.base.activity.BaseVbActivity
import com.jalvovik.Fedup.community.view.widget.CommunityEmptyView
import com.jalvovik.Fedup.ext.setupRecyclerViewDefault
import com.jalvovik.Fedup.mine.model.MessageInfo
import com.jalvovik.Fedup.util.DialogHelper
import com.jalvovik.core.network.AppException
import com.jalvovik.core.widget.DialogBuilder
import com.jalvovik.core.widget.TitleBar
import app.common2.AnalyticsTracker
import app.databinding.ListStubBinding
import app.databinding.StatusItemBinding
import request.RequestHelper
import me.jessyan.autosize.utils.AutoSizeUtils
import androidx.core.app.NotificationManagerCompat
import router.Router
import net.elrarix.ApiResult
import app.mine.viewmodel.MessageViewModel

class MessageCenterActivity : BaseVbActivity<MessageViewModel, ListStubBinding>() {
    /**
     * Holds the loaded categories. Item clicks index its data list by position, and markAllRead
     * rewrites the list in place.
     */
    private val messageAdapter = MessageTypeAdapter(mutableListOf())
    /**
     * Set by parseIntent and read by onBackClick.
     */
    private var fromPush = false

    override fun getLayoutId(): Int = R.layout.list_stub

    override fun initListeners() {
        parseIntent()
    }

    override fun initViews() {
        AnalyticsTracker.getInstance().trackEvent("用户进入消息中心页面");
        JPushInterface.setBadgeNumber(this, 0)
        binding.list.setupRecyclerViewDefault(messageAdapter, isScroll = false)
        bindListeners()
    }

    private fun bindListeners() {
        val activity = this
        // This listener runs when onStart first sets the stub to VISIBLE, which inflates the
        // banner. The banner's text opens the app settings and its icon hides the stub.
        binding.stub.setOnInflateListener { stub, view -> bindEmptyView(activity, stub, view) }
        messageAdapter.setOnItemClickListener { adapter, view, position ->
            onMessageItemClick(activity, adapter, view, position)
        }
    }

    private fun bindEmptyView(activity: MessageCenterActivity, v: ViewStub, view: View) {
        val binding = StatusItemBinding.bind(view)
        binding.textView.setOnClickListener { openNotificationSettings(activity, it) }
        binding.iconView.setOnClickListener { dismissPushBanner(v, it) }
    }

    private fun openNotificationSettings(activity: MessageCenterActivity, view: View) {
        AnalyticsTracker.getInstance().trackEvent("用户点击推送提示去开启按钮")
        Intent().apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Opens the system app-details page for this package, passed as a package URI.
            // NEW_TASK is added because the intent starts a settings screen.
            action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            data = Uri.fromParts("package", activity.packageName, null)
        }.also(activity::startActivity)
    }

    private fun dismissPushBanner(v: ViewStub, view: View) {
        AnalyticsTracker.getInstance().trackEvent("用户点击关闭开启推送提示")
        v.visibility = View.GONE
    }

    private fun onMessageItemClick(activity: MessageCenterActivity, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.openMessageCategory(activity.messageAdapter.data[position])
    }

    private fun openMessageCategory(info: MessageInfo) {
        AnalyticsTracker.getInstance().trackEvent("用户点击进入${info.type_text}列表页面")
        // Passes the category as mCategory and the type text as title_text. Every builder call is
        // null-safe, so nothing starts if build returns null.
        Router.builder.build("/mine/message_community")
                ?.withExtra("mCategory", info.category)
                ?.withTitle("title_text", info.type_text)?.start(this)
    }

    override fun initData() {
        titleBar?.run {
            setTitle(R.string.text_msg)
            setRightText(R.string.string_clear)
            setTitleSize(12f)
            setTitleColor(Color.WHITE)
            setRightSize(AutoSizeUtils.pt2px(context, 64f), AutoSizeUtils.pt2px(context, 24f))
            val activity = this@MessageCenterActivity
            leftClickListener = { onBackClick(activity, this, it) }
            rightClickListener = { onMoreClick(this, activity, it) }
        }
    }

    private fun onBackClick(activity: MessageCenterActivity, titleBar: TitleBar, view: View) {
        // When a push opened the screen, the main route is navigated to first. The screen then
        // finishes in both cases.
        if (activity.fromPush) Router.builder.build("/login/main")?.navigate(titleBar)
        activity.finish()
    }

    private fun onMoreClick(titleBar: TitleBar, activity: MessageCenterActivity, view: View) {
        // This only shows a confirmation dialog. The request itself is sent from the confirm
        // button through clearAllMessages, and its result comes back through messageReadStatus.
        DialogBuilder.factory.create(titleBar.context)
            .setContentText(R.string.text_whether_delete_msg)
            .setCancelVisible(true)
            .setCancelText(R.string.string_cancel)
            .setConfirmText(R.string.labeler_dailog_cofirm)
            .setConfirmListener { clearAllMessages(activity, it) }
            .setTopImage(1)
            .refreshContentVisibility()
    }

    private fun clearAllMessages(activity: MessageCenterActivity, view: View) {
        activity.viewModel.markMessageRead("")
    }

    private fun updateTitleBar(readAll: Boolean) {
        titleBar?.run {
            // readAll true hides the right action. False shows it with the mark-all icon, so the
            // action is visible only while something is unread.
            rightVisible = !readAll
            setRightIcon(if (readAll) R.drawable.ic_message_readed else R.drawable.ic_message_all)
        }
    }

    override fun onStart() {
        // The request starts and the title bar is then reset to the read-all state. This clears
        // any earlier unread state, so only the new result can show the action again.
        viewModel.loadMessageList()
        updateTitleBar(true)
        super.onStart()
        // Checked on every start, so the banner hides after the user enables notifications and
        // returns. The first VISIBLE also inflates the stub.
        binding.stub.visibility = if (NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun onPreInit() {
        val activity = this
        viewModel.messageList.observe(this, Observer { observeMessageList(activity, it) })
        viewModel.messageReadStatus.observe(this, Observer { observeMarkRead(activity, it) })
    }

    private fun observeMessageList(activity: MessageCenterActivity, result: ApiResult<List<MessageInfo>>) {
        RequestHelper.handleResult(activity, result, { showMessageList(activity, it) }, { showListError(activity, it) })
    }

    private fun showMessageList(activity: MessageCenterActivity, response: List<MessageInfo>?) {
        // A null or empty result sets the type-5 empty view and does not call setList.
        if (response.isNullOrEmpty()) {
            activity.messageAdapter.setEmptyView(CommunityEmptyView(activity).setEmptyType(5))
        } else {
            activity.messageAdapter.setList(response)
        }
        // An item counts as unread when either is_read or type_is_read is 0. For example, items
        // (1,1) and (1,0) make the second one match, so the clear action is shown. A null response
        // matches nothing.
        if (response?.any { it.is_read == 0 || it.type_is_read == 0 } == true) {
            activity.updateTitleBar(false)
        }
    }

    private fun showListError(activity: MessageCenterActivity, exception: AppException) {
        DialogHelper.showSizedMessage(0, exception.errorMsg, activity)
    }

    private fun observeMarkRead(activity: MessageCenterActivity, result: ApiResult<String>) {
        RequestHelper.handleResult(activity, result, { markAllRead(activity, it) }, { showMarkReadError(activity, it) })
    }

    private fun markAllRead(activity: MessageCenterActivity, response: String?) {
        // Marks only the items already in the adapter as read, with no reload. It then redraws
        // every row and hides the clear action.
        activity.messageAdapter.data.forEach { it.is_read = 1;it.type_is_read = 1 }
        activity.messageAdapter.notifyDataSetChanged()
        activity.updateTitleBar(true)
    }

    private fun showMarkReadError(activity: MessageCenterActivity, exception: AppException) {
        DialogHelper.showSizedMessage(0, exception.errorMsg, activity)
    }

    // Detects whether the screen was opened from a push notification
    private fun parseIntent() {
        // Push data comes from the intent's data URI when it is non-empty, otherwise from the
        // JMessageExtra string extra. A non-empty result, or the message-center action string,
        // marks the launch as coming from a push.
        val jpushKey = "JMessageExtra"

        val uri= intent.data
        val url=uri?.toString()?:""

        var json_str:String = ""
        if (TextUtils.isEmpty(url)) {
            val b = intent.extras
            if (b != null) {
                val extra = b.getString(jpushKey)
                json_str =extra?:""
            }
        }
        else{
            json_str = url
        }


        var action = intent.action
        LogUtils.d("jpush:$json_str action:$action")
        fromPush = !TextUtils.isEmpty(json_str) || intent.action == "fedup.jiguang.action.MESSAGECENTER"
        if(fromPush)
        {
            AnalyticsTracker.getInstance().trackEvent("用户点击推送消息")
        }
    }
}
