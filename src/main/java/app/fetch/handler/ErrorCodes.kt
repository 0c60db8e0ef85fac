package app.fetch.handler

import com.google.gson.Gson
import okhttp3.ResponseBody

/** The HTTP codes whose body carries a business error. */
object ErrorCodes {
    val codes = this

    fun firstCode() = 400

    fun secondCode() = 403

    fun thirdCode() = 422
}

object JsonUtil {
    private val gson = Gson()

    fun gson() = this

    /** The body read as [type], or null when it is not such JSON. */
    fun <T> parse(type: Class<T>, body: ResponseBody?): T? =
        try {
            gson.fromJson(body?.string(), type)
        } catch (e: Exception) {
            null
        }
}
