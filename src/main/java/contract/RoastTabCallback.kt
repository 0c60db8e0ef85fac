/*
 * Listener that receives the roast list data loaded for a tab, inside its BaseModel envelope.
 */
package contract

import app.ui.base.ActivityHost
import com.jalvovik.Fedup.roast.model.RoastListData
import com.jalvovik.core.model.BaseModel

interface RoastTabCallback {
    interface Listener : ActivityHost {
        fun onRoastTabResult(responseBody: BaseModel<RoastListData>)
    }
}
