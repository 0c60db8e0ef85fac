/*
 * Backs the sign-in screen, and each loader wraps one mine or general API call in request with the
 * dialog flag set. Task-list and sign-in results are published to LiveData fields. The permission
 * fetch hands its data straight to the caller's callback and shows failures as a toast instead.
 */
package app.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import base.BaseViewModel
import ext.request
import app.net.MineApiProvider
import toast.ToastUtils
import com.jalvovik.Fedup.homepage.model.PremessionData
import com.jalvovik.Fedup.mine.model.SignInData
import com.jalvovik.Fedup.mine.model.SignInTaskInfo
import net.elrarix.ApiResult

/**
 * 签到ViewModel
 */
class SignInViewModel : BaseViewModel() {

    val signInTasks = MutableLiveData<ApiResult<List<SignInTaskInfo>>>()
    val signInData = MutableLiveData<ApiResult<SignInData>>()

    fun loadPremession(onSuccess: (PremessionData) -> Unit) {
        request(
            { ApiClient.getApi().getPremession() },
            success = onSuccess,
            error = { ToastUtils.showToast(it.errorMsg) },
            isShowDialog = true
        )
    }

    fun loadSignInTasks(page: Int, pageSize: Int) {
        // page and pageSize pass through unchanged, and no paging state is kept here, so the
        // caller must track which page it has loaded.
        request({ MineApiProvider.getApi().getTaskList(page, pageSize) }, signInTasks, true)
    }

    fun loadSignInData() {
        request({ MineApiProvider.getApi().signIn() }, signInData, true)
    }
}
