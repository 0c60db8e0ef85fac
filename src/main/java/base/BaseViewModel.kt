package base

import androidx.lifecycle.ViewModel
import livedata.SingleLiveEvent

/**
 * Base of the app's view models. The request helpers ask the screen for the loading dialog
 * through [loadingChange]; the base activities and fragments observe it.
 */
open class BaseViewModel : ViewModel() {

    val loadingChange = UiLoadingChange()

    class UiLoadingChange {
        /** Show the loading dialog with this message. */
        val showDialog = SingleLiveEvent<String>()

        /** Dismiss the loading dialog. */
        val dismissDialog = SingleLiveEvent<Boolean>()
    }
}
