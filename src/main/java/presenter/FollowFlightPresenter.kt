/*
 * Sends a follow-flight request and reports every outcome to the attached view through
 * onFollowResult: the server response on success, or a new ResponseFollowFlight carrying only the
 * error message on a business or transport failure. Results are dropped when no view is attached.
 */
package presenter

import app.api.ApiClient
import com.jalvovik.Fedup.homepage.model.ResponseFollowFlight
import com.jalvovik.Fedup.homepage.param.ParamFollowFlight
import contract.FollowFlightContract
import error.BizError

class FollowFlightPresenter : BasePresenter<FollowFlightContract.FollowFlightView>() {
    /**
     * Every outcome calls onFollowResult; a failure passes an unsuccessful response carrying the
     * error text.
     */
    fun followFlight(param: ParamFollowFlight) {
        observe(ApiClient.getApi().followFlight(param))
                .onSuccess { data -> onFollowSuccess(data) }
                .onBizError { e -> onFollowBizError(e) }
                .onError { e -> onFollowError(e) }
                .subscribe()
    }

    private fun onFollowSuccess(data: ResponseFollowFlight) {
        view?.onFollowResult(data)
    }

    private fun onFollowBizError(e: BizError) {
        view?.onFollowResult(ResponseFollowFlight().apply { msg = e.msg })
    }

    private fun onFollowError(e: Throwable) {
        // A throwable without a message yields an empty msg, never null.
        view?.onFollowResult(ResponseFollowFlight().apply { msg = e.message ?: "" })
    }
}
