package app.complaint.viewmodel

import base.BaseViewModel
import livedata.SingleLiveEvent
import request.requestNoCheck
import com.jalvovik.Fedup.complaint.model.CouponInfo
import api.ComplaintApiFactory

class CouponViewModel : BaseViewModel() {

    /**
     * Set only when a load succeeds. A failed load leaves the last delivered list unchanged.
     */
    val couponListData = SingleLiveEvent<List<CouponInfo>>()


    fun loadCoupons(type: Int) {
        requestNoCheck({
            ComplaintApiFactory.create().getCoupons(type)
        }, onSuccess = {
            couponListData.setValue(it)
        }, onError = {
            // errors are ignored here
        }, true)
    }
}
