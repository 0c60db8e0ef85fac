package mvp

import app.fetch.PageFetcher
import app.ui.base.ActivityHost
import io.reactivex.rxjava3.core.Flowable

/**
 * Presenter for a page of type [T]; [view] is the attached page, null once it is destroyed.
 */
abstract class MvpPresenter<T : ActivityHost> : BasePresenter {

    var view: T? = null
        private set

    @Suppress("UNCHECKED_CAST")
    override fun attachView(host: ActivityHost) {
        view = host as T
    }

    /** Fetches [source] for the attached page. */
    fun <R : Any> observe(source: Flowable<R>): PageFetcher<R> = PageFetcher(source).attachHost(view)

    /** Fetches [source] for the attached page, showing its loading view meanwhile. */
    fun <R : Any> observeLoading(source: Flowable<R>): PageFetcher<R> = observe(source).enableLoading()

    override fun onDestroy() {
        view = null
    }
}
