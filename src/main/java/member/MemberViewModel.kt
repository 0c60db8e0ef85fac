/*
 * Exposes the member info request and the level-tip confirmation as two LiveData results: each
 * request method passes its API call and the matching private MutableLiveData to the request
 * extension, and screens observe it through the read-only getter.
 */
package member

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import base.BaseViewModel
import com.jalvovik.Fedup.vip.model.MemberInfoData
import ext.request
import net.elrarix.ApiResult

/**
 * The member's level, points and benefits, and the acknowledgement of the level-up tip.
 */
class MemberViewModel : BaseViewModel() {

    private val memberInfo = MutableLiveData<ApiResult<MemberInfoData>>()

    private val levelTip = MutableLiveData<ApiResult<String>>()

    fun memberInfoResult(): LiveData<ApiResult<MemberInfoData>> = memberInfo

    fun levelTipResult(): LiveData<ApiResult<String>> = levelTip

    fun requestMemberInfo() {
        request({ ApiClient.getApi().getMemberInfo() }, memberInfo)
    }

    fun confirmLevelTip() {
        request({ ApiClient.getApi().confirmLevelTip() }, levelTip)
    }
}
