package connection

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

/**
 * One server-sent-events stream: [connect] opens [request] and hands its events to [listener];
 * [cancel] closes it.
 */
class SseConnection(
    private val request: Request,
    private val listener: EventSourceListener
) {
    private var eventSource: EventSource? = null

    fun connect(client: OkHttpClient) {
        eventSource = EventSources.createFactory(client).newEventSource(request, listener)
    }

    fun cancel() {
        eventSource?.cancel()
        eventSource = null
    }
}
