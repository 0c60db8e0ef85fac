package mvp

import app.ui.base.ActivityHost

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

    override fun onDestroy() {
        view = null
    }
}
