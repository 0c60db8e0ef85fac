package kotlinx.coroutines.flow.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * A continuation that uses the [b] context instead of the context of [a]
 */
class x_2<T>(
    @JvmField val a: Continuation<T>,
    @JvmField val b: CoroutineContext
) : Continuation<T> by a, CoroutineStackFrame {
    /**
     * Only the context is replaced; resumeWith and the rest still go to a.
     */
    override val context: CoroutineContext get() = b
    override val callerFrame: CoroutineStackFrame? get() = a as? CoroutineStackFrame
    /**
     * Null leaves this wrapper without a stack trace entry, while callerFrame keeps the chain
     * through a.
     */
    override fun getStackTraceElement(): StackTraceElement? = null
}
