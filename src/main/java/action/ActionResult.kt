package action

/**
 * The outcome of a one-off action on a list row: whether it worked, the row's position and id
 * (or the user's id), and the server's message when it did not.
 */
data class ActionResult(
    val isSuccess: Boolean,
    val position: Int = 0,
    val id: Int = 0,
    val message: String = "",
    val userId: Int = 0
)
