/*
 * Forwards each accepted result to a replaceable listener, and throws NullPointerException if
 * accept runs before a listener is set.
 */
package app.callback

import app.callback.ResultConsumer

open class DelegatingConsumer<T>: ResultConsumer<T> {
    @JvmField
    var listener: ResultConsumer<T>? = null

    fun setListener(listener: ResultConsumer<T>) {
        this.listener = listener
    }

    override fun accept(result: T) {
        (listener ?: throw NullPointerException("Listener is not set.")).accept(result)
    }
}
