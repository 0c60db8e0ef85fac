/*
 * Launches one activity for a result through a fragment. startForResult only stores the request
 * code, intent and callback, and onAttach starts the stored intent. onActivityResult passes the
 * data to the callback, and onDetach clears the stored intent and callback.
 */
package app.common2

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

class ActivityResultFragment : Fragment() {

    private var requestCode: Int = -1
    private var resultCallback: ((Intent?) -> Unit)? = null
    private var pendingIntent: Intent? = null

    fun startForResult(
        requestCode: Int,
        intent: Intent,
        callback: (Intent?) -> Unit
    ) {
        // Nothing is launched here, so this must be called before the fragment is attached.
        this.requestCode = requestCode
        this.pendingIntent = intent
        this.resultCallback = callback
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            // Results with other request codes are ignored, and any result other than RESULT_OK
            // reaches the callback as null.
            val result = if (resultCode == Activity.RESULT_OK) data else null
            resultCallback?.invoke(result)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        pendingIntent?.let { startActivityForResult(it, requestCode) }
    }

    override fun onDetach() {
        super.onDetach()
        pendingIntent = null
        resultCallback = null
    }
}
