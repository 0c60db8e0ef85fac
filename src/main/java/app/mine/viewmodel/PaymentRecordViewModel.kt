/*
 * Loads the user's payment records from the mine API through request and exposes the wrapped
 * ApiResult in paymentRecords for the screen to observe.
 */
package app.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import ext.request
import app.net.MineApiProvider
import com.jalvovik.Fedup.mine.model.PaymentRecordData
import net.elrarix.ApiResult

/**
 * 支付记录ViewModel
 */
class PaymentRecordViewModel : BaseViewModel() {

    /**
     * Holds no value until loadPaymentRecords has run.
     */
    val paymentRecords = MutableLiveData<ApiResult<List<PaymentRecordData>>>()

    fun loadPaymentRecords() {
        request({ MineApiProvider.getApi().getPaymentRecords() }, paymentRecords, true)
    }
}
