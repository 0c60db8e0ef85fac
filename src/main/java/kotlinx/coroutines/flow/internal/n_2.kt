@file:JvmName("n_2")

package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs [block] in a new scope coroutine that uses the caller's context and is started undispatched.
 */
public suspend fun <R> a(@BuilderInference block: suspend CoroutineScope.() -> R): R =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        val coroutine = FlowCoroutine(uCont.context, uCont)
        // Runs block on the current thread at once; if it finishes without suspending its result
        // is returned directly, otherwise uCont is resumed later.
        coroutine.startUndispatchedOrReturn(coroutine, block)
    }

/**
 * Creates a flow that runs [block] inside [a] for every collector.
 */
public fun <R> b(@BuilderInference block: suspend CoroutineScope.(FlowCollector<R>) -> Unit): Flow<R> =
    object : Flow<R> {
        override suspend fun collect(collector: FlowCollector<R>) {
            // Every collect call opens a fresh scope, so collectors never share coroutines started
            // inside block.
            a { block(collector) }
        }
    }
