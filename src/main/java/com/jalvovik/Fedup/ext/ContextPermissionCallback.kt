/*
 * Handles a permission-request result the same way as ActivityPermissionCallback. The difference
 * is that permission state is checked through the application instance, so no activity or fragment
 * is held.
 */
package com.jalvovik.Fedup.ext

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.callback.ResultConsumer
import com.jalvovik.Fedup.MyApp
import com.jalvovik.Fedup.UserPreferences

class ContextPermissionCallback(
    private val permissionListener: (Boolean) -> Unit,
    private val deniedPermissions: String,
    private val permissions: Array<String>,
) : ResultConsumer<Boolean> {
    override fun accept(it: Boolean) {
        permissionListener(it)

        // 只有授权失败时才记录被拒绝的权限
        if (!it) {
            val builder = StringBuilder(deniedPermissions)
            permissions.forEach { permission ->
                if (ContextCompat.checkSelfPermission(MyApp.getInstance(), permission) != PackageManager.PERMISSION_GRANTED) {
                    builder.append(permission)
                    builder.append(",")
                }
            }
            UserPreferences.deniedPermissions = builder.toString()
        }
    }
}
