package app.mine.viewmodel

import androidx.lifecycle.H_2

import base.BaseViewModel
import ext.request
import app.net.MineApiProvider
import com.jalvovik.Fedup.mine.model.ClainAmountInfo
import net.elrarix.ApiResult

class ClaimAmountViewModel : BaseViewModel() {
    val amount: H_2<ApiResult<ClainAmountInfo>> = H_2()

    /**
     * Takes no input; amount is the holder handed to request for the ClainAmountInfo reply.
     */
    fun loadClaimAmount() {
        request(
            { MineApiProvider.getApi().getClaimAmount() },
            amount,
            showLoading = true
        )
    }
}
