package app.scheduler

abstract class ScheduledTask(private val name: String, repeating: Boolean = true) {
    val repeating : Boolean

    /**
     * The name of the task.
     */
    fun getName(): String {
        return name
    }

    // The queue that this task is managed by, or null if not in a queue.
    var queue: TaskQueue? = null
        private set

    abstract fun computeDelay(): Long

    // The next time that this task should be run.
    var nextRunTime = -1L
        private set

    /**
     * Called when the task is added to a new queue.
     */
    fun addToQueue(queue: TaskQueue) {
        // Adding the task to the same queue again does nothing. Adding it to a different queue
        // while it is already queued throws IllegalStateException.
        if (this.queue === queue) {
            return
        } else if (this.queue != null) {
            error("task is in multiple queues")
        }
        this.queue = queue
    }

    /**
     * Set the next run time that the task should start executing at.
     */
    fun setNextRunTime(d: Long) {
        // nextRunTime stays -1 until a value is set here.
        nextRunTime = d
    }

    /**
     * Set the queue that this task is managed by.
     */
    fun setQueue(queue: TaskQueue?) {
        // Unlike addToQueue, this replaces the queue without checks, and passing null detaches the
        // task.
        this.queue = queue
    }

    override fun toString(): String {
        return name
    }

    init {
        this.repeating = repeating
    }
}
