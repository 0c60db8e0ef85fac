/*
 * Finishes a request by hiding the loading view, unless page keeps it, and then the state view. On
 * error only the loading view is dismissed, so any state view stays in place for error display.
 */
package app.fetch.handler

import app.callback.ResultConsumer
import app.fetch.config.FetchConfig
import error.BizError

class LoadingResultHandler<T>(
    onSuccess: ResultConsumer<T>,
    onBizError: ResultConsumer<BizError>,
    onError: ResultConsumer<Throwable>,

    override val page: FetchConfig
) : BaseResultHandler<T>(onSuccess, onBizError, onError) {

    override fun onFinish() {
        dismissLoading()
        hideStateView()
    }

    override fun onFinishOnError() {
        dismissLoading()
    }

    fun dismissLoading() {
        if (isPageReady() && !page.isLoadingKept) {
            page.activityHost!!.pageLoadingView?.hideLoading()
        }
    }
}
