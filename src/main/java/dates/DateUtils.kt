package dates

import app.common2.DateHelper
import java.util.Calendar

object DateUtils {

    /** The year of [time] (yyyy-MM-dd HH:mm:ss), read through [calendar]. */
    fun getYear(calendar: Calendar, time: String): Int {
        calendar.timeInMillis = DateHelper.parseDateTime(time)
        return calendar[Calendar.YEAR]
    }
}
