/*
 * Turns a timestamp or "yyyy-MM-dd HH:mm:ss" string into a relative label such as seconds,
 * minutes, hours or days ago, or a plain date for older values. formatTimeAgo routes numeric input
 * through formatTimestamp and parses the result with parseDate using the same full pattern. It
 * then picks a label from the elapsed day count, taking the label text from string resources via
 * getResString. The three SimpleDateFormat objects are shared by every call.
 */
package com.jalvovik.Fedup.util

import app.strings.StringUtils2
import androidx.annotation.StringRes
import com.jalvovik.Fedup.MyApp
import com.jalvovik.Fedup.R
import java.sql.Timestamp
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 日期格式化工具类
 */
object DateFormatter {

    // 日期格式化对象
    private val fullFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val monthDayFormat = SimpleDateFormat("MM-dd")
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * 格式化时间戳为相对时间描述（如 "5分钟前"、"2小时前" 等）
     */
    fun formatTimeAgo(sdate: String): String {
        // Unparseable or empty input gives "Unknown".
        val datetime = parseDate(
            if (StringUtils2.isNumeric(sdate)) formatTimestamp(sdate) else sdate
        ) ?: return "Unknown"

        val now = System.currentTimeMillis()
        //计算时间差
        val diff = now - datetime.time // 时间差的毫秒数
        // 计算时间差的天数
        val diffDay = (diff / (1000 * 60 * 60 * 24)).toInt()
        // 以下是时间语句
        return when (diffDay) {
            0 -> {
                // 计算时间差的小时数
                val diffHours = (diff / (1000 * 60 * 60)).toInt()
                if (diffHours == 0) {
                    // 计算时间差的秒数
                    val diffSeconds = (diff / 1000).toInt()
                    if (diffSeconds == 0) {
                        getResString(R.string.just_now)
                    } else if (diffSeconds < 60) {
                        String.format(getResString(R.string.eighteen_twelve), diffSeconds)
                    } else {
                        // 计算时间差的分钟数
                        String.format(getResString(R.string.minutes_ago), (diff / (1000 * 60)).coerceAtLeast(1))
                    }
                } else {
                    String.format(getResString(R.string.one_thirteen), diffHours)
                }
            }

            in 1..3 -> {
                // 1到3天前
                String.format(getResString(R.string.one_eight22), diffDay)
            }

            in 4..365 -> {
                // 检查是否是今年
                val calendar = Calendar.getInstance()
                val currentYear = calendar.get(Calendar.YEAR)
                calendar.time = datetime
                val dateYear = calendar.get(Calendar.YEAR)

                // Between 4 and 365 days, the year is compared with the current one and dropped
                // only when they are equal.
                if (dateYear == currentYear) {
                    // 如果是今年，显示 'MM-DD' 格式
                    monthDayFormat.format(datetime)
                } else {
                    // 如果不是今年，显示 'YYYY-MM-DD' 格式
                    dateFormat.format(datetime)
                }
            }

            else -> dateFormat.format(datetime)
        }
    }

    fun getResString(@StringRes resId:Int): String {
        return MyApp.getInstance().getString(resId)
    }

    /**
     * 将10位或13位时间戳转换为字符化日期（yyyy-MM-dd HH:mm:ss）
     */
    fun formatTimestamp(timestamp: String): String? {
        // A 10-character value is read as seconds and multiplied by 1000, and any other length as
        // milliseconds; toLong throws on text that is not a number.
        val longTimestamp = if (timestamp.length == 10) {
            // 如果时间戳为10位，转换为13位
            timestamp.toLong() * 1000
        } else {
            timestamp.toLong()
        }

        try {
            return fullFormat.format(Timestamp(longTimestamp))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * 解析日期字符串为 Date 对象
     */
    fun parseDate(text: String?): Date? {
        if (text.isNullOrEmpty()) return null

        return try {
            fullFormat.parse(text)
        } catch (e: ParseException) {
            null
        }
    }
}
