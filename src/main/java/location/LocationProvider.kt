/*
 * Resolves the device's administrative area (province, city, district) through the location SDK
 * and turns it into a display string. getCurrentAddress answers from the cached lastLocation when
 * one exists. Otherwise it starts a one-shot location request and immediately returns the failure
 * string. The real result only arrives later through the callback, which pushes it to the integral
 * task view model and to the single listener set with setListener.
 */
package location

import android.os.Looper
import app.integral.IntegralTaskViewModel
import app.strings.orDefault
import com.blankj.utilcode.util.LogUtils
import com.jalvovik.core.BaseApp
import com.jalvovik.core.R
import com.jalvovik.core.common.intergral_task.model.LocationInfoModel
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest

/**
 * 获取当前定位行政区划
 */
class LocationProvider private constructor() : LocationSource {

    companion object {
        val instance: LocationProvider by lazy {
            LocationProvider()
        }
    }

    private val locationManager: TencentLocationManager
    /**
     * Set only from a successful callback and never cleared, so after the first good fix every
     * later call returns this cached address without a new request.
     */
    private var lastLocation: TencentLocation? = null
    /**
     * A single slot: each setListener call replaces the previous one, and passing null stops
     * notifications.
     */
    private var listener: ((TencentLocation?) -> Unit)? = null

    init {
        locationManager = TencentLocationManager.getInstance(BaseApp.getInstance())
    }

    /**
     * 开启定位
     */
    override fun getCurrentAddress(): String {
        if (lastLocation != null) {
            notifyListener(lastLocation)
            return formatAddress(lastLocation)
        }

        var request = buildRequest()
        locationManager.requestLocationUpdates(
            request,
            object : TencentLocationListener {
                override fun onLocationChanged(
                    location: TencentLocation,
                    error: Int, reason: String
                ) {
                    // The fix is cached only when error is zero.
                    if (error == 0) lastLocation = location
                    LogUtils.d("error $error  reason $reason")

                    (BaseApp.getInstance() as BaseApp).getViewModelProvider()
                        .get(IntegralTaskViewModel::class.java)
                        .syncLocation(
                            LocationInfoModel(
                                formatAddress(location),
                                "${location.longitude},${location.latitude}"
                            )
                        )
                    // The listener is notified and the view model synced even when error is
                    // non-zero; unregistering inside this first callback makes each request
                    // one-shot.
                    notifyListener(location)
                    locationManager.removeUpdates(this)
                }

                override fun onStatusUpdate(
                    name: String?, status: Int,
                    desc: String
                ) {
                }

            },
            Looper.getMainLooper() // 回调函数所在线程
        )

        return BaseApp.getInstance().getString(R.string.location_failure)
    }


    fun setListener(lifecycle: ((TencentLocation?) -> Unit)?) {
        listener = lifecycle
    }


    private fun notifyListener(location: TencentLocation?) {
        listener?.invoke(location)
    }

    private fun buildRequest(): TencentLocationRequest {
        var request = TencentLocationRequest.create()
            .setIndoorLocationMode(true)
            .setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA)
        return request
    }

    private fun joinAddress(province: String, city: String): String {
        // Merges equal names: province A and city A give A, while province A and city B give AB.
        // formatAddress then appends the district.
        return if (province != city) province + city else province
    }


    fun formatAddress(location: TencentLocation?) =
        joinAddress(
            location?.province.orDefault(),
            location?.city.orDefault()
        ) + location?.district.orDefault()

}
