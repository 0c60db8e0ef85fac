package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.CoroutineContext

/**
 * A flow collector that changes current context to [a] when emitting values.
 */
class z_2<in T>(collector: FlowCollector<T>, @JvmField val a: CoroutineContext) : FlowCollector<T> {
    /**
     * Computed once here so each emit reuses it instead of scanning a again.
     */
    @JvmField val b: Any = threadContextElements(a)
    /**
     * Kept as one lambda so every emit passes the same instance.
     */
    @JvmField val c: suspend (T) -> Unit = { collector.emit(it) }
    override suspend fun emit(value: T) =
        withContextUndispatched(a, value, b, c)
}
