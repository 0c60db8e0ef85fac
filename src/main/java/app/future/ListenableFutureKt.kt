/*
 * Lets coroutines await a Guava ListenableFuture, checking isDone first to skip suspension and
 * rethrowing failures without their ExecutionException wrapper.
 */
package app.future

import androidx.concurrent.futures.DirectExecutor
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the future completes; cancelling the coroutine cancels the future.
suspend fun <T> ListenableFuture<T>.await(): T {
    try {
        if (isDone) return FutureResults.result(this)
    } catch (e: ExecutionException) {
        throw e.unwrapCause()
    }

    return suspendCancellableCoroutine { cont ->
        addListener(FutureListener(this, cont), DirectExecutor.INSTANCE)
        cont.invokeOnCancellation { cancel(false) }
    }
}

/**
 * Assumes the ExecutionException always carries a non-null cause.
 */
fun ExecutionException.unwrapCause(): Throwable = cause!!
