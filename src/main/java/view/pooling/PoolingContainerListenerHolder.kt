package view.pooling

/**
 * Holds the listeners registered on a view; stored as a tag of that view.
 */
internal class PoolingContainerListenerHolder {
    private val listeners = ArrayList<PoolingContainerListener>()

    fun addListener(listener: PoolingContainerListener) {
        listeners.add(listener)
    }

    fun notifyRelease() {
        // Notify the listeners in the reverse order they were registered.
        for (i in listeners.lastIndex downTo 0) {
            listeners[i].onRelease()
        }
    }

    fun removeListener(listener: PoolingContainerListener) {
        listeners.remove(listener)
    }
}
