package language

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.Utils
import java.util.Locale

/**
 * The language the app's resources are shown in: the locale of a context's configuration.
 */
object LanguageUtils2 {
    private const val CHINESE_LANGUAGE = "zh"
    private const val ENGLISH_LANGUAGE = "en"

    private fun locale(context: Context): Locale = context.resources.configuration.locales[0]

    @JvmStatic
    fun isEnglish(context: Context): Boolean = locale(context).language == ENGLISH_LANGUAGE

    @JvmStatic
    fun isEn(context: Context): Boolean = isEnglish(context)

    @JvmStatic
    fun isChinese(context: Context): Boolean = locale(context).language == CHINESE_LANGUAGE

    @JvmStatic
    fun isChineseLocale(context: Context): Boolean = isChinese(context)

    /**
     * Whether the language is written right to left.
     */
    @JvmStatic
    fun isRtl(context: Context): Boolean =
        TextUtils.getLayoutDirectionFromLocale(locale(context)) == View.LAYOUT_DIRECTION_RTL

    /**
     * Whether words are separated by spaces, that is any language but Chinese.
     */
    @JvmStatic
    fun isSpacedLanguage(context: Context): Boolean = !isChinese(context)

    @JvmStatic
    fun isSpaceSeparated(context: Context): Boolean = isSpacedLanguage(context)

    /**
     * The language code of the application's resources, e.g. "zh" or "en".
     */
    @JvmStatic
    fun getLanguage(): String = locale(Utils.getApp()).language

    @JvmStatic
    fun currentLanguage(): String = getLanguage()

    @JvmStatic
    fun getLanguageCode(): String = getLanguage()
}

fun isEnglish(context: Context): Boolean = LanguageUtils2.isEnglish(context)

fun Context.isEnglishLanguage(): Boolean = LanguageUtils2.isEnglish(this)
