package presenter

import com.jalvovik.core.model.BaseModel
import contract.AirContract
import error.BizError

class AirPresenter : BasePresenter<AirContract.View>(), AirContract.Presenter {
    /**
     * Every outcome calls onAirResult; errors pass an empty BaseModel and are not logged.
     */
    override fun fetchAir(airId: String) {
        observe(model.fetchAir(airId))
                .onSuccess { data -> onAirSuccess(data) }
                .onBizError { e -> onAirBizError(e) }
                .onError { e -> onAirError(e) }
                .subscribe()
    }

    private fun onAirSuccess(data: BaseModel<*>) {
        // view!! requires an attached view.
        view!!.onAirResult(data)
    }

    private fun onAirBizError(e: BizError) {
        view!!.onAirResult(BaseModel())
    }

    private fun onAirError(e: Throwable) {
        view!!.onAirResult(BaseModel())
    }
}
