package net.ellazo

import com.blankj.utilcode.util.LogUtils
import converter.ConverterFactoryProvider
import interceptor.DomainInterceptor
import interceptor.HeaderInterceptor
import interceptor.LogInterceptor
import m7.s_2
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

    override fun configureClient(builder: s_2.a_2): s_2.a_2 {
        // 添加Token拦截器
        addTokenInterceptor(builder)

        builder.c(HeaderInterceptor())

        builder.c(DomainInterceptor())

        // 添加日志拦截器（日志开关打开时）
        if (LogUtils.getConfig().isLogSwitch) {
            builder.c(LogInterceptor())
        }

        // SSL配置
        configureSsl(builder)

        // 超时配置
        builder.k(10, TimeUnit.SECONDS)
        builder.j0(10, TimeUnit.SECONDS)
        builder.R0(10, TimeUnit.SECONDS)

        return builder
    }

    /**
     * 配置SSL
     */
    private fun configureSsl(builder: s_2.a_2) {
        val sslSocketFactory = SslUtils.getSSLSocketFactory()
        val x509TrustManager = SslUtils.getTrustManager()
        builder.Q0(sslSocketFactory, x509TrustManager)
        builder.Z(SslUtils.getHostnameVerifier())
    }

    /**
     * 添加Token拦截器
     */
    private fun addTokenInterceptor(builder: s_2.a_2) {
        builder.c(TokenInterceptor())
    }

    override fun configureRetrofit(builder: Retrofit.Builder): Retrofit.Builder {
        // 添加自定义ConverterFactory
        builder.addConverterFactory(ConverterFactoryProvider.create(false))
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
