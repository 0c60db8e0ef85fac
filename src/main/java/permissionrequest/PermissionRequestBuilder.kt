package permissionrequest

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.callback.ResultConsumer

/**
 * Asks for runtime permissions from an activity or a fragment and hands the answer to the
 * consumer: true when every permission is granted. Permissions already granted answer at once;
 * otherwise a headless fragment asks the system and receives the result.
 */
class PermissionRequestBuilder private constructor(
    private val context: Context,
    private val fragmentManager: FragmentManager
) {
    constructor(activity: FragmentActivity) : this(activity, activity.supportFragmentManager)
    constructor(fragment: Fragment) : this(fragment.requireContext(), fragment.childFragmentManager)

    private var permissions: Array<out String> = emptyArray()

    fun request(vararg permissions: String): PermissionRequestBuilder {
        this.permissions = permissions
        return this
    }

    fun subscribe(consumer: ResultConsumer<Boolean>) {
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            consumer.accept(true)
            return
        }
        val request = RequestFragment()
        request.permissions = permissions
        request.consumer = consumer
        fragmentManager.beginTransaction().add(request, TAG).commitNow()
    }

    /** Asks the system once and removes itself when the answer arrives. */
    class RequestFragment : Fragment() {
        var permissions: Array<out String> = emptyArray()
        var consumer: ResultConsumer<Boolean>? = null

        @Suppress("DEPRECATION")
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            retainInstance = true
            @Suppress("DEPRECATION")
            requestPermissions(arrayOf(*permissions), REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            consumer?.accept(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    companion object {
        private const val TAG = "permission_request"
        private const val REQUEST_CODE = 42
    }
}
