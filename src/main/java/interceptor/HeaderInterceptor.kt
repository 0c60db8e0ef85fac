package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Common headers of every request: the app sends JSON and asks for JSON.
 */
class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
            .build()
        return chain.proceed(request)
    }
}
