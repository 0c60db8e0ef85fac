package kotlinx.coroutines.debug.internal

// Maps an owner to e_2, or null when it is filtered out or has no context
internal class `DebugProbesImpl$dumpCoroutinesInfo$$inlined$dumpCoroutinesInfoImpl$1` : Function1<DebugProbesImpl.a_2<*>, e_2?> {
    override fun invoke(coroutineOwner: DebugProbesImpl.a_2<*>): e_2? {
        // The b check comes first, so filtered owners never have c() called on them.
        if (DebugProbesImpl.b(DebugProbesImpl.a, coroutineOwner)) return null
        // A null context drops this owner instead of building e_2.
        val context = coroutineOwner.b.c() ?: return null
        return e_2(coroutineOwner.b, context)
    }
}
