/*
 * View callbacks for two roast actions: the like reply as a string envelope, and the share reply
 * carrying RoastShareData.
 */
package contract

import app.ui.base.ActivityHost
import com.jalvovik.Fedup.roast.model.RoastShareData
import com.jalvovik.core.model.BaseModel

interface RoastActionContract {
    interface View : ActivityHost {
        fun onLikeResult(result: BaseModel<String>)

        fun onShareResult(result: BaseModel<RoastShareData>)
    }
}
