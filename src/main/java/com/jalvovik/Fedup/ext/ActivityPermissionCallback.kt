/*
 * Passes an activity's permission-request result straight to the listener. On denial, it appends
 * to the stored denied-permission string every requested permission the activity still lacks, each
 * followed by a comma.
 */
package com.jalvovik.Fedup.ext

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.callback.ResultConsumer
import com.jalvovik.Fedup.UserPreferences

class ActivityPermissionCallback(
    private val permissionListener: (Boolean) -> Unit,
    private val deniedPermissions: String,
    private val permissions: Array<String>,
    private val activity: FragmentActivity // 注入 Context 用于检查权限
) : ResultConsumer<Boolean> {
    override fun accept(it: Boolean) {
        permissionListener(it)

        // 只有授权失败时才记录被拒绝的权限
        if (!it) {
            // Starts from the string given at construction, so earlier entries are kept; e.g. "A,"
            // plus a still-missing B gives "A,B,".
            val builder = StringBuilder(deniedPermissions)
            permissions.forEach { permission ->
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    builder.append(permission)
                    builder.append(",")
                }
            }
            UserPreferences.deniedPermissions = builder.toString()
        }
    }
}
