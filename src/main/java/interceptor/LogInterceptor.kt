/*
 * Passes each chain to one HttpLoggingInterceptor set to BODY, which reads whole bodies and gives
 * each line to LogUtils.d.
 */
package interceptor

import com.blankj.utilcode.util.LogUtils
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Logs each request and response, bodies included, through LogUtils.
 */
class LogInterceptor : Interceptor {

    private val logger = HttpLoggingInterceptor { message -> LogUtils.d(message) }
        .setLevel(HttpLoggingInterceptor.Level.BODY)

    override fun intercept(chain: Interceptor.Chain): Response = logger.intercept(chain)
}
