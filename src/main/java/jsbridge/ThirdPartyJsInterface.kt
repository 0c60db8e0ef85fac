package jsbridge

import android.webkit.JavascriptInterface
import com.jalvovik.Fedup.homepage.view.activity.ThirdPartyActivity
import java.lang.ref.WeakReference

/**
 * JS交互: the "android" object of the third-party services page. Each call is handed to the page
 * on the main thread; once the page is gone the calls do nothing.
 */
class ThirdPartyJsInterface(activity: ThirdPartyActivity) {

    private val activityRef = WeakReference(activity)

    @JavascriptInterface
    fun openThirdPartyPage(thirdParty: String, h5Url: String) {
        onPage { it.openThirdPartyPage(thirdParty, h5Url) }
    }

    @JavascriptInterface
    fun shareThirdPartyLink(url: String, title: String, text: String, imageUrl: String) {
        onPage { it.shareThirdPartyLink(url, title, text, imageUrl) }
    }

    @JavascriptInterface
    fun addCalendarEvent(date: String, text: String) {
        onPage { it.addCalendarEvent(date, text) }
    }

    private fun onPage(action: (ThirdPartyActivity) -> Unit) {
        val activity = activityRef.get() ?: return
        activity.runOnUiThread { action(activity) }
    }
}
