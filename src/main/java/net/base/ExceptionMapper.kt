/*
 * Maps whatever a request threw to an AppException with an Error category: HTTP and connect
 * failures become network errors, JSON and parse failures parse errors, SSL failures SSL errors,
 * timeouts and unknown hosts timeout errors, and anything else unknown.
 */
package net.base

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.jalvovik.core.network.AppException
import com.jalvovik.core.network.Error
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLException

/**
 * Turns what a request threw into the [AppException] that callers show.
 */
object ExceptionMapper {

    @JvmStatic
    fun getException(e: Throwable?): AppException? {
        // The checks run in order, and an AppException is returned unchanged, so an error already
        // mapped keeps its category.
        return when (e) {
            // A null input still yields an AppException with no cause, so this method never
            // returns null despite its nullable type.
            null -> AppException(Error.UNKNOWN, null)
            is AppException -> e
            is HttpException -> AppException(Error.NETWORK_ERROR, e)
            is JsonParseException, is JSONException, is ParseException, is MalformedJsonException ->
                AppException(Error.PARSE_ERROR, e)
            is ConnectException -> AppException(Error.NETWORK_ERROR, e)
            is SSLException -> AppException(Error.SSL_ERROR, e)
            is SocketTimeoutException, is UnknownHostException -> AppException(Error.TIMEOUT_ERROR, e)
            else -> AppException(Error.UNKNOWN, e)
        }
    }
}
