/*
 * Turns the raw fields of a FlightInfoData record into display strings, color resource IDs and
 * view visibilities for flight screens. Time handling shares a "--" sentinel: the departure and
 * arrival getters pick the actual, then the ready, then the planned time, or return "--", and the
 * formatters hand "--" back instead of parsing it. Status methods read board_state when it is
 * non-empty and otherwise flight_state, then match it against FlightState knames. All text comes
 * from string resources through getString2, so BaseApp.appContext must be set before any text is
 * built; the object keeps no state of its own.
 */
package flightinfo.format

import android.text.TextUtils
import android.view.View
import androidx.annotation.StringRes
import com.jalvovik.Fedup.R
import com.jalvovik.Fedup.homepage.model.FlightInfoData
import com.jalvovik.Fedup.homepage.util.FlightState
import com.jalvovik.core.BaseApp
import dates.DateUtils
import language.LanguageUtils2
import app.common2.DateHelper
import java.util.Calendar

/**
 * 航班信息格式化工具类
 * 提供各种航班信息显示相关的格式化方法
 */
object FlightInfoFormatter {

    /**
     * 格式化航班日期，非当年与当年使用不同格式，无效时返回 --
     */
    fun formatFlightDate(time: String?): String {
        if (time.isNullOrEmpty() || time == "--") {
            return "--"
        }
        // The parsed date is only used for output; the year check below runs on the raw string
        // through DateUtils.getYear, compared with the device's current calendar year.
        val date = DateHelper.parseDateTime(time)
        val c = Calendar.getInstance()
        val currentYear = c[Calendar.YEAR]
        val year = DateUtils.getYear(c, time)
        return if (year == currentYear) {
            DateHelper.formatMonthDay(date)
        } else {
            DateHelper.formatDateOfMillis(date)
        }
    }

    /**
     * 获取航班状态文本
     * @param bean 航班数据
     */
    fun getStateText(bean: FlightInfoData): String {
        // board_state wins over flight_state whenever it is non-empty, the same rule used by
        // getStateName and getStateColor.
        val state = if (!TextUtils.isEmpty(bean.board_state)) bean.board_state else bean.flight_state
        // Any state that matches no branch, including null, yields an empty string.
        var stateStr = ""
        when (state) {
            FlightState.ONE.kname -> {
                // Shows the on-time-rate label followed by ontime_rate, or nothing when the rate
                // is missing.
                stateStr = if (!bean.ontime_rate.isNullOrEmpty()) getString2(R.string.detail_ontimerate) + bean.ontime_rate else ""
            }
            FlightState.TWO.kname -> {
                stateStr = getString2(R.string.home_std)
            }
            FlightState.THREE.kname -> {
                stateStr = getString2(R.string.detail_an)
            }
            FlightState.FOUR.kname -> {
                stateStr = getString2(R.string.home_delay)
            }
            FlightState.FIVE.kname -> {
                stateStr = getString2(R.string.home_rec_off)
            }
            FlightState.SIX.kname -> {
                stateStr = getString2(R.string.home_dep1)
            }
            FlightState.SEVEN.kname -> {
                // estimated_duration goes to formatDuration, which reads it as seconds, so at most
                // 60 gets the bare climbing text. For example, 7200 gives the remaining-time text
                // filled with "2" plus the hours string.
                stateStr = if (bean.estimated_duration <= 60) {
                    getString2(R.string.home_climbing)
                } else {
                    String.format(
                        getString2(R.string.home_climbing_remaining),
                        formatDuration(bean.estimated_duration)
                    )
                }
            }
            FlightState.EIGHT.kname -> {
                stateStr = getString2(R.string.home_landing1)
            }
            FlightState.NINE.kname -> {
                stateStr = getString2(R.string.home_arr)
            }
            FlightState.TEN.kname, FlightState.TWENTY.kname -> {
                // Same threshold as the climbing case: 60 or less shows the plain text, and a
                // larger value fills the remaining-time format.
                stateStr = if (bean.estimated_duration <= 60) {
                    getString2(R.string.home_going)
                } else {
                    String.format(
                        getString2(R.string.home_going_remaining),
                        formatDuration(bean.estimated_duration)
                    )
                }
            }
            FlightState.ELEVEN.kname, FlightState.FIFTEEN.kname, FlightState.SEVENTEEN.kname -> {
                stateStr = getString2(R.string.home_landing1)
            }
            FlightState.TWELVE.kname, FlightState.SIXTEEN.kname, FlightState.TWENTY_ONE.kname -> {
                stateStr = getString2(R.string.home_landing)
            }
            FlightState.THIRTEEN.kname -> {
                stateStr = getString2(R.string.home_cancelled)
            }
            FlightState.FOURTEEN.kname -> {
                stateStr = getString2(R.string.home_forecast)
            }
            FlightState.EIGHTEEN.kname -> {
                stateStr = getString2(R.string.home_arived)
            }
            FlightState.NINETEEN.kname -> {
                stateStr = getString2(R.string.home_diversion)
            }
            FlightState.TWENTY_TWO.kname -> {
                stateStr = getString2(R.string.home_landed)
            }
            FlightState.TWENTY_THREE.kname -> {
                stateStr = getString2(R.string.home_return)
            }
            FlightState.TWENTY_FOUR.kname -> {
                stateStr = getString2(R.string.home_arrive)
            }
        }
        return stateStr
    }
    
    /**
     * 格式化时间显示
     */
    fun formatTime(time: String?): String {
        if (time.isNullOrEmpty() || time == "--") {
            return "--"
        }
        return DateHelper.formatHourMinute(DateHelper.parseDateTime(time))
    }

    /**
     * 格式化日期显示
     */
    fun formatDateTime(time: String?): String {
        if (time.isNullOrEmpty() || time == "--") return "--"
        return DateHelper.formatMonthDayTime(DateHelper.parseDateTime(time))
    }
    
    /**
     * 获取显示日期时间
     * 起飞时间无效时返回 --，否则按参数选用起飞或到达时间
     */
    fun getDisplayTime(flightData: FlightInfoData, withMonth: Boolean): String {
        // The departure time decides first: if it resolves to "--", the result is "--" even when
        // withMonth asks for the arrival time.
        var sTime = getDepartureTime(flightData, false)
        if (sTime == "--") return sTime
        // Without withMonth the formatted departure time is returned. With it, the arrival time
        // replaces it, so withMonth selects departure or arrival rather than adding a month.
        if (!withMonth) return formatFlightDate(sTime)
        sTime = getArrivalTime(flightData)
        return if (sTime == "--") sTime else formatFlightDate(sTime)
    }
    
    /**
     * 获取到达时间
     */
    fun getArrivalTime(flightData: FlightInfoData): String {
        val planTime = flightData.flight_arrtime_plan_date
        val readyTime = flightData.flight_arrtime_ready_date
        val actualTime = flightData.flight_arrtime_date
        
        // For these five states no arrival time is shown at all, whatever time fields the record
        // holds.
        if (flightData.flight_state == FlightState.EIGHTEEN.kname || 
            flightData.flight_state == FlightState.NINETEEN.kname ||
            flightData.flight_state == FlightState.EIGHT.kname ||
            flightData.flight_state == FlightState.NINE.kname ||
            flightData.flight_state == FlightState.SEVENTEEN.kname) {
            return "--"
        }
        
        // 按照 actualTime > readyTime > planTime 的优先级
        return when {
            !actualTime.isNullOrEmpty() -> actualTime
            !readyTime.isNullOrEmpty() -> readyTime
            !planTime.isNullOrEmpty() -> planTime
            else -> "--"
        }
    }
    
    /**
     * 获取到达状态标签
     */
    fun getArrivalStatus(flightData: FlightInfoData): String {
        val actualTime = flightData.flight_arrtime_date
        
        // For these three states the planned-arrival label is used even when an actual arrival
        // time exists, matching the states in which getArrivalTime returns "--".
        return if (flightData.flight_state == FlightState.EIGHTEEN.kname || 
                  flightData.flight_state == FlightState.NINETEEN.kname ||
                  flightData.flight_state == FlightState.NINE.kname) {
            getString2(R.string.detail_target_plan)
        } else if (!actualTime.isNullOrEmpty()) {
            // 有实际到达时间
            getString2(R.string.detail_arr)
        } else {
            // 没有实际到达时间
            getString2(R.string.detail_target_plan)
        }
    }
    
    /**
     * 获取起飞时间
     */
    fun getDepartureTime(flightData: FlightInfoData, isChangeTime: Boolean = false): String {
        var planTime = flightData.flight_deptime_plan_date
        var readyTime = flightData.flight_deptime_ready_date
        var actualTime = flightData.flight_deptime_date
        
        // These two states always show no departure time, before any of the time fields are
        // consulted.
        if (flightData.flight_state == FlightState.EIGHT.kname || 
            flightData.flight_state == FlightState.SEVENTEEN.kname) {
            return "--"
        }
        
        // isChangeTime only has an effect for THIRTEEN. It then reads the first entry of
        // alternate_or_return_info.
        if (flightData.flight_state == FlightState.THIRTEEN.kname && isChangeTime) {
            // 取消状态下改用备降/返航信息中的时间
            actualTime = flightData.alternate_or_return_info?.firstOrNull()?.flight_deptime_date
            planTime = flightData.alternate_or_return_info?.firstOrNull()?.flight_deptime_plan_date
            // Clearing readyTime leaves only that entry's actual and planned times. A null or
            // empty list makes both null, so the result falls through to "--".
            readyTime = ""
        }
        
        // 按照 actualTime > readyTime > planTime 的优先级
        return when {
            !actualTime.isNullOrEmpty() -> actualTime
            !readyTime.isNullOrEmpty() -> readyTime
            !planTime.isNullOrEmpty() -> planTime
            else -> "--"
        }
    }
    
    /**
     * 获取起飞状态标签
     */
    fun getDepartureStatus(flightData: FlightInfoData): String {
        val actualTime = flightData.flight_deptime_date
        
        // Only the presence of an actual departure time decides the label; flight state is not
        // consulted here.
        return if (!actualTime.isNullOrEmpty()) {
            getString2(R.string.detail_dept)
        } else {
            getString2(R.string.detail_dept_plan)
        }
    }
    
    /**
     * 获取航班状态显示名称
     */
    fun getStateName(flightData: FlightInfoData): String {
        val state = if (!TextUtils.isEmpty(flightData.board_state)) 
            flightData.board_state else flightData.flight_state
        
        var stateName = ""
        // Both branches run the same lookup by kname and differ only in taking the en or cn name.
        val isEn = LanguageUtils2.isEnglish(BaseApp.appContext)
        
        if (isEn) {
            // 查找英文状态名称
            val stateItem = FlightState.values().firstOrNull { it.kname == state }
            // An unknown state falls back to the raw state string itself, and a null state falls
            // back to an empty string.
            stateName = stateItem?.en ?: state ?: ""
        } else {
            // 查找中文状态名称
            val stateItem = FlightState.values().firstOrNull { it.kname == state }
            stateName = stateItem?.cn ?: state ?: ""
        }
        
        return stateName
    }
    
    /**
     * 获取航班状态对应的颜色
     * @param flightData 航班数据
     * @param isBlack 是否使用黑色 (白色文字)
     */
    fun getStateColor(flightData: FlightInfoData, isBlack: Boolean = false): Int {
        val state = if (!TextUtils.isEmpty(flightData.board_state)) 
            flightData.board_state else flightData.flight_state
        
        // The result is a color resource ID, not a resolved color value, so callers still have to
        // resolve it. isBlack only changes the first and last groups.
        return when (state) {
            FlightState.ONE.kname,
            FlightState.TWO.kname,
            FlightState.THREE.kname,
            FlightState.FOUR.kname,
            FlightState.FIVE.kname,
            FlightState.SIX.kname -> if (isBlack) R.color.white else R.color.base_primary
            
            FlightState.SEVEN.kname -> R.color.green
            FlightState.TWENTY.kname -> R.color.base_orange
            
            FlightState.TWENTY_ONE.kname,
            FlightState.TWENTY_TWO.kname,
            FlightState.TWENTY_THREE.kname,
            FlightState.TWENTY_FOUR.kname -> if (isBlack) R.color.loading_preview else R.color.base_yellow
            
            else -> R.color.gray  // 默认颜色
        }
    }
    
    /**
     * 获取字符串资源
     */
    fun getString2(@StringRes resId: Int): String {
        // Uses the application context, so strings follow the app-level locale and configuration
        // rather than an Activity's.
        return BaseApp.appContext.getString(resId)
    }
    
    /**
     * 获取Visibility
     */
    fun getVisibility(flightData: FlightInfoData?, type: Int): Int {
        // A null flightData makes both states null. Types 1 and 2 then come out VISIBLE, because
        // null differs from every kname, and type 3 comes out GONE.
        val flightState = flightData?.flight_state
        val boardState = flightData?.board_state
        val visible = when (type) {
            // Visible unless the flight is in state ONE or boarding is in TWO to SIX.
            1 -> flightState != FlightState.ONE.kname &&
                    boardState != FlightState.TWO.kname &&
                    boardState != FlightState.THREE.kname &&
                    boardState != FlightState.FOUR.kname &&
                    boardState != FlightState.FIVE.kname &&
                    boardState != FlightState.SIX.kname

            2 -> flightState != FlightState.ONE.kname &&
                    boardState != FlightState.TWO.kname &&
                    boardState != FlightState.THREE.kname &&
                    boardState != FlightState.FOUR.kname &&
                    boardState != FlightState.FIVE.kname &&
                    boardState != FlightState.SIX.kname

            // Nearly the inverse of type 1. It is visible for state ONE, boarding TWO to SIX, and
            // additionally when flight_state is SEVEN.
            3 -> flightState == FlightState.ONE.kname ||
                    flightState == FlightState.SEVEN.kname ||
                    boardState == FlightState.TWO.kname ||
                    boardState == FlightState.THREE.kname ||
                    boardState == FlightState.FOUR.kname ||
                    boardState == FlightState.FIVE.kname ||
                    boardState == FlightState.SIX.kname

            else -> 
                true  // 默认显示
        }
        
        return if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 格式化持续时间
     */
    fun formatDuration(duration: Int): String {
        // Zero is the only value mapped to "--". Values from 1 to 59, and negative ones, produce
        // an empty string because formatMinutes appends nothing below 60.
        if (duration == 0) {
            return "--"
        }
        val sb = StringBuilder()
        // duration is read as seconds. For example, 5400 gives 5400 / 3600 = 1 followed by the
        // hours string, then formatMinutes(1800), which gives 30 followed by the minutes string.
        if (duration >= 3600) {
            sb.append(duration / 3600).append(getString2(R.string.base_hours)).append(formatMinutes(duration % 3600))
        } else {
            sb.append(formatMinutes(duration))
        }
        return sb.toString()
    }

    fun formatMinutes(duration: Int): String {
        val sb = StringBuilder()
        if (duration >= 60) {
            // The % 3600 keeps only the minutes within an hour, so this also works when a full
            // seconds value is passed directly. For example, 3900 gives 300 / 60 = 5. Under 60
            // seconds nothing is appended.
            sb.append(duration % 3600 / 60).append(getString2(R.string.finish_min))
        }
        return sb.toString()
    }
}
