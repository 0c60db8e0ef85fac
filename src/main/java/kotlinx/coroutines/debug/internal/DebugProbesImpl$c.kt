package kotlinx.coroutines.debug.internal

// Keeps the owners for which DebugProbesImpl.b is false
internal object `DebugProbesImpl$c` : Function1<DebugProbesImpl.a_2<*>, Boolean> {
    /**
     * Uses the same b check that makes the dump mappers return null.
     */
    override fun invoke(coroutineOwner: DebugProbesImpl.a_2<*>): Boolean {
        return !DebugProbesImpl.b(DebugProbesImpl.a, coroutineOwner)
    }
}
