package paycontract

import app.ui.base.ActivityHost
import com.jalvovik.core.model.BaseModel

/** The state of a payment, as the server reports it after the pay page returns. */
interface P_PayContract {
    interface View : ActivityHost {
        fun onPayStatusResult(responseResult: BaseModel<String>)
    }
}
