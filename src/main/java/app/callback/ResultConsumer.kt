package app.callback

/**
 * Receives one result of a request.
 */
fun interface ResultConsumer<T> {
    fun accept(result: T)
}
