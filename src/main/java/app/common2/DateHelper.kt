/*
 * Converts epoch times to display strings and back. Each method builds a fresh SimpleDateFormat
 * for its pattern, so no formatter instance is shared between calls or threads. Millisecond inputs
 * go straight into Date, while the two string-based methods take seconds and append three zeros
 * before converting. parseDateTime is the one reverse path, turning a full date-time string into
 * milliseconds. Apart from formatDate, which fixes Locale.US, formatting follows the device's
 * default locale and time zone.
 */
package app.common2

import android.annotation.SuppressLint
import android.text.TextUtils
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateHelper {
    fun formatHourMinute(milliseconds: Long): String {
        val formatter = SimpleDateFormat("HH:mm")
        return formatter.format(Date(milliseconds))
    }

    fun formatMonthDayTime(milliseconds: Long): String {
        val formatter = SimpleDateFormat("MM-dd HH:mm")
        return formatter.format(Date(milliseconds))
    }

    fun formatMonthDay(milliseconds: Long): String {
        val formatter = SimpleDateFormat("MM-dd")
        return formatter.format(Date(milliseconds))
    }

    fun formatDate(date: Date): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        return formatter.format(date)
    }

    fun formatYearShort(milliseconds: Long): String {
        val formatter = SimpleDateFormat("yy")
        return formatter.format(Date(milliseconds))
    }

    /**
     * 将毫秒时间戳转换为'yyyy-MM-dd'格式日期字符串
     *
     * @param timestampString 毫秒时间戳
     */
    fun formatDateOfMillis(timestampString: Long): String {
        val formatString = "yyyy-MM-dd"
        val formatter = SimpleDateFormat(formatString)
        return formatter.format(Date(timestampString))
    }

    /**
     * 将秒时间戳转换为指定格式日期字符串
     *
     *
     * 如：沿用'yyyy-MM-dd'格式则输出为2017-09-08
     *
     * @param timestamp    秒时间戳
     * @param formatString 如：yyyy-MM-dd，为空时使用yyyy-MM-dd
     */
    fun formatTimestamp(timestamp: String?, formatString: String?): String {
        var timestamp = timestamp
        var formatString = formatString
        // The literal text "null" is treated like a missing value, as are null and empty, and each
        // yields an empty string.
        if (timestamp == null || timestamp.length == 0 || timestamp == "null"
        ) return ""
        if (formatString == null || formatString.length == 0) formatString = "yyyy-MM-dd"
        val formatter = SimpleDateFormat(formatString)
        // Appending three zeros turns seconds into milliseconds as text, e.g. "1504" becomes
        // "1504000"; toLong then throws NumberFormatException for any non-digit input.
        timestamp += "000"
        return formatter.format(Date(timestamp.toLong()))
    }

    fun formatTimestampByType(timestamp: String?, formatType: Int): String {
        var timestamp = timestamp
        if (timestamp == null || timestamp.length == 0 || timestamp == "null") return ""
        var formatString = "yyyy-MM-dd"
        // Only 0 and 2 are matched explicitly; 1 and every other value fall to the seconds
        // pattern, e.g. 2 gives minute precision while 5 gives seconds.
        if (formatType == 0) formatString = "yyyy-MM-dd" else if (formatType == 2) formatString =
            "yyyy-MM-dd HH:mm" else formatString = "yyyy-MM-dd HH:mm:ss"
        val formatter = SimpleDateFormat(formatString)
        timestamp += "000"
        return formatter.format(Date(timestamp.toLong()))
    }


    fun formatYmd(date: Long): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        return formatter.format(Date(date))
    }

    fun formatDateTimeSeconds(date: Long): String {
        // Hyphens separate every field, so results have no spaces or colons, in the form
        // yyyy-MM-dd-HH-mm-ss.
        val formatter = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss")
        return formatter.format(Date(date))
    }

    @SuppressLint("SimpleDateFormat")
    fun parseDateTime(date: String): Long {
        // Empty input returns 0 before any parsing is tried.
        if (TextUtils.isEmpty(date)) return 0
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Parsing with a ParsePosition returns null on failure instead of throwing, which the
        // elvis below maps to 0; text after a matched prefix is left unread rather than rejected.
        val pos = ParsePosition(0)
        val result = formatter.parse(date, pos)
        return result?.time ?: 0
    }
}
