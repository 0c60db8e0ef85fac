/*
 * Handles JPush callbacks: it logs the registration id, records an analytics event and opens the
 * message-center route when a notification is tapped, and hands alias, tag, tag-check and
 * mobile-number results to PushHelper.instance. Every override ends by calling the superclass
 * method, so the library's default handling still runs after the app's own work.
 */
package com.jalvovik.Fedup.push

import app.common2.AnalyticsTracker as Analytics
import android.content.Context
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.blankj.utilcode.util.LogUtils
import com.jalvovik.Fedup.util.PushHelper
import router.Router

class MyJPushMessageReceiver : JPushMessageReceiver() {
    /**
     * 注册极光推送返回注册id
     */
    override fun onRegister(context: Context?, s: String?) {
        LogUtils.d("JPush register_id=$s")
        super.onRegister(context, s)
    }

    /**
     * 用户点击通知打开应用程序
     */
    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
        Analytics.lazyInstance.trackEvent("用户点击通知消息")
        //极光消息，跳转到消息中心
        Router.builder.build("/mine/message_center")?.withParam("isJpush","1")?.navigate()
        super.onNotifyMessageOpened(context, message)
    }

    /**
     * 点击应用内消息
     */
    override fun onInAppMessageClick(context: Context?, message: NotificationMessage?) {
        super.onInAppMessageClick(context, message)
    }

    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        // The try block catches and logs any exception from handleAliasResult, so the sequence
        // logging below and the super call still run.
        try {
            PushHelper.instance.handleAliasResult(context, jPushMessage)
        } catch (e: Exception) {
            LogUtils.e(e.message)
        }
        // The sequence tells which alias request this result answers: 1, 2 and 3 are logged as
        // set, delete and get, where errorCode 0 means success, and other values log nothing.
        when (jPushMessage.sequence) {
            1 -> if (jPushMessage.errorCode == 0) {
                LogUtils.d("设置Alias成功")
            } else {
                LogUtils.d("设置Alias失败，errorCode" + jPushMessage.errorCode)
            }
            2 -> if (jPushMessage.errorCode == 0) {
                LogUtils.d("删除Alias成功")
            } else {
                LogUtils.d("删除Alias失败，errorCode" + jPushMessage.errorCode)
            }
            3 -> if (jPushMessage.errorCode == 0) {
                LogUtils.d("Alias为：" + jPushMessage.alias)
            } else {
                LogUtils.d("获取Alias失败，errorCode" + jPushMessage.errorCode)
            }

        }
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        // These PushHelper calls are not wrapped in try, so an exception thrown there skips the
        // super call.
        PushHelper.instance.handleTagResult(context, jPushMessage)
        super.onTagOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        PushHelper.instance.handleCheckTagResult(context, jPushMessage)
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onMobileNumberOperatorResult(context: Context, jPushMessage: JPushMessage) {
        PushHelper.instance.handleMobileNumberResult(context, jPushMessage)
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }
}
