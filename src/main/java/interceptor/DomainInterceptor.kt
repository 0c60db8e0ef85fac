package interceptor

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app's API hosts to another server when the system property `fedup.api.url` names one
 * (e.g. `http://127.0.0.1:8080/`): scheme, host and port are replaced, the path and query stay.
 * Without the property every request goes where the code says.
 */
class DomainInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val target = redirect(request.url) ?: return chain.proceed(request)
        return chain.proceed(request.newBuilder().url(target).build())
    }

    companion object {
        const val PROPERTY = "fedup.api.url"

        /** The hosts the app's API clients name. */
        private val API_HOSTS = setOf(
            "service.example",
            "app.host.example",
            "community.example",
            "mini.example",
            "main.service.example"
        )

        /** The url the request goes to instead, or null when it stays as it is. */
        fun redirect(url: HttpUrl): HttpUrl? {
            val base = System.getProperty(PROPERTY)?.toHttpUrlOrNull() ?: return null
            if (url.host !in API_HOSTS) return null
            return url.newBuilder()
                .scheme(base.scheme)
                .host(base.host)
                .port(base.port)
                .build()
        }
    }
}
