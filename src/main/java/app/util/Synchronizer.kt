/*
 * Runs a block while holding this object's monitor and returns the block's result.
 */
package app.util

class Synchronizer() {

    inline fun <T> withLock(block: () -> T): T {
        synchronized(this) {
            return block()
        }
    }
}
