/*
 * Stores posted log events in a bounded cache keyed by a running counter, moves entries the cache
 * reports as removed into a WeakHashMap, and lists stored messages whose type matches a LogLevel
 * mask. Events enter only through post, which passes the store to TaskRunner rather than writing
 * directly. Reads walk every counter key from zero upward and check the bounded cache before the
 * weak map.
 */
package app.event.log

import app.cache.BoundedCache
import app.task.TaskRunner
import java.util.WeakHashMap

object EventLog {

    private var eventCount = 0L
    var cacheSize = 30
    private val eventCache: BoundedCache<String, LogEvent> = BoundedCache(cacheSize)
    private val weakEventCache = WeakHashMap<String, LogEvent>()

    init {
        // When the bounded cache reports a removed entry, its old value goes into the weak map
        // under the same key, so reads can still find it until the garbage collector clears the
        // weak entry.
        eventCache.setOnEntryRemoved { key, oldValue, value -> weakEventCache[key] = oldValue }
    }

    fun getEventsForLevel(level: LogLevel): MutableList<String> {
        val result = mutableListOf<String>()
        // Keys are decimal counter values, so this checks "0" through the current count inclusive,
        // and keys found in neither map are skipped.
        for (index in 0..eventCount) {
            val key = index.toString()
            val event = eventCache[key] ?: weakEventCache[key] ?: continue

            // Each type is kept when its flag is set in the mask: DEBUG_ERROR (0x11) and DEBUG (1)
            // gives 1, so debug events pass, while ACTION (0x1000) gives 0 and is dropped.
            when (event) {
                is DebugEvent -> if ((level.bits and LogLevel.getDebug().bits) == LogLevel.getDebug().bits) result.add(event.event)
                is ErrorEvent -> if ((level.bits and LogLevel.getError().bits) == LogLevel.getError().bits) result.add(event.event)
                is ActionEvent -> if ((level.bits and LogLevel.getAction().bits) == LogLevel.getAction().bits) result.add(event.event)
                is WarningEvent -> if ((level.bits and LogLevel.getWarning().bits) == LogLevel.getWarning().bits) result.add(event.event)
                is NetworkEvent -> if ((level.bits and LogLevel.getNetwork().bits) == LogLevel.getNetwork().bits) result.add(event.event)
            }
        }
        return result
    }

    private fun putEvent(event: LogEvent) {
        // Post-increment makes the first key "0" and leaves eventCount one above the newest key.
        eventCache[(eventCount++).toString()] = event
    }

    fun post(event: LogEvent) = TaskRunner.post { putEvent(event) }

}
