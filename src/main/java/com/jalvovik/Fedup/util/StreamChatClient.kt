/*
 * Streams chat replies from a server-sent-events endpoint and hands each piece to a caller
 * callback. A lazily created shared instance keeps at most one SseConnection reference: each
 * streamChat cancels the previous one, posts the prompt and message history as a form, and
 * connects with a newly built OkHttpClient. StreamCallback maps events to callback(text, ended,
 * ok): a content chunk gives (content, false, true), "[DONE]" gives (null, true, true), and
 * failures or unparsable data give (error string, true, false).
 */
package com.jalvovik.Fedup.util

import com.blankj.utilcode.util.LogUtils
import com.jalvovik.Fedup.MyApp
import com.jalvovik.Fedup.R
import connection.SseConnection
import okhttp3.OkHttpClient
import interceptor.DomainInterceptor
import interceptor.LogInterceptor
import net.ellazo.TokenInterceptor
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import java.util.concurrent.TimeUnit

class StreamChatClient {

    companion object {
        val instance: StreamChatClient by lazy { StreamChatClient() }
    }

    private val streamUrl = "https://mini.example/api/stream-chat"
    private var sseClient: SseConnection? = null

    /**
     * A new client is built on each call, with five-minute connect and read timeouts; the log
     * interceptor is added only while LogUtils logging is switched on.
     */
    private fun buildClient(): OkHttpClient = OkHttpClient.Builder().apply {
        connectTimeout(5, TimeUnit.MINUTES)
        readTimeout(5, TimeUnit.MINUTES)
        addInterceptor(TokenInterceptor())
        addInterceptor(DomainInterceptor())
        if (LogUtils.getConfig().isLogSwitch) {
            addInterceptor(LogInterceptor())
        }
    }.build()

    private fun getString(resId: Int): String = MyApp.getInstance().getString(resId)

    fun streamChat(text: String, messages: String, callback: (String?, Boolean, Boolean) -> Unit) {
        val request = Request.Builder()
            .url(streamUrl)
            .addHeader("Accept", "text/event-stream")
            .post(
                FormBody.Builder()
                    .add("prompt", text)
                    .add("messages", messages)
                    .build()
            )
            .build()
        // Any earlier stream is cancelled before its reference is replaced, so only the newest
        // connection is held.
        sseClient?.cancel()
        sseClient = SseConnection(request,StreamCallback(callback, this))
        sseClient?.connect(buildClient())
    }

    /**
     * 取消流
     */
    fun cancelStream() {
        // Clearing the reference makes a later cancelStream or streamChat a no-op for this
        // connection.
        sseClient?.cancel()
        sseClient = null
    }

    class StreamCallback(
        private val callback: (String?, Boolean, Boolean) -> Unit,
        private val client: StreamChatClient
    ) : EventSourceListener() {
        override fun onFailure(
            eventSource: EventSource,
            t: Throwable?,
            response: Response?
        ) {
            super.onFailure(eventSource, t, response)
            LogUtils.e("onFailure SseClient${t?.message}")
            // Failures end the stream from the caller's view: the already_err text is reported
            // with the second flag true and the third false.
            callback(client.getString(R.string.already_err), true, false)
        }

        override fun onEvent(
            eventSource: EventSource,
            id: String?,
            type: String?,
            data: String
        ) {
            if (data == "[DONE]") {
                LogUtils.d("Received: $data")
                callback(null, true, true)
            } else {
                try {
                    // Each data payload must be JSON with a "content" field; for example,
                    // {"content":"Hi"} gives callback("Hi", false, true).
                    val content = JSONObject(data).getString("content")
                    LogUtils.d("Received: $content")
                    callback(content, false, true)
                } catch (e: Exception) {
                    LogUtils.e("Failed to parse JSON: $e")
                    // A malformed payload cancels the event source, so no further chunks follow
                    // the error callback.
                    eventSource.cancel()
                    callback(client.getString(R.string.already_err), true, false)
                }
            }
        }

        /**
         * Closing only logs, so the caller learns of completion through "[DONE]" or an error, not
         * through this.
         */
        override fun onClosed(eventSource: EventSource) {
            LogUtils.d("onClosed SseClient")
        }
    }
}
