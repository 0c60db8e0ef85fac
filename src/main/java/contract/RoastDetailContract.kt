/*
 * View callback that receives the reply to a delete as a BaseModel of String.
 */
package contract

import app.ui.base.ActivityHost
import com.jalvovik.core.model.BaseModel

interface RoastDetailContract {
    interface View : ActivityHost {
        fun onDeleteResult(result: BaseModel<String>)
    }
}
