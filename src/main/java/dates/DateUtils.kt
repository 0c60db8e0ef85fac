package dates

import app.common2.DateHelper
import java.util.Calendar
import java.util.Date

object DateUtils {

    /** The year of [time] (yyyy-MM-dd HH:mm:ss), read through [calendar]. */
    fun getYear(calendar: Calendar, time: String): Int {
        calendar.timeInMillis = DateHelper.parseDateTime(time)
        return calendar[Calendar.YEAR]
    }

    /** The year of [date], read through [calendar]. */
    fun yearOf(calendar: Calendar, date: Date): Int {
        calendar.time = date
        return calendar[Calendar.YEAR]
    }
}
