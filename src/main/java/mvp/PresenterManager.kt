package mvp

import app.ui.base.ActivityHost

/**
 * The presenters of one page: attaches them to the page and passes its lifecycle on to each.
 */
class PresenterManager {

    private val presenters = mutableListOf<BasePresenter>()

    private var host: ActivityHost? = null

    /** A presenter added after the page is attached is attached at once. */
    fun addPresenter(presenter: BasePresenter) {
        presenters.add(presenter)
        host?.let { presenter.attachView(it) }
    }

    fun attachView(host: ActivityHost) {
        this.host = host
        presenters.forEach { it.attachView(host) }
    }

    fun attach(host: ActivityHost) = attachView(host)

    fun onViewAttached() = presenters.forEach { it.onViewAttached() }

    fun create() = onViewAttached()

    fun onStart() = presenters.forEach { it.onStart() }

    fun onResume() = presenters.forEach { it.onResume() }

    fun onPause() = presenters.forEach { it.onPause() }

    fun onStop() = presenters.forEach { it.onStop() }

    fun onDestroy() {
        presenters.forEach { it.onDestroy() }
        presenters.clear()
        host = null
    }
}
