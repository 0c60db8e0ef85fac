package ext

import android.app.Activity
import android.graphics.Color
import androidx.fragment.app.Fragment
import com.jalvovik.core.base.activity.BaseVmActivity

/** Shows the loading dialog of a base activity. */
fun Activity.showLoading(message: String = "") {
    (this as? BaseVmActivity<*>)?.showLoading(message, Color.WHITE)
}

/** Dismisses the loading dialog of a base activity. */
fun Activity.dismissLoading() {
    (this as? BaseVmActivity<*>)?.dismissLoading()
}

/** Dismisses the loading dialog of the activity that holds [fragment]. */
fun hideLoading(fragment: Fragment) {
    fragment.activity?.dismissLoading()
}
