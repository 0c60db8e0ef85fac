package lib.app.base.util

import app.common2.DateHelper

/**
 * Times for display.
 */
object TimeFormatter {

    /**
     * A time that is already text; null becomes "".
     */
    @JvmStatic
    fun format(time: String?): String = time ?: ""

    /**
     * A timestamp in seconds, formatted by [DateHelper.formatTimestampByType] (0 date, 2 with
     * minutes, other values with seconds).
     */
    @JvmStatic
    fun format(timestamp: String?, formatType: Int): String = DateHelper.formatTimestampByType(timestamp, formatType)
}
