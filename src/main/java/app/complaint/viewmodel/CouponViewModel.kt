package app.complaint.viewmodel

import base.BaseViewModel
import livedata.SingleLiveEvent
import ext.request
import com.jalvovik.Fedup.complaint.model.CouponInfo
import api.ComplaintApiFactory

/**
 * Fetches coupons of one type and emits the list once through a SingleLiveEvent; the empty error
 * callback emits nothing, so observers get no event on failure.
 */
class CouponViewModel : BaseViewModel() {

    val couponListData = SingleLiveEvent<List<CouponInfo>>()


    fun loadCoupons(type: Int) {
        request({
            ComplaintApiFactory.create().getCoupons(type)
        }, success = {
            couponListData.setValue(it)
        }, error = {
            // errors are ignored here
        }, true)
    }
}
