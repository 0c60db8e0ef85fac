package com.jalvovik.Fedup.push

import android.content.Context

import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageService

import com.blankj.utilcode.util.LogUtils

import com.therouter.TheRouter

import com.jalvovik.Fedup.util.PushHelper
import app.common2.AnalyticsTracker

class MyJPushMessageService : JPushMessageService() {

    /**
     * 注册的结果
     * @param context Context
     * @param registrationId 唯一判断ID
     */
    override fun onRegister(context: Context?, registrationId: String?) {
        LogUtils.d("JPush register_id=$registrationId")
        super.onRegister(context, registrationId)
    }

    /**
     * 标签增/删/查操作回调
     */
    override fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        // The tag result goes to PushHelper before the base class sees it. Unlike the alias callback, an
        // exception here is not caught.
        PushHelper.instance.handleTagResult(context, jPushMessage)
        super.onTagOperatorResult(context, jPushMessage)
    }

    /**
     * 查询标签绑定状态的回调
     */
    override fun onCheckTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        PushHelper.instance.handleCheckTagResult(context, jPushMessage)
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    /**
     * 手机号码增/改/删操作回调
     */
    override fun onMobileNumberOperatorResult(context: Context, jPushMessage: JPushMessage) {
        PushHelper.instance.handleMobileNumberResult(context, jPushMessage)
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    /**
     * 别名操作回调
     */
    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        // An exception here is only logged, so the sequence logging and the super call still run.
        try {
            PushHelper.instance.handleAliasResult(context, jPushMessage)
        } catch (e: Exception) {
            LogUtils.e(e.message)
        }
        // Sequence 1, 2 and 3 mark set, delete and query alias requests. errorCode 0 means
        // success.
        when (jPushMessage.sequence) {
            1 -> when (jPushMessage.errorCode) {
                0 -> LogUtils.d("设置Alias成功")
                else -> LogUtils.d("设置Alias失败，errorCode" + jPushMessage.errorCode)
            }
            2 -> when (jPushMessage.errorCode) {
                0 -> LogUtils.d("删除Alias成功")
                else -> LogUtils.d("删除Alias失败，errorCode" + jPushMessage.errorCode)
            }
            3 ->
                if (jPushMessage.errorCode == 0) {
                    LogUtils.d("Alias为：" + jPushMessage.alias)
                } else {
                    LogUtils.d("获取Alias失败，errorCode" + jPushMessage.errorCode)
                }
           }
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onInAppMessageClick(context: Context?, message: NotificationMessage?) {
        super.onInAppMessageClick(context, message)
    }

    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
        AnalyticsTracker.getInstance().trackEvent("用户点击通知消息")
        val builder = TheRouter.build("/mine/message_center")
        // Passes the push extra that the message center reads, so it knows it was opened from a
        // push. The safe calls skip navigation if b returns null.
        builder?.withString("JMessageExtra","1")?.navigation()
        super.onNotifyMessageOpened(context, message)
    }
}
