package app.common

/**
 * A no-argument action, run when a dialog is dismissed.
 */
fun interface ActionCallback {
    fun run()
}
