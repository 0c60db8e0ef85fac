package state

/**
 * The outcome of following or unfollowing a topic, with the topic's id.
 */
data class TopicPageState(val success: Boolean, val topicId: Int = 0, val errorMessage: String = "") {
    fun isSuccess() = success
    fun message() = errorMessage
}
