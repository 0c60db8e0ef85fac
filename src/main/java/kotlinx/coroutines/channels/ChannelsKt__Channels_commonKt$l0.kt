/*
 * A two-argument function object that builds a Pair from its arguments.
 */
package kotlinx.coroutines.channels

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// Pairs two elements; used when zipping channels.
object `ChannelsKt__Channels_commonKt$l0` : Lambda<Pair<Any?, Any?>>(2),
    Function2<Any?, Any?, Pair<Any?, Any?>> {

        /**
         * Order is kept, so invoke(a, b) gives first a and second b, and null arguments stay null.
         */
        override fun invoke(p1: Any?, p2: Any?): Pair<Any?, Any?> {
                return p1 to p2
            }

}
