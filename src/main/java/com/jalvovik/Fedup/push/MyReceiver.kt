/*
 * Receives JPush broadcasts and branches on the intent action string. Every action is logged, and
 * only a tapped notification does more than log: it opens the message-center route.
 */
package com.jalvovik.Fedup.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.LogUtils
import router.Router

class MyReceiver : BroadcastReceiver() {
    private val TAG = "MyReceiver"
    override fun onReceive(context: Context?, intent: Intent) {
        val bundle = intent.extras
        LogUtils.d(TAG, "onReceive - ${intent.action}, extras: $bundle")
        // Each comparison puts the constant first, so a null intent.action matches none of the
        // branches and falls through to the else log.
        when {
            "cn.jpush.android.intent.REGISTRATION" == intent.action -> {
                LogUtils.d(TAG,"JPush 用户注册成功")
            }
            "cn.jpush.android.intent.MESSAGE_RECEIVED" == intent.action -> {
                LogUtils.d(TAG,"接受到推送下来的自定义消息")
            }
            "cn.jpush.android.intent.NOTIFICATION_RECEIVED" == intent.action -> {
                LogUtils.d(TAG,"接受到推送下来的通知")
            }
            "cn.jpush.android.intent.NOTIFICATION_OPENED" == intent.action -> {
                LogUtils.d(TAG,"用户点击打开了通知")
                // The safe call skips navigation when Router.build returns null.
                Router.build("/mine/message_center")?.navigation()
            }
            else -> {
                LogUtils.d(TAG,"Unhandled intent - ${intent.action}")
            }
        }
    }
}
