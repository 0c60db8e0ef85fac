/*
 * Keeps every outgoing request in a SparseArray under its sequence number. send stores the
 * request, then makes the JPush alias or tag call that matches isAliasAction and action. The
 * handle*Result methods take the result message, look the request up by the same sequence, remove
 * it and log it. setMobile stores nothing, so its result logs a null action. The single instance
 * comes from the lazy companion property.
 */
package com.jalvovik.Fedup.util

import android.content.Context
import android.util.SparseArray
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage
import com.blankj.utilcode.util.LogUtils

/**
 * Sends the alias, tag and mobile-number requests that PushManager builds to JPush, each under its
 * sequence number, and takes the results that MyJPushMessageReceiver hands back.
 */
class PushHelper private constructor() {

    /** One request: what to do ([action]) with the tags or the alias. */
    class PushRequest {
        var action = 0
        var tags: Set<String>? = null
        var alias: String? = null
        var isAliasAction = false
    }

    /**
     * Entries leave only when a result with the same sequence arrives; sending again under a
     * pending sequence replaces the earlier request.
     */
    private val pending = SparseArray<PushRequest>()

    fun send(context: Context, sequence: Int, request: PushRequest) {
        pending.put(sequence, request)
        // ADD, CLEAN and CHECK exist only as tag actions. With isAliasAction set they reach the
        // warning, but the request still waits in pending.
        if (request.isAliasAction) {
            when (request.action) {
                ACTION_SET -> JPushInterface.setAlias(context, sequence, request.alias)
                ACTION_DELETE -> JPushInterface.deleteAlias(context, sequence)
                ACTION_GET -> JPushInterface.getAlias(context, sequence)
                else -> LogUtils.w("Unsupported alias action ${request.action}")
            }
        } else {
            when (request.action) {
                ACTION_ADD -> JPushInterface.addTags(context, sequence, request.tags)
                ACTION_SET -> JPushInterface.setTags(context, sequence, request.tags)
                ACTION_DELETE -> JPushInterface.deleteTags(context, sequence, request.tags)
                ACTION_CLEAN -> JPushInterface.cleanTags(context, sequence)
                ACTION_GET -> JPushInterface.getAllTags(context, sequence)
                // Only the first tag is checked; an empty or null set passes null.
                ACTION_CHECK -> JPushInterface.checkTagBindState(context, sequence, request.tags?.firstOrNull())
                else -> LogUtils.w("Unsupported tag action ${request.action}")
            }
        }
    }

    fun setMobile(context: Context, sequence: Int, mobile: String) {
        JPushInterface.setMobileNumber(context, sequence, mobile)
    }

    fun handleAliasResult(context: Context, message: JPushMessage) = finish("alias", message)

    fun handleTagResult(context: Context, message: JPushMessage) = finish("tag", message)

    fun handleCheckTagResult(context: Context, message: JPushMessage) = finish("check tag", message)

    fun handleMobileNumberResult(context: Context, message: JPushMessage) = finish("mobile number", message)

    private fun finish(kind: String, message: JPushMessage) {
        // For an unknown sequence the request is null and the log shows action null; removing a
        // missing key changes nothing.
        val request = pending.get(message.sequence)
        pending.remove(message.sequence)
        LogUtils.d("Push $kind result: sequence ${message.sequence}, action ${request?.action}, error ${message.errorCode}")
    }

    companion object {
        const val ACTION_ADD = 1
        const val ACTION_SET = 2
        const val ACTION_DELETE = 3
        const val ACTION_CLEAN = 4
        const val ACTION_GET = 5
        const val ACTION_CHECK = 6

        /**
         * lazy is synchronized by default, so the instance is created once even when first reached
         * from several threads.
         */
        val instance: PushHelper by lazy { PushHelper() }
    }
}
