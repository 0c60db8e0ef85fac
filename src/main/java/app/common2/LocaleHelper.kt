/*
 * Reads a string resource as it would resolve under a chosen locale, without changing the app's
 * own locale.
 */
package app.common2

import android.content.Context
import android.content.res.Configuration
import com.jalvovik.core.BaseApp
import java.util.Locale

object LocaleHelper {
   private const val CHINESE_LANGUAGE= "zh"
   private const val CHINA_COUNTRY="CN"

   fun getChineseString(resId: Int, context: Context = BaseApp.getInstance()): String =
      getLocalizedString(Locale.CHINA, resId, context)


    /** 获取应用默认语言的字符串 */
    fun getAppDefaultString(resId: Int, context: Context = BaseApp.getInstance()): String =
        getLocalizedString(Locale.forLanguageTag("appDefault"), resId, context)

    fun getStringForLocale(
        language: String,
        country: String,
        resId: Int,
        context: Context = BaseApp.getInstance()): String? = getLocalizedString(
        Locale(language, country), resId, context)


    private fun getLocalizedString(
        locale: Locale,
        resId: Int,
        context: Context,
    ): String{
        // The current configuration is copied so that only the locale changes. A configuration
        // context built from it then resolves resId. For example, getChineseString passes
        // Locale.CHINA, which has language zh and country CN.
        val config = Configuration(context.resources.configuration).apply { setLocale(locale) }
        return context.createConfigurationContext(config).resources.getString(resId)
    }
}
