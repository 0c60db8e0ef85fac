/*
 * View callback that receives the publish reply as a BaseModel of String.
 */
package contract

import app.ui.base.ActivityHost
import com.jalvovik.core.model.BaseModel

interface ImageUploadContract {
    interface View : ActivityHost {
        fun onPublishResult(responseBody: BaseModel<String>)
    }
}
