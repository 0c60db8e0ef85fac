package web

import android.webkit.JavascriptInterface
import com.jalvovik.Fedup.community.view.activity.ArticleDetailActivity

/**
 * The article page's bridge ("android" in the page): its comment actions, run on the article
 * screen's main thread, since the page calls in on a thread of its own.
 */
class JsBridge(private val activity: ArticleDetailActivity) {

    @JavascriptInterface
    fun showReplyDialog(index: Int, userId: Int, nickName: String) {
        activity.runOnUiThread { activity.showReplyDialog(index, userId, nickName) }
    }

    @JavascriptInterface
    fun confirmDeleteComment(id: Int) {
        activity.runOnUiThread { activity.confirmDeleteComment(id) }
    }

    @JavascriptInterface
    fun openUserInfo(authorId: Int) {
        activity.runOnUiThread { activity.openUserInfo(authorId) }
    }

    @JavascriptInterface
    fun setWebHeight(height: Int) {
        activity.runOnUiThread { activity.setWebHeight(height) }
    }

    @JavascriptInterface
    fun reportComment(commentId: Int) {
        activity.runOnUiThread { activity.reportComment(commentId) }
    }
}
