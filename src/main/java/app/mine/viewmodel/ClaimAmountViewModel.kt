/*
 * Fetches ClainAmountInfo from getClaimAmount through request and exposes it in amount as an
 * ApiResult.
 */
package app.mine.viewmodel

import androidx.lifecycle.MutableLiveData

import base.BaseViewModel
import ext.request
import app.net.MineApiProvider
import com.jalvovik.Fedup.mine.model.ClainAmountInfo
import net.elrarix.ApiResult

class ClaimAmountViewModel : BaseViewModel() {
    val amount: MutableLiveData<ApiResult<ClainAmountInfo>> = MutableLiveData()

    /**
     * Takes no input, and every call targets the same amount LiveData.
     */
    fun loadClaimAmount() {
        request(
            { MineApiProvider.getApi().getClaimAmount() },
            amount,
            isShowDialog = true
        )
    }
}
