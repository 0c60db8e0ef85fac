/*
 * Fetches airline info for an id through the inherited model and reports every outcome to the
 * view's showAirlineInfo. Business errors and other errors both send an empty BaseModel, so the
 * view must judge success by content, and it must be attached when results arrive.
 */
package presenter

import com.jalvovik.core.model.BaseModel
import contract.AirContract
import com.jalvovik.Fedup.roast.model.AirLineInfo
import error.BizError

class AirPresenter : BasePresenter<AirContract.View>() {
    fun loadAirlineInfo(airId: String) {
        observe(model.fetchAir(airId))
                .onSuccess { data -> onAirSuccess(data) }
                .onBizError { e -> onAirBizError(e) }
                .onError { e -> onAirError(e) }
                .subscribe()
    }

    private fun onAirSuccess(data: BaseModel<AirLineInfo>) {
        view!!.showAirlineInfo(data)
    }

    private fun onAirBizError(e: BizError) {
        view!!.showAirlineInfo(BaseModel())
    }

    private fun onAirError(e: Throwable) {
        view!!.showAirlineInfo(BaseModel())
    }
}
