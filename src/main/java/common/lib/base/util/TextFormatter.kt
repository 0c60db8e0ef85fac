package common.lib.base.util

import com.blankj.utilcode.util.Utils
import com.jalvovik.Fedup.R

/**
 * Text for display: null becomes "".
 */
object TextFormatter {

    @JvmStatic
    fun format(text: String?): String = text ?: ""

    val helper: TextFormatter
        get() = this

    val formatter: TextFormatter
        get() = this
}

/**
 * A price with two decimals, e.g. "12.5" becomes "12.50". Text that is not a number is kept.
 */
fun String?.toPrice(): String {
    val text = TextFormatter.format(this)
    return text.toBigDecimalOrNull()?.setScale(2, java.math.RoundingMode.HALF_UP)?.toPlainString() ?: text
}

/**
 * The IP location line: the address label followed by the place; "" when there is no place.
 */
fun String?.toIpLocation(): String =
    if (isNullOrEmpty()) "" else Utils.getApp().getString(R.string.address) + this
