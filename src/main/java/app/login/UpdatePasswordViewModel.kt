/*
 * Sends a password change request and exposes the outcome as an ApiResult in updateResult, which
 * is handed to RequestHelper in place of separate success and error callbacks.
 */
package app.login

import base.BaseViewModel
import request.RequestHelper
import app.api.ApiClient
import androidx.lifecycle.MutableLiveData
import com.jalvovik.Fedup.login.model.ParamUpdatePassword
import com.jalvovik.Fedup.login.model.User
import net.elrarix.ApiResult

class UpdatePasswordViewModel : BaseViewModel() {
    val updateResult = MutableLiveData<ApiResult<User>>()

    /**
     * 修改密码
     */
    fun updatePassword(param: ParamUpdatePassword) {
        RequestHelper.request(
            this,
            { ApiClient.apiService().updatePassword(param) },
            updateResult,
            true
        )
    }

}
