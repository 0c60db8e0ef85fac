/*
 * Keeps one calendar in the system calendar provider and writes events with reminders into it.
 * ensureCalendar is the entry point: it looks up a calendar id and, when none is found, inserts a
 * local calendar through the sync-adapter URI and then looks it up again. addEvent depends on that
 * id. It inserts an event row and then a reminder row keyed by the new event id, so the event must
 * be written before its reminder can be. deleteEventsByTitle scans all readable event rows and
 * deletes each one whose title matches exactly. Every call goes through the ContentResolver, so
 * calendar read and write permissions must be granted at runtime.
 */
package com.jalvovik.Fedup.util

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.provider.CalendarContract
import android.text.TextUtils
import java.util.TimeZone

/**
 * 日历工具类：创建日历，创建日历事件
 */
class CalendarHelper {

    companion object {
        const val CALENDAR_NAME = "日历"
        const val ACCOUNT_NAME = "calendar"
        const val ACCOUNT_TYPE = "com.jalvovik.Fedup"
        const val CALENDAR_DISPLAY_NAME = "日历"

        /**
         * Built on the first getInstance call; SYNCHRONIZED mode means concurrent first calls
         * still create only one instance.
         */
        private val instanceLazy: Lazy<CalendarHelper> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CalendarHelper() }

        fun getInstance() = instanceLazy.value
    }

    /**
     * 检查是否存在日历账户，如果不存在，添加日历账户
     *
     * @param context 上下文
     * @return 日历Id
     */
    fun ensureCalendar(context: Context): Int {
        // 日历Id
        var mCalendarId = queryCalendarId(context)
        // A negative id means no calendar row was found, since queryCalendarId returns -1 in that
        // case.
        if (mCalendarId < 0) {
            //没有就添加一个日历账户，添加成功以后再查询一遍日历账户，否则返回-1
            mCalendarId = if (createCalendar(context) >= 0) {
                // Looked up again instead of using the Long that createCalendar returns, so the
                // result comes from the same first-row lookup and fits the Int return type.
                queryCalendarId(context)
            } else {
                -1
            }
        }
        // Either an existing or newly created calendar id, or -1 when creation failed.
        return mCalendarId
    }

    /**
     * 添加日历账户
     */
    fun createCalendar(context: Context): Long {
        val calendarTimeZone = TimeZone.getDefault()
        val contentValues = ContentValues()
        // 账户名称
        contentValues.put(CalendarContract.Calendars.NAME, CALENDAR_NAME)
        // 账户显示名称
        contentValues.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
        // 账户类型
        contentValues.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
        // 日历显示名称
        contentValues.put(
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
            CALENDAR_DISPLAY_NAME
        )
        // 日历是否可见
        contentValues.put(CalendarContract.Calendars.VISIBLE, 1)
        // 日历权限
        contentValues.put(
            CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
            CalendarContract.Calendars.CAL_ACCESS_OWNER
        )
        // 该账户是否是同步状态
        contentValues.put(CalendarContract.Calendars.SYNC_EVENTS, 1)
        // 日历时区
        contentValues.put(
            CalendarContract.Calendars.CALENDAR_TIME_ZONE,
            calendarTimeZone.id
        )
        // 改日历的账户所有者
        contentValues.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME)
        // 组织者是否可以回复
        contentValues.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)

        // 添加账户
        var calendarUri = CalendarContract.Calendars.CONTENT_URI
        // The calendar provider accepts calendar inserts only from sync adapters, so
        // CALLER_IS_SYNCADAPTER must go with the account name and type; without these query
        // parameters the insert is refused.
        calendarUri = calendarUri.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE).build()
        // insert returns null when the provider writes nothing, and -1 then signals failure to
        // ensureCalendar; otherwise parseId reads the trailing number of the returned URI, e.g. a
        // URI ending in /calendars/7 gives 7.
        val result =
            context.contentResolver.insert(calendarUri, contentValues) ?: return -1
        // 解析返回的URI获取账户Id
        return ContentUris.parseId(result)
    }

    /**
     *  添加事件
     *
     * @param title 事件标题
     * @param description 事件描述
     * @param startTime 开始时间  以毫秒为单位
     * @param endTime 结束时间  以毫秒为单位
     * @param advanceTime 提前提醒时间
     */
    fun addEvent(
        context: Context?, title: String, description: String,
        startTime: Long, endTime: Long, advanceTime: Int = 0
    ): Boolean {
        // A null context returns false before any access to the provider.
        context ?: return false
        // 检查是否有日历账户，有则返回日历Id,否则新建一个日历账户并返回Id,若还不具备，则直接返回
        val calId = ensureCalendar(context)
        // -1 from ensureCalendar means no calendar could be found or created.
        if (calId < 0) {
            return false
        }
        val mEvents = ContentValues()
        mEvents.put(CalendarContract.Events.TITLE, title)
        mEvents.put(CalendarContract.Events.DESCRIPTION, description)
        // 插入账户Id
        mEvents.put(CalendarContract.Events.CALENDAR_ID, calId)
        // 开始时间
        mEvents.put(CalendarContract.Events.DTSTART, startTime)
        // Both times are epoch milliseconds, as passed in by the caller.
        mEvents.put(CalendarContract.Events.DTEND, endTime)
        // HAS_ALARM only flags the event; the reminder row inserted below is what produces the
        // alert.
        mEvents.put(CalendarContract.Events.HAS_ALARM, 1)
        mEvents.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        val result =
            context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, mEvents)
                ?: return false
        // The new event's id links the reminder row to this event.
        val eventId = ContentUris.parseId(result)
        val values = ContentValues()
        values.put(CalendarContract.Reminders.EVENT_ID, eventId)
        // 提前提醒的分钟数
        values.put(CalendarContract.Reminders.MINUTES, advanceTime)
        // METHOD_ALERT requests an on-device alert; with the default advanceTime of 0 minutes it
        // fires at the start time.
        values.put(
            CalendarContract.Reminders.METHOD,
            CalendarContract.Reminders.METHOD_ALERT
        )
        // True only when both the event and the reminder were inserted; if the reminder insert
        // fails, the event stays in the calendar but false is returned.
        return context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, values) != null
    }

    /**
     * 查询日历账户Id，没有则返回-1
     */
    @SuppressLint("Range")
    fun queryCalendarId(context: Context): Int {
        var calendarCursor: Cursor? = null
        try {
            // No projection, selection or sort order is given, so every calendar the app can read
            // is returned, across all accounts.
            calendarCursor = context.contentResolver.query(
                CalendarContract.Calendars.CONTENT_URI,
                null, null, null, null
            )
            // The condition parses as (count ?: 0) > 0, so a null cursor counts as empty.
            if (calendarCursor?.count ?: 0 > 0) {
                calendarCursor!!.moveToFirst()
                // Returns the _ID of whichever row the provider lists first, which need not be the
                // calendar that createCalendar inserted.
                return calendarCursor.getInt(
                    calendarCursor.getColumnIndex(
                        CalendarContract.Calendars._ID
                    )
                )
            } else {
                return -1
            }
        } finally {
            // The finally block closes the cursor after either return and also when an exception
            // is thrown.
            calendarCursor?.close()
        }
    }

    /**
     * 根据标题字段删除事件
     */
    @SuppressLint("Range")
    fun deleteEventsByTitle(context: Context, title: String) {
        var calendarCursor: Cursor? = null
        try {
            // Reads events from all readable calendars, not only this helper's, and filters them
            // by title in code.
            calendarCursor = context.contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                null, null, null, null
            )
            if (calendarCursor?.count ?: 0 > 0) {
                calendarCursor!!.moveToFirst()
                while (!calendarCursor.isAfterLast) {
                    val title1 =
                        calendarCursor.getString(calendarCursor.getColumnIndex(CalendarContract.Events.TITLE))
                    // An empty title never matches, so an empty argument deletes nothing;
                    // otherwise matching is exact and case-sensitive.
                    if (!TextUtils.isEmpty(title) && title == title1) {
                        val eventId =
                            calendarCursor.getInt(calendarCursor.getColumnIndex(CalendarContract.Events._ID))
                        val eventsUri = ContentUris.withAppendedId(
                            CalendarContract.Events.CONTENT_URI, eventId.toLong()
                        )
                        // Each matching row is deleted by its own URI, so several events that
                        // share a title are all removed.
                        val eventResult = context.contentResolver.delete(eventsUri, null, null)
                        // 如果删除失败，退出
                        if (eventResult == -1) {
                            break
                        }
                    }
                    // Advances after matching and non-matching rows alike; the loop ends once the
                    // cursor moves past the last row.
                    calendarCursor.moveToNext()
                }
            }
        } finally {
            calendarCursor?.close()
        }
    }
}
