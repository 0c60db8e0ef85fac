/*
 * Runs a page request. It is configured through chained calls on its FetchConfig, and subscribe
 * then builds a LoadingResultHandler from the callbacks and that same config before calling
 * execute. execute refuses to run without a host when any UI-related flag is on, and it
 * short-circuits to a NoNetworkException when offline. Otherwise it shows the page loading view if
 * needed, binds the source to the host lifecycle and applies the scheduler transformer before
 * subscribing. The fetcher and the handler share one config, so the setters must be called before
 * subscribe.
 */
package app.fetch

import app.common2.RxUtils
import app.fetch.config.FetchConfig
import app.fetch.handler.BaseResultHandler
import app.fetch.handler.LoadingResultHandler
import app.ui.base.ActivityHost
import com.blankj.utilcode.util.NetworkUtils
import io.reactivex.rxjava3.core.Flowable

class PageFetcher<R : Any>(value: Flowable<R>) : BaseFetcher<R>(value) {

    override val config: FetchConfig = FetchConfig()

    fun prepareFlow(): Flowable<R> {
        val view = config.host
        // Show the page loading dialog when loading or cache is enabled, or when it is already showing
        val shouldShowLoading =
            config.isLoadingEnabled || config.isCacheEnabled || view?.pageLoadingView?.isShown == true
        // A loading view that is already shown also counts, so showLoading is called again for it.
        if (shouldShowLoading) {
            view?.pageLoadingView?.showLoading()
        }
        if (hasHost()) {
            // Replaces the source with the lifecycle-bound one, so the subscription ends at the
            // host's DESTROY event.
            source = bindLifecycle()
        }
        // The non-null assertion relies on subscribe having checked the source, and on
        // bindLifecycle returning a non-null value whenever a host is set.
        return source!!.compose(RxUtils.schedulerTransformer) as Flowable<R>
    }

    fun attachHost(view: ActivityHost?): PageFetcher<R> {
        this.config.setHost(view)
        return this
    }

    override fun createHandler(): BaseResultHandler<R> =
        LoadingResultHandler(mOnSuccess, mOnBizError, mOnError, config)

    override fun execute(handler: BaseResultHandler<R>) {
        // For example, with loading disabled but cache still enabled, requiresView returns true,
        // so a missing host throws here.
        if (!hasHost() && requiresView()) {
            throw IllegalArgumentException("需要先绑定IView实现UI关联操作")
        }
        // When offline, the source is never subscribed and the handler gets the no-network error
        // directly.
        if (!NetworkUtils.isConnected()) {
            emitNoNetwork(handler)
            return
        }
        prepareFlow().subscribe(handler)
    }

    /**
     * 禁止Loading
     */
    fun disableLoading(): PageFetcher<R> {
        this.config.setLoadingEnabled(false)
        return this
    }

    /**
     * 禁止显示加载对话框和Loading
     */
    fun disableLoadingAndCache(): PageFetcher<R> {
        this.config.setDialogEnabled(false)
        this.config.setLoadingVisible(false)
        return this
    }

    /**
     * 不使用缓存
     */
    fun disableCache(): PageFetcher<R> {
        this.config.setUseCache(false)
        return this
    }

    fun disableRefresh(): PageFetcher<R> {
        this.config.setRefreshEnabled(false)
        return this
    }

    /**
     * 启用显示Loading
     */
    fun enableLoading(): PageFetcher<R> {
        this.config.setLoadingVisible(true)
        this.config.setDialogEnabled(true)
        return this
    }

    fun cache(value: Boolean): PageFetcher<R> {
        this.config.setCache(value)
        return this
    }

    fun refresh(value: Boolean): PageFetcher<R> {
        this.config.setRefresh(value)
        return this
    }

    /**
     * Returns true if any one of the four flags is on, so disableLoading alone still leaves the
     * other three able to require a host.
     */
    fun requiresView(): Boolean {
        return config.isLoadingEnabled || config.isCacheEnabled || config.isRefreshEnabled || config.isDialogEnabled
    }
}
