/*
 * Opens the phone dialer for a number, optionally after a runtime permission request made through
 * an extension on FragmentActivity. callPhone asks for CALL_PHONE and calls dial only when the
 * callback reports the permission as granted; dial starts the dialer from the application
 * instance.
 */
package com.jalvovik.Fedup.util

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.jalvovik.Fedup.ext.requestPermissions
import com.jalvovik.core.BaseApp

/**
 * 拨打电话工具类
 */
object DialHelper {

    /**
     * Used when callPhone is given no number.
     */
    const val DEFAULT_PHONE = "4000000000"

    /**
     * 打开拨号界面
     */
    fun dial(s: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$s")
        // NEW_TASK is required because the activity is started from the application rather than
        // from an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        BaseApp.getInstance().startActivity(intent)
    }

    /**
     * 拨打电话，权限申请
     */
    fun callPhone(fragmentActivity: FragmentActivity, phone: String = DEFAULT_PHONE) {
        fragmentActivity.requestPermissions(arrayOf(Manifest.permission.CALL_PHONE)) {
            if (it) {
                dial(phone)
            }
        }
    }
}
