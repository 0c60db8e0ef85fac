/*
 * Sets a delayed stop for each TaskToken. schedule registers a Runnable that, after timeoutMillis
 * (90 minutes by default), tells the TaskLauncher to stop that token's work. cancel withdraws it.
 * Only the pendingRunnables map is guarded by lock, and scheduler calls run outside it.
 */
package app.work.timeout

import androidx.work.RunnableScheduler
import task.TaskLauncher
import task.TaskToken
import java.util.concurrent.TimeUnit

class TokenTimeoutTracker @JvmOverloads constructor(
    private val runnableScheduler: RunnableScheduler,
    private val launcher: TaskLauncher,
    private val timeoutMillis: Long = TimeUnit.MINUTES.toMillis(90)
) {

    private val pendingRunnables = mutableMapOf<TaskToken, Runnable>()
    private val lock = Any()

    /**
     * 计划任务
     * @param token Token
     */
    fun schedule(token: TaskToken) {
        val runnable = Runnable { launchAfterTimeout(token) }
        synchronized(lock) {
            pendingRunnables.put(token, runnable)
        }
        runnableScheduler.scheduleWithDelay(timeoutMillis, runnable)
    }

    /**
     * 取消任务
     * @return Unit
     */
    fun cancel(token: TaskToken) {
        val runnable = synchronized(lock) {
            pendingRunnables.remove(token)
        }
        // A token that was never scheduled or was already cancelled gives null here, so nothing is
        // cancelled.
        runnable?.let {
            runnableScheduler.cancel(it)
        }
    }

    private fun launchAfterTimeout(token: TaskToken) {
        // 3 is the reason code handed to the launcher once the timeout has elapsed
        launcher.stopWork(token, 3)
    }
}
