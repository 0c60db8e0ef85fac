/*
 * Gathers device model, maker, OS release, app version and SIM carrier into one object, using
 * blankj utilcode helpers and Android Build and TelephonyManager. toString calls every getter and
 * joins the results into labelled lines, so it reflects the device state at the moment it is
 * called.
 */
package com.jalvovik.Fedup.util

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils

object DeviceInfo {

    const val TAG = "StatUtils"

    fun getAppVersion(): String = AppUtils.getAppVersionName()

    //设备model
    fun getDeviceModel(): String = DeviceUtils.getModel()

    //获取手机系统版本
    fun getSystemVersion(): String = Build.VERSION.RELEASE

    //获取手机厂商
    fun getManufacturer(): String = Build.MANUFACTURER

    //获取手机运营商
    fun getCarrierName(): String {
        val tm: TelephonyManager =
            Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        var simOperatorNum = tm.simOperator //sim卡运营商数字
        var simOperatorName = ""
        // Only a ready SIM gets a carrier name; any other state returns a fixed status message at
        // once and skips the log below.
        if (tm.simState == TelephonyManager.SIM_STATE_READY) {
            // simOperator is the MCC+MNC digit string. For example, "46001" matches a fixed name
            // here, while a code not listed falls back to the name the SIM itself reports.
            simOperatorName = when (simOperatorNum) {
                "46000", "46002", "46004", "46007"
                -> "中国移动"
                "46001", "46006"
                -> "中国联通"
                "46003", "46005"
                -> "中国电信"
                "46009"
                -> "中国联通"
                "46011"
                -> "中国电信"
                "46020"
                -> "中国铁通"
                else -> tm.simOperatorName
            }
        } else return when (tm.simState) {
            TelephonyManager.SIM_STATE_NETWORK_LOCKED -> "需要网络PIN码解锁"
            TelephonyManager.SIM_STATE_ABSENT -> "没有Sim卡"
            TelephonyManager.SIM_STATE_PUK_REQUIRED -> "Sim卡状态锁定，需要PUK解锁"
            TelephonyManager.SIM_STATE_PIN_REQUIRED -> "Sim卡状态锁定，需要PIN解锁"
            else -> "error"
        }
        LogUtils.d(
            "CC+MNC:" + simOperatorNum + //移动46000 46002 46004 46007 联通 46001 电信 46003 46005
                    " 运营商名称:" + tm.simOperatorName + //中国移动 中国联通 中国电信
                    " 人为判断的运营商名称" + simOperatorName
        )
        return simOperatorName
    }

    /**
     * Each call repeats the telephony lookup in getCarrierName, so a SIM that is not ready shows
     * up here as its status message.
     */
    override fun toString(): String {

        return "手机型号:" + getDeviceModel() + "\n" + "手机制造商:" + getManufacturer() + "\n" +
                "手机系统版本号:" + getSystemVersion() + "\n" + "APP版本号:" + getAppVersion() + "\n" + "手机运营商:" + getCarrierName()

    }

}
