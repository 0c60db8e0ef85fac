/*
 * Checks whether an app from the APPS list is installed and enabled by mapping it to a package
 * name and asking the package manager.
 */
package app.common2

import android.content.pm.PackageManager
import com.jalvovik.core.BaseApp
import com.jalvovik.core.util.APPS

object AppInstallChecker {
    /**
     * 判断指定app是否安装
     */
    fun isAppInstalled(appName: APPS): Boolean {
        val packageName = when (appName) {
            com.jalvovik.core.util.APPS.QQ -> "com.tencent.mobileqq"
            com.jalvovik.core.util.APPS.WECHAT -> "com.tencent.mm"
            // Alipay counts as installed when either of its two package names is present and
            // enabled.
            com.jalvovik.core.util.APPS.ALIPAY -> return isPackageInstalled("com.eg.android.AlipayGphone") || isPackageInstalled("hk.alipay.wallet")
            com.jalvovik.core.util.APPS.WEIBO -> "com.sina.weibo"
        }
        return isPackageInstalled(packageName)
    }

    /**
     * 判断应用包名安装，可以判断系统应用的启用与禁用状态
     */
    fun isPackageInstalled(pkgName: String): Boolean {
        if (pkgName.isEmpty()) return false

        val packageManager = BaseApp.getInstance().packageManager
        return try {
            // A package that exists but is disabled gives false, and so does one the package
            // manager cannot find.
            packageManager.getApplicationInfo(pkgName, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
