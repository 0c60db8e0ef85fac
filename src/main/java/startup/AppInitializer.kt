package startup

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.jalvovik.core.network.manager.NetworkStateReceive

/**
 * The core library's start-up work, run by the Ktx provider before the application starts:
 * registers the receiver that publishes connectivity changes to NetworkStateStore.
 */
class AppInitializer {

    fun initialize(app: Application) {
        app.registerReceiver(NetworkStateReceive(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }
}
