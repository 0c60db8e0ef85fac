package handler

import com.blankj.utilcode.util.LogUtils

/**
 * The app's handler for uncaught exceptions: logs the crash, then hands it on to the handler that
 * was installed before (the platform's), which ends the process as usual.
 */
class DefaultHandler : Thread.UncaughtExceptionHandler {

    private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        LogUtils.e("Uncaught exception in ${thread.name}", throwable)
        previous?.uncaughtException(thread, throwable)
    }
}
