/*
 * View callback that receives the airline info result, still wrapped in its BaseModel envelope.
 */
package contract

import app.ui.base.ActivityHost
import com.jalvovik.Fedup.roast.model.AirLineInfo
import com.jalvovik.core.model.BaseModel

interface AirContract {
    interface View : ActivityHost {
        fun showAirlineInfo(baseModel: BaseModel<AirLineInfo>)
    }
}
