/*
 * Wraps a block in a trace section and closes the section in a finally, so it ends even when the
 * block throws. The lazy variants build the label and cookie only when tracing is enabled, and
 * they end a section only if they began one. The async variants pair begin and end by label and
 * cookie.
 */
package app.trace

inline fun <T> trace(label: String, block: () -> T): T {
    TraceSections.beginSection(label)
    try {
        return block()
    } finally {
        TraceSections.endSection()
    }
}

inline fun <T> traceLazy(lazyLabel: () -> String, block: () -> T): T {
    // Enabled state is read once, so the end call matches the begin call even if tracing is
    // toggled while the block runs.
    val tracing = TraceSections.isEnabled()
    if (tracing) TraceSections.beginSection(lazyLabel())
    try {
        return block()
    } finally {
        if (tracing) TraceSections.endSection()
    }
}

/**
 * Not inline, so the block runs as an ordinary suspend call.
 */
suspend fun <T> traceSuspend(label: String, cookie: Int, block: suspend () -> T): T {
    TraceSections.beginAsyncSection(label, cookie)
    try {
        return block()
    } finally {
        TraceSections.endAsyncSection(label, cookie)
    }
}

inline fun <T> traceAsyncLazy(lazyMethodName: () -> String, lazyCookie: () -> Int, block: () -> T): T {
    var methodName: String? = null
    var cookie = 0
    if (TraceSections.isEnabled()) {
        methodName = lazyMethodName()
        cookie = lazyCookie()
        TraceSections.beginAsyncSection(methodName, cookie)
    }
    try {
        return block()
    } finally {
        // A null name means tracing was off at the start and no section was begun.
        if (methodName != null) {
            TraceSections.endAsyncSection(methodName, cookie)
        }
    }
}

/**
 * Same pairing as traceSuspend, but inlined into the caller.
 */
suspend inline fun <T> traceAsync(label: String, cookie: Int, block: suspend () -> T): T {
    TraceSections.beginAsyncSection(label, cookie)
    try {
        return block()
    } finally {
        TraceSections.endAsyncSection(label, cookie)
    }
}
