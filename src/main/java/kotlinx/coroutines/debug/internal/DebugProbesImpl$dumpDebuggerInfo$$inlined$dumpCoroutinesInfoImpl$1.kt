package kotlinx.coroutines.debug.internal

// Maps an owner to DebuggerInfo, or null when it is filtered out or has no context
internal class `DebugProbesImpl$dumpDebuggerInfo$$inlined$dumpCoroutinesInfoImpl$1` : Function1<DebugProbesImpl.a_2<*>, DebuggerInfo?> {
    override fun invoke(coroutineOwner: DebugProbesImpl.a_2<*>): DebuggerInfo? {
        // The b check runs before the context is read, so filtered owners skip c().
        if (DebugProbesImpl.b(DebugProbesImpl.a, coroutineOwner)) return null
        val context = coroutineOwner.b.c() ?: return null
        // DebuggerInfo is built from coroutineOwner.b, not the owner, plus the non-null context.
        return DebuggerInfo(coroutineOwner.b, context)
    }
}
