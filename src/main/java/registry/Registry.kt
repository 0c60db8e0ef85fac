package registry

/**
 * Installs the app's handler for uncaught exceptions at start-up.
 */
object Registry {

    fun register(handler: Thread.UncaughtExceptionHandler) {
        Thread.setDefaultUncaughtExceptionHandler(handler)
    }
}
