/*
 * Keeps this LiveData in step with computeFunction, recomputing on queryExecutor when watched
 * tables are invalidated while observers are active. Control enters from onActive or the tracker
 * observer, passes through checkInvalidation, and reaches refresh. Three atomic flags coordinate
 * the threads: invalid marks a pending recompute, computing lets one refresh compute at a time,
 * and registeredObserver makes registration happen once.
 */
package app.room

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import executor.ArchTaskExecutor
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

@SuppressLint("RestrictedApi")
class RoomTrackingLiveData<T>(
    val database: RoomDatabase,
    private val container: InvalidationLiveDataContainer,
    val useTransactionExecutor: Boolean,
    val computeFunction: Callable<T>,
    tableNames: Array<String>
) : LiveData<T>() {
    val observer = object : InvalidationTracker.Observer(tableNames) {
        override fun onInvalidated(tables: Set<String>) {
            ArchTaskExecutor.getInstance().b(invalidationRunnable)
        }
    }
    /**
     * Starts true so that the first refresh computes a value.
     */
    val invalid = AtomicBoolean(true)
    val computing = AtomicBoolean(false)
    val registeredObserver = AtomicBoolean(false)
    val refreshRunnable = Runnable { refresh() }
    val invalidationRunnable = Runnable { checkInvalidation() }
    val queryExecutor: Executor
        get() = if (useTransactionExecutor) database.x() else database.t()

    private fun checkInvalidation() {
        val isActive = hasActiveObservers()
        // Only a false-to-true flip schedules work. With no active observer, the flag stays set
        // and the next onActive refresh picks it up.
        if (invalid.compareAndSet(false, true)) {
            if (isActive) {
                queryExecutor.execute(refreshRunnable)
            }
        }
    }

    private fun refresh() {
        // The observer is registered with the tracker on the first refresh only.
        if (registeredObserver.compareAndSet(false, true)) {
            database.invalidationTracker.c(observer)
        }

        var computed: Boolean
        // Repeats when invalid was set again after computing was released, because a refresh that
        // lost the computing race returned without computing.
        do {
            computed = false
            if (computing.compareAndSet(false, true)) {
                try {
                    var value: T? = null
                    // Recomputes while invalidations keep arriving mid-compute, so only the latest
                    // value is posted.
                    while (invalid.compareAndSet(true, false)) {
                        computed = true
                        try {
                            value = computeFunction.call()
                        } catch (e: Exception) {
                            throw RuntimeException("Exception while computing database live data.", e)
                        }
                    }
                    if (computed) {
                        postValue(value)
                    }
                } finally {
                    computing.set(false)
                }
            }
        } while (computed && invalid.get())
    }

    override fun onActive() {
        super.onActive()
        container.c(this)
        queryExecutor.execute(refreshRunnable)
    }

    override fun onInactive() {
        super.onInactive()
        container.d(this)
    }
}
