package kotlinx.coroutines.debug.internal

import kotlin.coroutines.CoroutineContext

// Applies create to an owner and its context, or yields null when it is filtered out or has no context
internal class `DebugProbesImpl$dumpCoroutinesInfoImpl$1$3`(private val create: (DebugProbesImpl.a_2<*>, CoroutineContext) -> Any?) : Function1<DebugProbesImpl.a_2<*>, Any?> {
    /**
     * Unlike the sibling mappers, create gets the owner itself rather than coroutineOwner.b. Its
     * own null result also drops the owner.
     */
    override fun invoke(coroutineOwner: DebugProbesImpl.a_2<*>): Any? {
        if (DebugProbesImpl.b(DebugProbesImpl.a, coroutineOwner)) return null
        // c() runs only for owners that passed the b check.
        val context = coroutineOwner.b.c() ?: return null
        return create(coroutineOwner, context)
    }
}
