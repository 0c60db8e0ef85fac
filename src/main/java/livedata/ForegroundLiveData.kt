package livedata

import androidx.lifecycle.MutableLiveData

/** Whether the app is in the foreground; observers hear only real changes. */
class ForegroundLiveData : MutableLiveData<Boolean>() {

    fun update(foreground: Boolean) {
        if (value != foreground) {
            value = foreground
        }
    }
}
