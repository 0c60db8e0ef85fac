package network

/**
 * Base of the server's response envelope: whether it succeeded, its code, message and data.
 */
abstract class ApiResult<T> {

    abstract fun isSucces(): Boolean

    abstract val responseCode: Int

    abstract val responseMsg: String

    abstract val responseData: T?
}
