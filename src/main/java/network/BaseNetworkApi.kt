package network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds Retrofit services: subclasses set up the OkHttp client and the Retrofit builder.
 */
abstract class BaseNetworkApi {

    fun <T> create(serviceClass: Class<T>, baseUrl: String): T {
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
        return configureRetrofit(retrofitBuilder).build().create(serviceClass)
    }

    abstract fun configureClient(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder

    /** One client for every service, so they share the connection pool. */
    private val okHttpClient: OkHttpClient by lazy {
        configureClient(OkHttpClient.Builder()).build()
    }
}
