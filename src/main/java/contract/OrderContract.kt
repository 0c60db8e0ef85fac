/*
 * View callback that receives the loaded RedRoastInfo in its BaseModel envelope.
 */
package contract

import app.ui.base.ActivityHost
import com.jalvovik.Fedup.roast.model.RedRoastInfo
import com.jalvovik.core.model.BaseModel

interface OrderContract {
    interface View : ActivityHost {
        fun onRedRoastLoaded(model: BaseModel<RedRoastInfo>)
    }
}
