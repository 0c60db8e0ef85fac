package net.ellazo

import com.blankj.utilcode.util.LogUtils
import converter.ConverterFactoryProvider
import interceptor.DomainInterceptor
import interceptor.HeaderInterceptor
import interceptor.LogInterceptor
import okhttp3.OkHttpClient
import network.BaseNetworkApi
import retrofit2.Retrofit
import ssl.SslUtils
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode

/**
 * HTTP客户端配置类
 * 
 * 配置网络客户端的拦截器、超时、SSL等
 */
class HttpClientConfig : BaseNetworkApi() {

    override fun configureClient(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // 添加Token拦截器
        addTokenInterceptor(builder)

        builder.addInterceptor(HeaderInterceptor())

        builder.addInterceptor(DomainInterceptor())

        // 添加日志拦截器（日志开关打开时）
        if (LogUtils.getConfig().isLogSwitch) {
            builder.addInterceptor(LogInterceptor())
        }

        // SSL配置
        configureSsl(builder)

        // 超时配置
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.readTimeout(10, TimeUnit.SECONDS)
        builder.writeTimeout(10, TimeUnit.SECONDS)

        return builder
    }

    /**
     * 配置SSL
     */
    private fun configureSsl(builder: OkHttpClient.Builder) {
        val sslSocketFactory = SslUtils.getSSLSocketFactory()
        val x509TrustManager = SslUtils.getTrustManager()
        builder.sslSocketFactory(sslSocketFactory, x509TrustManager)
        builder.hostnameVerifier(SslUtils.getHostnameVerifier())
    }

    /**
     * 添加Token拦截器
     */
    private fun addTokenInterceptor(builder: OkHttpClient.Builder) {
        builder.addInterceptor(TokenInterceptor())
    }

    override fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder {
        // 添加自定义ConverterFactory
        builder.addConverterFactory(ConverterFactoryProvider.create(false))
        // the calls declared as ApiRequest (an RxJava Flowable)
        builder.addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create())
        return builder
    }

    companion object {
        /**
         * 单例实例
         */
        val instance: HttpClientConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HttpClientConfig()
        }
    }
}
