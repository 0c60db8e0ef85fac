/*
 * Extension form of withLock on the same monitor, so calls through either form exclude each other.
 */
package app.util

inline fun <T>Synchronizer.runSynchronized(block:()->T):T{
        synchronized(this){
            return block()
        }
}
