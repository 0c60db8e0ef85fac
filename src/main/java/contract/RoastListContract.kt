/*
 * View callback that receives a roast list as RoastListData inside a BaseModel.
 */
package contract

import app.ui.base.ActivityHost
import com.jalvovik.Fedup.roast.model.RoastListData
import com.jalvovik.core.model.BaseModel

interface RoastListContract {
    interface View : ActivityHost {
        fun onRoastListResult(result: BaseModel<RoastListData>)
    }
}
