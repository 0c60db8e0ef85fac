package app.update

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.jalvovik.core.R

/**
 * Shows the update download in a notification: started, its percentage, finished. [id] is the
 * notification's id.
 */
class DownloadListener(private val context: Context) {

    private val builder = NotificationCompat.Builder(context, CHANNEL)
        .setSmallIcon(R.mipmap.ic_launcher)
        .setContentTitle(context.getString(R.string.start_download))
        .setOnlyAlertOnce(true)

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                NotificationChannel(CHANNEL, context.getString(R.string.start_download), NotificationManager.IMPORTANCE_LOW)
            )
        }
    }

    fun onStart(id: Int) = notify(id, builder.setProgress(100, 0, false))

    fun onProgress(id: Int, percent: Int) = notify(id, builder.setProgress(100, percent, false))

    fun onFinish(id: Int) {
        NotificationManagerCompat.from(context).cancel(id)
    }

    @Suppress("MissingPermission")
    private fun notify(id: Int, builder: NotificationCompat.Builder) {
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            NotificationManagerCompat.from(context).notify(id, builder.build())
        }
    }

    companion object {
        private const val CHANNEL = "update_download"
    }
}
