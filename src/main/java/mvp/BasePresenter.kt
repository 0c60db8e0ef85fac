package mvp

import app.ui.base.ActivityHost

/**
 * A presenter as the page sees it: attached to the page and told of its lifecycle.
 */
interface BasePresenter {

    fun attachView(host: ActivityHost)

    fun onViewAttached() {}

    fun onStart() {}

    fun onResume() {}

    fun onPause() {}

    fun onStop() {}

    fun onDestroy() {}
}
